package com.mivinia.highspeed.park.core.alivestart.sync;

import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Intent;
import android.os.IBinder;

import app.sync.SyncAdapter;

public final class SyncService extends Service {
    public SyncAdapter syncAdapter;

    @Override
    public final IBinder onBind(Intent intent) {
        AbstractThreadedSyncAdapter abstractThreadedSyncAdapter = this.syncAdapter;
        if (abstractThreadedSyncAdapter != null) {
            return abstractThreadedSyncAdapter.getSyncAdapterBinder();
        }
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        syncAdapter = new SyncAdapter(getApplicationContext());
    }
}
