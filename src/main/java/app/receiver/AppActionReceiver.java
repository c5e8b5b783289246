/*
 * Responds to one fixed broadcast action and ignores a null intent and every other action. On a
 * match it sets the shared StateStore flag, runs AccountSync, then initializes AppContext with the
 * Application stored in AppHolder. If that Application is not yet set, it throws
 * UninitializedPropertyAccessException after the flag and sync have already run.
 */
package app.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ads2.AppHolder;

import app.analytics3.AppContext;

import state.StateStore;

import sync.AccountSync;

public final class AppActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        final String actionName = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(AppUtils.decodeBase64Utf8(""), actionName)) {
            StateStore.flag.set(true);
            AccountSync.INSTANCE.run();
            Application application = AppHolder.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
                // The call above always throws, so this line is never reached; it only ends the
                // branch.
                throw null;
            }
            AppContext.initialize(application);
        }
    }
}
