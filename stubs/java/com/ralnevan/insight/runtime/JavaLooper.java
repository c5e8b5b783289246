// Stand-in for com.ralnevan.insight.runtime.JavaLooper (crash SDK internal).
package com.ralnevan.insight.runtime;

public class JavaLooper {

    public static class Stats {

        public static long getLastMessageTime() {
            return 0L;
        }
    }
}
