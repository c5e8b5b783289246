// Stand-in for com.ralnevan.insight.ExtendedCrashCallback (crash SDK public API): a crash callback that also gets
// the extra crash details.
package com.ralnevan.insight;

import org.json.JSONArray;

public interface ExtendedCrashCallback {
    void onOomCrash(CrashType type, Throwable throwable, Thread thread, long time, JSONArray extraInfo);

    void onCrashInfo(CrashType type, String stack, Thread thread, JSONArray extraInfo);
}
