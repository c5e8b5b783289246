// Stand-in for com.ralnevan.insight.runtime.RuntimeState (ironSource SDK internal).
package com.ralnevan.insight.runtime;

import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.IOOMCallback;
import java.util.List;

public class RuntimeState {
    public static Object Holder;
    public static RuntimeState getInstance() {
        return null;
    }
    public static boolean isReady() {
        return false;
    }
    public List<IOOMCallback> getOomCallbacks() {
        return null;
    }
    public List<ICrashCallback> getLaunchCallbacks() {
        return null;
    }
    public List<ICrashCallback> getJavaCallbacks() {
        return null;
    }
}
