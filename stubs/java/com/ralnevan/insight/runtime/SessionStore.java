// Stand-in for com.ralnevan.insight.runtime.SessionStore (crash SDK internal).
package com.ralnevan.insight.runtime;

public class SessionStore {

    public static Object getEvents(String s) {
        return null;
    }
}
