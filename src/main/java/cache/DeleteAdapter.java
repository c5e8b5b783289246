package cache;

import app.core.b0_2;
import app.core.i_2;
import app.util.AppUtils;

public final class DeleteAdapter extends i_2 {
    @Override
    public final String b() {
        return AppUtils.decodeBase64Utf8("");
    }

    public DeleteAdapter(final b0_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(final q1.f_2 supportSQLiteStatement, final Object obj) {
        supportSQLiteStatement.z(1, ((AdEntry) obj).rowId);
    }
}
