package com.mivinia.highspeed.park.core.alivestart.sync;

import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Intent;
import android.os.IBinder;

import app.sync.ErrorSyncAdapter;

public final class SyncBackupService extends Service {
    public ErrorSyncAdapter backupSyncAdapter;

    @Override
    public final IBinder onBind(Intent intent) {
        AbstractThreadedSyncAdapter abstractThreadedSyncAdapter = this.backupSyncAdapter;
        if (abstractThreadedSyncAdapter != null) {
            return abstractThreadedSyncAdapter.getSyncAdapterBinder();
        }
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.backupSyncAdapter = new ErrorSyncAdapter(getApplicationContext());
    }
}
