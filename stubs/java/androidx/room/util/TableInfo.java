// Stand-in for androidx.room.util.TableInfo: a table's columns as the schema expects them, or as SQLite reports them.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<?> foreignKeys;
    public final Set<?> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<?> foreignKeys, Set<?> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the columns of tableName from PRAGMA table_info. */
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        // Only columns are read here; real Room also reads foreign keys and indices and compares
        // them in equals.
        try (Cursor c = db.query("PRAGMA table_info(`" + tableName.replace("`", "``") + "`)")) {
            int nameIndex = c.getColumnIndex("name");
            int typeIndex = c.getColumnIndex("type");
            int notNullIndex = c.getColumnIndex("notnull");
            int pkIndex = c.getColumnIndex("pk");
            int defaultIndex = c.getColumnIndex("dflt_value");
            while (c.moveToNext()) {
                String name = c.getString(nameIndex);
                columns.put(name, new Column(name, c.getString(typeIndex), c.getInt(notNullIndex) != 0,
                        c.getInt(pkIndex), c.getString(defaultIndex), 2));
            }
        }
        return new TableInfo(tableName, columns, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + columns.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        private String affinity() {
            // A null declared type falls to NUMERIC here, while real Room gives it BLOB affinity,
            // as SQLite does.
            String t = type == null ? "" : type.toUpperCase(java.util.Locale.US);
            if (t.contains("INT")) {
                return "INTEGER";
            }
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return "TEXT";
            }
            if (t.contains("BLOB")) {
                return "BLOB";
            }
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            // Key position and default value are not compared exactly; real Room compares the key
            // position on most API levels and checks defaults.
            return primaryKeyPosition > 0 == other.primaryKeyPosition > 0
                    && name.equals(other.name) && notNull == other.notNull && affinity().equals(other.affinity());
        }

        @Override
        public int hashCode() {
            return (name.hashCode() * 31 + affinity().hashCode()) * 31 + (notNull ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                    + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
