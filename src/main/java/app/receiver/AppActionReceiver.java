package app.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

import checks.Checks;

import core.AppHolder;

import startup.AppInitializer;

import state.StateStore;

import sync.SyncManager;

public final class AppActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        final String actionName = intent != null ? intent.getAction() : null;
        if (Checks.areEqual(AppUtils.decodeBase64Utf8(""), actionName)) {
            StateStore.flag.set(true);
            SyncManager.instance.run();
            Application application = AppHolder.application;
            if (application == null) {
                Checks.throwUninitialized(AppUtils.decodeBase64Utf8(""));
                throw null;
            }
            AppInitializer.initialize(application);
        }
    }
}
