// Stand-in for androidx.room.RoomSQLiteQuery: a query's SQL and its typed arguments (indexes from 1).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    private final String sql;
    private final int argCount;
    private final int[] types;
    private final Object[] values;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        this.types = new int[argCount + 1];
        this.values = new Object[argCount + 1];
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        // A fresh query every time; real Room takes one from a shared pool sized by capacity, and
        // release() hands it back to that pool rather than only clearing it.
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    public void release() {
        Arrays.fill(types, 0);
        Arrays.fill(values, null);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= argCount; i++) {
            switch (types[i]) {
                case LONG:
                    program.bindLong(i, (Long) values[i]);
                    break;
                case DOUBLE:
                    program.bindDouble(i, (Double) values[i]);
                    break;
                case STRING:
                    program.bindString(i, (String) values[i]);
                    break;
                case BLOB:
                    program.bindBlob(i, (byte[]) values[i]);
                    break;
                default:
                    program.bindNull(i);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        types[index] = NULL;
        values[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = LONG;
        values[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = DOUBLE;
        values[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = STRING;
        values[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = BLOB;
        values[index] = value;
    }
}
