/*
 * Defers one of three actions, chosen by kind, to whichever thread runs it. Kind 0 only casts and
 * null-checks a MediaCopyTask. Kind 1 sends an event name and a Bundle of parameters, with the app
 * context, into the Facebook app-events classes. Any other kind passes a dispatcher target and a
 * listener payload to a static method of ExoPlayer's DRM event dispatcher. target and payload must
 * have the types that kind expects, or run throws ClassCastException.
 */
package app.media4;

import android.content.Context;
import android.os.Bundle;

import app.eventlog.EventLogSender;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

import app.platform.AppContext;

import app.util.AppUtils;

import com.facebook.appevents.n_2;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ((MediaCopyTask) target).getClass();
            case 1 -> {
                String eventName = (String) target;
                Bundle parameters = (Bundle) payload;
                EventLogSender sender = EventLogSender.INSTANCE;
                // Skips the work once CrashShieldHandler has marked EventLogSender as crashing,
                // and any throwable inside is reported against that class instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(EventLogSender.class)) {
                    try {
                        // Both arguments are null-checked inside the try, so a null name or Bundle
                        // is handled by the crash shield rather than thrown to the caller.
                        Intrinsics.checkNotNullParameter(eventName, AppUtils.decodeBase64Utf8(""));
                        Intrinsics.checkNotNullParameter(parameters, AppUtils.decodeBase64Utf8(""));
                        Context context = AppContext.get();
                        n_2.b.getClass();
                        AppUtils.decodeBase64Utf8("");
                        new n_2(context).a.d(parameters, eventName);
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, EventLogSender.class);
                    }
                }
            }
            default -> DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) target,
                    (DrmSessionEventListener) payload);
        }
    }
}
