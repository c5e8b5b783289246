// Stand-in for com.ralnevan.insight.database.UploadDatabase (ironSource SDK internal).
package com.ralnevan.insight.database;

public class UploadDatabase {
    public static Object getInstance() {
        return null;
    }
}
