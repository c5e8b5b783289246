/*
 * Runs one of several small tasks chosen by the kind code: registering a ServiceBinder with its
 * remote service and attaching its table observer, quitting a HandlerThread, checking a Checkable,
 * or calling into a time-picker object. ServiceBinder creates a kind-0 instance as its connect
 * task and hands it to its executor once the service is connected.
 */
package app.core;

import android.os.HandlerThread;
import android.os.RemoteException;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Checkable;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceBinder serviceBinder = (ServiceBinder) this.target;
                Intrinsics.checkNotNullParameter(serviceBinder, AppUtils.decodeBase64Utf8(""));
                try {
                    RemoteService remoteService = serviceBinder.service;
                    // ServiceBinder clears service on disconnect, so a connect task that runs
                    // after that returns without registering.
                    if (remoteService != null) {
                        // The id returned by register is kept on the binder and is sent with every
                        // later broadcastChange call.
                        serviceBinder.registrationId = remoteService.register(serviceBinder.callback, serviceBinder.action);
                        TableTracker invalidationTracker = serviceBinder.tracker;
                        TableTracker.TableObserver tableObserver = serviceBinder.observer;
                        if (tableObserver == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
                            throw null;
                        }
                        // The observer is added only after register has returned, so local
                        // invalidations reach the service only once it has assigned a registration
                        // id.
                        invalidationTracker.addObserver(tableObserver);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                    return;
                }
            }
            case 1: {
                ((HandlerThread) this.target).quit();
                return;
            }
            case 2: {
                ((Checkable) this.target).setChecked(true);
                return;
            }
            default: {
                ((com.google.android.material.timepicker.d_2) this.target).h();
                return;
            }
        }
    }

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
