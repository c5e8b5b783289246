package app.data.tab;

import app.util.AppUtils;

import app.core.b0_2;
import app.core.i_2;

import app.db.f_2;

public final class TabDeletionAdapter extends i_2 {
    public TabDeletionAdapter(final b0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void d(final f_2 sqLiteStatement, final Object o) {
        sqLiteStatement.z(1, ((TabEntry) o).id);
    }
}
