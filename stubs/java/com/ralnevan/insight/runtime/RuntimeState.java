// Stand-in for com.ralnevan.insight.runtime.RuntimeState (crash SDK internal).
package com.ralnevan.insight.runtime;

import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.IOOMCallback;
import java.util.ArrayList;
import java.util.List;

public class RuntimeState {
    private static final RuntimeState INSTANCE = new RuntimeState();

    public static RuntimeState getInstance() {
        return INSTANCE;
    }

    public static boolean isReady() {
        return false;
    }

    public List<IOOMCallback> getOomCallbacks() {
        return new ArrayList<>();
    }

    public List<ICrashCallback> getLaunchCallbacks() {
        return new ArrayList<>();
    }

    public List<ICrashCallback> getJavaCallbacks() {
        return new ArrayList<>();
    }

    public static class Holder {

        public static String get() {
            return "";
        }
    }
}
