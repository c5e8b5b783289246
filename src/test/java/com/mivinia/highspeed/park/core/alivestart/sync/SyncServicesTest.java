/*
 * Checks the sync, backup sync and authenticator services under Robolectric. Each service is
 * built, created and asked to bind with the framework action it serves. The sync adapter is then
 * run directly with a test account. The shadow application's started-service queue shows whether
 * the adapter started the keep-alive service, which depends on the static running flag of
 * DownloaderAliveService.
 */
package com.mivinia.highspeed.park.core.alivestart.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.core.alivestart.DownloaderAliveService;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The system binds the sync and authenticator services; a sync brings the keep-alive service back, the backup
 * adapter's sync ends as a soft error so it is retried. (Start-up never adds the account: DownloaderApp.onCreate stops
 * earlier, and sync.AccountSync.java:27 new Account with the blank name throws IllegalArgumentException.)
 */
public class SyncServicesTest extends AppTest {
    /**
     * A fixed account with non-blank name and type, because the Account constructor rejects blank
     * ones; the adapters are called with it directly, without the account manager.
     */
    private final Account account = new Account("a", "b");

    @Test
    public void syncRestartsKeepAliveService() {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.content.SyncAdapter")));
        // With running false, a sync must start DownloaderAliveService; the started list is
        // cleared first so only that start is seen.
        DownloaderAliveService.running = false;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        service.syncAdapter.onPerformSync(account, Bundle.EMPTY, "", null, new SyncResult());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloaderAliveService.class.getName(), started.getComponent().getClassName());

        // With running true, the same sync must start nothing.
        DownloaderAliveService.running = true;
        service.syncAdapter.onPerformSync(account, Bundle.EMPTY, "", null, new SyncResult());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Resets the static flag so later tests in the same process start from false.
        DownloaderAliveService.running = false;
    }

    @Test
    public void backupSyncSoftFailsAndAuthenticatorBinds() {
        SyncBackupService backup = Robolectric.buildService(SyncBackupService.class).create().get();
        assertNotNull(backup.onBind(new Intent("android.content.SyncAdapter")));
        SyncResult result = new SyncResult();
        backup.backupSyncAdapter.onPerformSync(account, Bundle.EMPTY, "", null, result);
        // A soft error in the SyncResult makes the sync framework retry the sync later instead of
        // treating it as a hard failure.
        assertTrue(result.hasSoftError());
        AuthenticatorService auth = Robolectric.buildService(AuthenticatorService.class).create().get();
        assertNotNull(auth.onBind(new Intent("android.accounts.AccountAuthenticator")));
    }
}
