// Stand-in for com.ralnevan.insight.ResultCallback (crash SDK internal).
package com.ralnevan.insight;

public class ResultCallback {

    public Object onResult(boolean b) {
        return null;
    }
}
