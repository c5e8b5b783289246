package com.mivinia.highspeed.park.core.alivestart.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.sync.DummyAuthenticator;

public final class AuthenticatorService extends Service {
    public DummyAuthenticator authenticator;

    @Override
    public final IBinder onBind(Intent intent) {
        DummyAuthenticator authenticator = this.authenticator;
        IBinder binder = null;
        if (authenticator != null) {
            binder = authenticator.getIBinder();
        }

        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        authenticator = new DummyAuthenticator(getApplicationContext());
    }
}
