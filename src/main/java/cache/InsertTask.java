/*
 * Writes one AdEntry through the shared insert adapter inside a transaction, on behalf of
 * CacheDaoImpl.insert.
 */
package cache;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertTask implements Callable {
    public final CacheDaoImpl owner;
    public final AdEntry entry;

    public InsertTask(final CacheDaoImpl owner, final AdEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object call() {
        owner.database.beginTransaction();
        try {
            owner.insertAdapter.insert(entry);
            // If insert throws, this mark is skipped and endTransaction rolls the write back; Unit
            // is returned for the Kotlin caller.
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }
}
