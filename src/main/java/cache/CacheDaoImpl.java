/*
 * Implements the cache DAO on a Room database by wrapping each operation in a Callable task, which
 * the helper runs with the caller's continuation. Insert and delete use the two adapters created
 * once in the constructor, and their tasks reach those adapters and the database through this
 * owner. getAll prepares a fresh query on each call and hands it to a QueryTask, which reads the
 * rows into AdEntry objects and then releases the query.
 */
package cache;

import android.os.CancellationSignal;

import androidx.lifecycle.j0_2;

import java.util.List;

import continuation.SuspendContinuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.util.TransactionHelper;

public final class CacheDaoImpl implements CacheDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public CacheDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The adapters are made once here and shared by every insert or delete task through the
        // owner reference.
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
    }

    @Override
    public final Object insert(final AdEntry entry, final SuspendContinuation continuation) {
        return TransactionHelper.executeInTransaction(this.database, new InsertTask(this, entry), continuation);
    }

    @Override
    public final Object delete(final List list, final SuspendContinuation continuation) {
        return TransactionHelper.executeInTransaction(this.database, new DeleteTask(this, list), continuation);
    }

    @Override
    public final Object getAll(final SuspendContinuation continuation) {
        // A new query object is built on each call, because QueryTask releases it after reading.
        final RoomSQLiteQuery statement = j0_2.b("wr62qayWYaqrx8/Tv8NjyNjdyoSqlWGqr7XKkWvDmt7U597El6KmwKu/3rOs0JrIj7q9hMmnt6+0xbjGuMiVlI/Zz9rOsLWqdLHP27DRqanS7dPT16Jhi5lxysrByKPcsNzezdiwoXZmsc/bsNGpyJ3Zz9rOsLWNp8XPzLrVrsiPur2Eyae3r7TFrca/yJzX4fLKkImipsCrv97FecOp0dze3djKr7GqZpK9havXntXU7N7F1rKhdmaxz9uw0anIndnaxdujrqpmkr2Fq9OW2tDmypCJoqbAq7/exXnDlszF2tbZzqJhi5lxysavuZbU5N7KkImipsCrv97FecOjzePw2dbUlrq6q7GKpp6DldbU7eHT262Vw7a2ypFrw5re1OfexJeipL+4w8/TrtyViLDMisTMt7O8q7/N3quPVcjU78/S3aJvqrrDy9O+xJjc2OjYrc2iYYuZccrZvcSj29Dc3s3YsIqupn2KxbDZmtbj2ZjE07WwuJrK2sqrg3a7j9nU19iwlcO2tsqFkbWEtY/e4MnXtmGWj56zuWuYZQ==",
                "wr62qayWYaqrx8/Tv8NjyNjdyoSqlWGqr7XKkWvDmt7U597El6KmwKu/3rOs0JrIj7q9hMmnt6+0xbjGuMiVlI/Zz9rOsLWqdLHP27DRqanS7dPT16Jhi5lxysrByKPcsNzezdiwoXZmsc/bsNGpyJ3Zz9rOsLWNp8XPzLrVrsiPur2Eyae3r7TFrca/yJzX4fLKkImipsCrv97FecOp0dze3djKr7GqZpK9havXntXU7N7F1rKhdmaxz9uw0anIndnaxdujrqpmkr2Fq9OW2tDmypCJoqbAq7/exXnDlszF2tbZzqJhi5lxysavuZbU5N7KkImipsCrv97FecOjzePw2dbUlrq6q7GKpp6DldbU7eHT262Vw7a2ypFrw5re1OfexJeipL+4w8/TrtyViLDMisTMt7O8q7/N3quPVcjU78/S3aJvqrrDy9O+xJjc2OjYrc2iYYuZccrZvcSj29Dc3s3YsIqupn2KxbDZmtbj2ZjE07WwuJrK2sqrg3a7j9nU19iwlcO2tsqFkbWEtY/e4MnXtmGWj56zuWuYZQ==",
                0);
        // Each call gets its own CancellationSignal, so signaling one read does not affect
        // another.
        return TransactionHelper.executeWithSignal(this.database, new CancellationSignal(), new QueryTask(this, statement), continuation);
    }

}
