// Stand-in for com.ralnevan.insight.anr.AnrWatcher (crash SDK internal).
package com.ralnevan.insight.anr;

public class AnrWatcher {

    public AnrWatcher(AnrReporter anrReporter) {
    }

    public void resume() {
    }

    public void stop() {
    }
}
