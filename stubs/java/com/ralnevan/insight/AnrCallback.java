// Stand-in for com.ralnevan.insight.AnrCallback (crash SDK public API): an ANR callback that also gets all threads.
package com.ralnevan.insight;

import org.json.JSONArray;

public interface AnrCallback {
    void onCrashWithThreads(CrashType type, String stack, Thread thread, JSONArray threads);
}
