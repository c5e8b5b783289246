// Stand-in for com.ralnevan.insight.upload.PlainOutput (ironSource SDK internal).
package com.ralnevan.insight.upload;

import java.io.OutputStream;

public class PlainOutput {
    public PlainOutput(OutputStream outputStream) {
    }
    public void write(byte[] bytes) {
    }
    public void flush() {
    }
    public void closeOutput() {
    }
    public void write(byte[] bytes, int i, int i2) {
    }
}
