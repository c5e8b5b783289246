package app.data.tab;

import app.util.AppUtils;

import app.core.b0_2;
import app.core.i_2;

import app.db.f_2;

public final class TabUpdateAdapter extends i_2 {
    public TabUpdateAdapter(final b0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return AppUtils.decodeBase64Utf8("xMmupb2HYZmYcaunmrWJiM/Ny8bJYpSPmnHKzq/DVaWPuJbE3rStqmaOiqR3w6nR4+XPxIl/YYlysd7eu8iViKyZqZDJtqq3q8TexrjTlYismamEwIqGnItxys6vw1Wlj7g=");
    }

    @Override
    public final void d(final f_2 sqLiteStatement, final Object o) {
        final TabEntry value = (TabEntry) o;
        sqLiteStatement.z(1, value.id);
        if (value.title == null) {
            sqLiteStatement.P(2);
        } else {
            sqLiteStatement.e(2, value.title);
        }
        if (value.url == null) {
            sqLiteStatement.P(3);
        } else {
            sqLiteStatement.e(3, value.url);
        }
        sqLiteStatement.z(4, value.type);
        sqLiteStatement.z(5, value.createdAt);
        // Key of the row to update
        sqLiteStatement.z(6, value.id);
    }
}
