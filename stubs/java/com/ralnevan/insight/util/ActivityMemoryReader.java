// Stand-in for com.ralnevan.insight.util.ActivityMemoryReader (crash SDK internal).
package com.ralnevan.insight.util;

import android.app.ActivityManager;

public class ActivityMemoryReader {

    public static Object getTotalMem(ActivityManager.MemoryInfo memoryInfo) {
        return null;
    }
}
