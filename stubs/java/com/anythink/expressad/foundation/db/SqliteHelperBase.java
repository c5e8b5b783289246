// Stand-in for com.anythink.expressad.foundation.db.SqliteHelperBase (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.db;

import android.content.Context;

public class SqliteHelperBase {
    public SqliteHelperBase(Context context) {
    }
}
