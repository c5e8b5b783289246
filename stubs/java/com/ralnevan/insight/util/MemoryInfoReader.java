// Stand-in for com.ralnevan.insight.util.MemoryInfoReader (crash SDK internal).
package com.ralnevan.insight.util;

import android.os.Debug;

public class MemoryInfoReader {

    public static Object getTotalPrivateClean(Debug.MemoryInfo memoryInfo) {
        return null;
    }

    public static Object getTotalSharedClean(Debug.MemoryInfo memoryInfo) {
        return null;
    }

    public static int getTotalSwappablePss(Debug.MemoryInfo memoryInfo) {
        return 0;
    }
}
