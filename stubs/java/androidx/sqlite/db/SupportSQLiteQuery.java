// Stand-in for androidx.sqlite.db.SupportSQLiteQuery: SQL with its arguments, bound when run.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    int getArgCount();

    void bindTo(SupportSQLiteProgram program);
}
