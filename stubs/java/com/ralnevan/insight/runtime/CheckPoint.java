// Stand-in for com.ralnevan.insight.runtime.CheckPoint (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class CheckPoint {
    public void save() {
    }
    public boolean allow(String s) {
        return false;
    }
}
