package app.db.migrations;

import app.util.AppUtils;
import app.core.b0_2;
import app.core.l0_2;

public final class DeleteByUrlStatement extends l0_2 {
    public DeleteByUrlStatement(b0_2 database) {
        super(database);
    }

    @Override
    public String b() {
        AppUtils.decode("");
        return AppUtils.decode("");
    }
}
