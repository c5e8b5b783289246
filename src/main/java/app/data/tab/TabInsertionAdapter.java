package app.data.tab;

import app.util.AppUtils;

import app.core.b0_2;
import app.core.j_2;

import app.db.f_2;

public final class TabInsertionAdapter extends j_2 {
    public TabInsertionAdapter(final b0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return AppUtils.decodeBase64Utf8("");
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
    }
}
