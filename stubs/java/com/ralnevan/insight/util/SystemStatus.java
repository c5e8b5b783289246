// Stand-in for com.ralnevan.insight.util.SystemStatus (ironSource SDK internal).
package com.ralnevan.insight.util;

import java.io.PrintStream;
import java.security.MessageDigest;

public class SystemStatus {
    public SystemStatus(PrintStream printStream, MessageDigest messageDigest, SystemStatus.LogSwitch logSwitch) {
    }
    public void close() {
    }

    public static class LogSwitch {
    }
}
