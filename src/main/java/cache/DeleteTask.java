/*
 * Deletes a list of cache entries in one database transaction, on behalf of CacheDaoImpl.delete.
 */
package cache;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteTask implements Callable {
    public final CacheDaoImpl owner;
    public final List entries;

    public DeleteTask(final CacheDaoImpl owner, final List entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public final Object call() {
        owner.database.beginTransaction();
        try {
            owner.deleteAdapter.handleMultiple(entries);
            // Reached only if every delete succeeded; if one throws, endTransaction runs without
            // this mark and the whole batch is rolled back.
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }
}
