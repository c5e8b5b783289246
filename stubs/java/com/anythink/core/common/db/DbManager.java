// Stand-in for com.anythink.core.common.db.DbManager (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.db;

import android.content.Context;
import java.util.List;

public class DbManager {
    public static DbManager getInstance(Context context) {
        return null;
    }

    public List queryFrequencyCaps(List<String> list) {
        return null;
    }
}
