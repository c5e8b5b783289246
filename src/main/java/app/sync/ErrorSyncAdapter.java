/*
 * Each run only increments numIoExceptions, which marks the sync as failed with a soft error.
 * Nothing is read or written.
 */
package app.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

// Second sync adapter: each sync ends as a soft error, so the system schedules it again.
public final class ErrorSyncAdapter extends AbstractThreadedSyncAdapter {
    public ErrorSyncAdapter(Context context) {
        // true is autoInitialize: an account whose syncable state is unknown is made syncable.
        super(context, true);
    }

    @Override
    public final void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        syncResult.stats.numIoExceptions++;
    }
}
