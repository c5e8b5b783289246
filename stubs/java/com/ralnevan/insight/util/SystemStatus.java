// Stand-in for com.ralnevan.insight.util.SystemStatus (crash SDK internal): the writer a Java crash's stack is
// printed through: it writes to the crash file, feeds the printed lines to the digest that names the crash, and
// lets a LogSwitch drop lines.
package com.ralnevan.insight.util;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SystemStatus extends PrintWriter {
    private final MessageDigest digest;
    private final LogSwitch logSwitch;

    public SystemStatus(OutputStream out, MessageDigest digest, LogSwitch logSwitch) {
        super(out);
        this.digest = digest;
        this.logSwitch = logSwitch;
    }

    @Override
    public void println(String line) {
        if (logSwitch != null && !logSwitch.accept(line)) {
            return;
        }
        if (digest != null && line != null) {
            digest.update(line.getBytes(StandardCharsets.UTF_8));
        }
        super.println(line);
    }

    @Override
    public void println(Object line) {
        println(String.valueOf(line));
    }

    // decides per printed line whether it goes into the crash file; this one keeps every line
    public static class LogSwitch {
        public boolean accept(String line) {
            return true;
        }
    }
}
