package app.data.tab;

import app.ads.ih_2;

import android.database.Cursor;

import androidx.lifecycle.j0_2;

import app.util.AppUtils;

import app.core.b0_2;
import app.core.e0;
import app.core.i0_2;

import app.db.f_2;

public final class TabDaoImpl implements TabDao {
    public final b0_2 database;
    public final TabInsertionAdapter insertionAdapter;
    public final TabDeletionAdapter deletionAdapter;
    public final TabUpdateAdapter updateAdapter;
    public final TabClearAllStatement clearAllStatement;

    public TabDaoImpl(final b0_2 database) {
        this.database = database;
        this.insertionAdapter = new TabInsertionAdapter(database);
        this.deletionAdapter = new TabDeletionAdapter(database);
        this.updateAdapter = new TabUpdateAdapter(database);
        this.clearAllStatement = new TabClearAllStatement(database);
    }

    @Override
    public final void deleteTab(final TabEntry tab) {
        this.database.b();
        this.database.c();
        try {
            this.deletionAdapter.e(tab);
            this.database.s();
        } finally {
            this.database.f();
        }
    }

    @Override
    public final void updateTab(final TabEntry tab) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(tab);
            this.database.s();
        } finally {
            this.database.f();
        }
    }

    @Override
    public final void insertTab(final TabEntry tab) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.e(tab);
            this.database.s();
        } finally {
            this.database.f();
        }
    }

    @Override
    public final void delete() {
        this.database.b();
        final f_2 acquire = this.clearAllStatement.a();
        this.database.c();
        try {
            acquire.s();
            this.database.s();
        } finally {
            this.database.f();
            this.clearAllStatement.c(acquire);
        }
    }

    @Override
    public final int count() {
        final e0 acquire = j0_2.b("wr62qayWYY2Vpri5c8yZkY+/vLO2YrWrqA==", "wr62qayWYY2Vpri5c8yZkY+/vLO2YrWrqA==", 0);
        this.database.b();
        final Cursor query = ih_2.g(this.database, acquire);
        try {
            int int1;
            if (query.moveToFirst()) {
                int1 = query.getInt(0);
            } else {
                int1 = 0;
            }
            return int1;
        } finally {
            query.close();
            acquire.j();
        }
    }

    @Override
    public final i0_2 getAll() {
        final e0 acquire = j0_2.b("wr62qayWYaq6sszFecOezM+Zq7eJoqqupn2Kxb/El8id2d/W1aJhi5lxytq9z5WUj9nexcuib6q6ut7RsMNVqcKZytjStq2vpn2Kxb/El8id2d7d2aehaoekisW/3KXNz6WKxN2jo6p0sd7OuMio3NDm2sSJg5RqpsXT0rDWqcnc6cqEr5SQl2bFy8drsoestMuKpsJitbOztt3ZrNCliLO+vac=",
                "wr62qayWYaq6sszFecOezM+Zq7eJoqqupn2Kxb/El8id2d/W1aJhi5lxytq9z5WUj9nexcuib6q6ut7RsMNVqcKZytjStq2vpn2Kxb/El8id2d7d2aehaoekisW/3KXNz6WKxN2jo6p0sd7OuMio3NDm2sSJg5RqpsXT0rDWqcnc6cqEr5SQl2bFy8drsoestMuKpsJitbOztt3ZrNCliLO+vac=",
                0);
        return this.database.e.b(new String[] {AppUtils.decodeBase64Utf8("49rM")}, new AllTabsCallable(this, acquire));
    }
}
