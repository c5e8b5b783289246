/*
 * Bridges two callbacks onto a stored target. As a ListenerSet event it passes the target player
 * state and the listener to SimpleBasePlayer.u. As a permission listener it stores the result's
 * CrashInfo in the target CrashReporter. Each method casts target to its own type, so an instance
 * serves only one of the two roles.
 */
package app.dispatch;

import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

import crash.CrashInfo;
import crash.CrashReporter;
import permissions.PermissionHelper;
import permissions.PermissionResult;

public final class PlayerStateEvent implements ListenerSet.Event, PermissionHelper.PermissionListener {
    public final Object target;

    public PlayerStateEvent(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.u((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
    }

    @Override
    public final void onResult(PermissionResult permissionResult) {
        CrashReporter crashReporter = (CrashReporter) this.target;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        crashReporter.crashInfo.set((CrashInfo) permissionResult.get());
    }
}
