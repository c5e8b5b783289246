// Stand-in for androidx.room.EntityUpsertionAdapter: inserts, and updates instead where the key already exists.
package androidx.room;

import android.database.sqlite.SQLiteConstraintException;

public final class EntityUpsertionAdapter<T> {
    private final EntityInsertionAdapter<T> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<T> updateAdapter;

    public EntityUpsertionAdapter(EntityInsertionAdapter<T> insertionAdapter, EntityDeletionOrUpdateAdapter<T> updateAdapter) {
        this.insertionAdapter = insertionAdapter;
        this.updateAdapter = updateAdapter;
    }

    public void upsert(T entity) {
        try {
            insertionAdapter.insert(entity);
        } catch (SQLiteConstraintException e) {
            checkUniquenessException(e);
            updateAdapter.handle(entity);
        }
    }

    public void upsert(Iterable<? extends T> entities) {
        for (T entity : entities) {
            upsert(entity);
        }
    }

    private static void checkUniquenessException(SQLiteConstraintException e) {
        String message = e.getMessage();
        // The library accepts "unique" in any letter case but not a bare "PRIMARY KEY", unlike
        // this check.
        if (message == null || !(message.contains("unique") || message.contains("UNIQUE") || message.contains("2067")
                || message.contains("1555") || message.contains("PRIMARY KEY"))) {
            throw e;
        }
    }
}
