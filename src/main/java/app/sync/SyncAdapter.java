/*
 * On each sync it checks the static DownloaderAliveService.running flag and starts that service
 * when the flag is false. No stats are recorded, so the sync ends as a success.
 */
package app.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

import com.mivinia.highspeed.park.core.alivestart.DownloaderAliveService;

// Sync adapter of the dummy account: a sync only wakes the process and brings the keep-alive service back.
public final class SyncAdapter extends AbstractThreadedSyncAdapter {
    public SyncAdapter(Context context) {
        // autoInitialize true, as in ErrorSyncAdapter.
        super(context, true);
    }

    @Override
    public final void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        if (!DownloaderAliveService.running) {
            try {
                Context context = getContext();
                // startService can throw IllegalStateException while the app is in the background
                // on newer Android versions. The catch only logs it, so the sync still ends
                // normally.
                context.startService(new Intent(context, DownloaderAliveService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
