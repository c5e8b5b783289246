package app.data.tab;

import app.util.AppUtils;

import app.core.b0_2;
import app.core.l0_2;

public final class TabClearAllStatement extends l0_2 {
    public TabClearAllStatement(final b0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        AppUtils.decodeBase64Utf8("");
        return AppUtils.decodeBase64Utf8("");
    }
}
