// Stand-in for com.ralnevan.insight.database.record.PendingRecord (crash SDK internal).
package com.ralnevan.insight.database.record;

public class PendingRecord {

    public static Object create(String s) {
        return null;
    }
}
