// Stand-in for com.ralnevan.insight.runtime.CallbackRegistry (crash SDK internal).
package com.ralnevan.insight.runtime;

import com.ralnevan.insight.ICrashCallback;
import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public List<ICrashCallback> getCrashCallbacks() {
        return new ArrayList<>();
    }
}
