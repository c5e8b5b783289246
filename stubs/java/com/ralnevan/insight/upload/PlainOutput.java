// Stand-in for com.ralnevan.insight.upload.PlainOutput (crash SDK internal): an uncompressed body stream for a
// multipart request.
package com.ralnevan.insight.upload;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PlainOutput extends BufferedOutputStream {
    public PlainOutput(OutputStream out) {
        super(out);
    }

    public void closeOutput() throws IOException {
        close();
    }
}
