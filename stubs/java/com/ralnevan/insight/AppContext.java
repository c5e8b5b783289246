// Stand-in for com.ralnevan.insight.AppContext (ironSource SDK internal).
package com.ralnevan.insight;

public class AppContext {
    public static Object getContext() {
        return null;
    }
}
