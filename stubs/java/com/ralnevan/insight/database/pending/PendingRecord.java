// Stand-in for com.ralnevan.insight.database.pending.PendingRecord (crash SDK internal).
package com.ralnevan.insight.database.pending;

public class PendingRecord {
    public String key;
    public long time;
}
