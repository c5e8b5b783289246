// Stand-in for com.ralnevan.insight.upload.GzipOutput (ironSource SDK internal).
package com.ralnevan.insight.upload;

import java.io.OutputStream;

public class GzipOutput {
    public GzipOutput(OutputStream outputStream) {
    }
    public void write(byte[] bytes) {
    }
    public void finishData() {
    }
    public void closeOutput() {
    }
    public void write(byte[] bytes, int i, int i2) {
    }
}
