// Stand-in for com.ralnevan.insight.upload.GzipOutput (ironSource SDK internal).
package com.ralnevan.insight.upload;

public class GzipOutput {
    public void write(byte[] bytes) {
    }
    public void finishData() {
    }
    public void closeOutput() {
    }
    public void write(byte[] bytes, int i, int i2) {
    }
}
