// Stand-in for com.ralnevan.insight.runtime.CheckPoint (crash SDK internal).
package com.ralnevan.insight.runtime;

import android.content.Context;

public class CheckPoint {

    public CheckPoint(Context context) {
    }

    public void save() {
    }

    public boolean allow(String s) {
        return false;
    }
}
