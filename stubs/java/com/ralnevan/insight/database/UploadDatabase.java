// Stand-in for com.ralnevan.insight.database.UploadDatabase (ironSource SDK internal).
package com.ralnevan.insight.database;

public class UploadDatabase {
    public static UploadDatabase getInstance() {
        return null;
    }
    public boolean contains(String s) {
        return false;
    }
    public void insert(Object o) {
    }
}
