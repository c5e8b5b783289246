// Stand-in for com.anythink.core.common.db.DbManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.db;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class DbManager {
    private static DbManager instance;

    public static synchronized DbManager getInstance(Context context) {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public List queryFrequencyCaps(List<String> list) {
        return new ArrayList<>();
    }

    public void saveRecord(String key, String value) {
    }
}
