// Stand-in for com.ralnevan.insight.upload.GzipOutput (crash SDK internal): a gzip-compressing body stream for a
// multipart request.
package com.ralnevan.insight.upload;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipOutput extends GZIPOutputStream {
    public GzipOutput(OutputStream out) throws IOException {
        super(out);
    }

    public void finishData() throws IOException {
        finish();
    }

    public void closeOutput() throws IOException {
        close();
    }
}
