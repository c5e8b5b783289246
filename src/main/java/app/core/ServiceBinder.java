/*
 * Links a local TableTracker to a remote service so table invalidations flow both ways. The
 * constructor binds the service; once connected, the binder is stored and the connect task
 * registers ServiceCallback under action and adds ServiceObserver to the tracker. ServiceObserver
 * sends local invalidations tagged with registrationId, while ServiceCallback queues remote
 * changes for the other local observers. service is null before connection and after
 * disconnection, and each reader checks it.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.appcompat.widget.w1_2;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceBinder {
    public final String action;
    /**
     * Starts false; while it is true, ServiceObserver forwards nothing.
     */
    public final AtomicBoolean connected;
    public final ServiceCallback callback;
    public final Executor executor;
    /**
     * Set from the register call in the connect task and passed back with each broadcastChange.
     */
    public int registrationId;
    public final Context context;
    public final TableTracker tracker;
    public final DispatchRunnable connectTask;
    public RemoteService service;
    public TableTracker.TableObserver observer;
    public final w1_2 disconnectTask;

    public ServiceBinder(Context context, String action, Intent intent, TableTracker invalidationTracker, Executor executor) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        this.action = action;
        this.tracker = invalidationTracker;
        this.executor = executor;
        // The application context is kept, so the binding is not tied to the lifetime of the
        // context passed in.
        this.context = context.getApplicationContext();
        this.callback = new ServiceCallback();
        this.connected = new AtomicBoolean(false);
        ServiceConnection connection = new ServiceConnection() {
            
            @Override
            public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                Intrinsics.checkNotNullParameter(componentName, AppUtils.decodeBase64Utf8(""));
                Intrinsics.checkNotNullParameter(iBinder, AppUtils.decodeBase64Utf8(""));
                ServiceBinder serviceBinder = ServiceBinder.this;
                IInterface localInterface = iBinder.queryLocalInterface(AppUtils.decodeBase64Utf8(""));
                // A same-process binder yields its own RemoteService; otherwise a proxy makes the
                // calls across processes.
                serviceBinder.service = (localInterface == null || !(localInterface instanceof RemoteService)) ? new RemoteService.ServiceCallbackStub.Proxy(iBinder) : (RemoteService) localInterface;
                ServiceBinder serviceBinder2 = ServiceBinder.this;
                // Registration runs on the executor rather than inside this connection callback.
                serviceBinder2.executor.execute(serviceBinder2.connectTask);
            }

            @Override
            public final void onServiceDisconnected(ComponentName componentName) {
                Intrinsics.checkNotNullParameter(componentName, AppUtils.decodeBase64Utf8(""));
                ServiceBinder serviceBinder = ServiceBinder.this;
                serviceBinder.executor.execute(serviceBinder.disconnectTask);
                // service is cleared after the disconnect task is queued, so later tasks and
                // observer calls find null and skip remote calls.
                ServiceBinder.this.service = null;
            }
        };
        this.connectTask = new DispatchRunnable(0, this);
        this.disconnectTask = new w1_2(1, this);
        // The observer watches every table the tracker knows, taken from the keys of tableIds.
        Object[] array = invalidationTracker.tableIds.keySet().toArray(new String[0]);
        Intrinsics.checkNotNull(array, AppUtils.decodeBase64Utf8(""));
        String[] strArr = (String[]) array;
        TableTracker.TableObserver tableObserver = new ServiceObserver(strArr);
        AppUtils.decodeBase64Utf8("");
        this.observer = tableObserver;
        // Binding comes last, so the connection callbacks find every field already assigned;
        // BIND_AUTO_CREATE starts the service if needed.
        this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /** Receives table changes from the remote service and hands them to the local tracker. */
    public final class ServiceCallback extends InvalidationCallback.Stub {
        @Override
        public final void onTablesChanged(String[] strArr) {
            Intrinsics.checkNotNullParameter(strArr, AppUtils.decodeBase64Utf8(""));
            ServiceBinder serviceBinder = ServiceBinder.this;
            // Remote changes go to the executor as a kind-0 MultiTaskRunnable, which skips
            // ServiceObserver so a change is not sent back to the service.
            serviceBinder.executor.execute(new MultiTaskRunnable(serviceBinder, 0, strArr));
        }
    }

    /** Forwards locally invalidated tables to the remote service. */
    public final class ServiceObserver extends TableTracker.TableObserver {
        public ServiceObserver(String[] tables) {
            super(tables);
        }

        @Override
        public final void onInvalidated(Set<String> set) {
            Intrinsics.checkNotNullParameter(set, AppUtils.decodeBase64Utf8(""));
            if (ServiceBinder.this.connected.get()) {
                return;
            }
            try {
                ServiceBinder serviceBinder = ServiceBinder.this;
                RemoteService remoteService = serviceBinder.service;
                if (remoteService != null) {
                    int registrationId = serviceBinder.registrationId;
                    Object[] array2 = set.toArray(new String[0]);
                    Intrinsics.checkNotNull(array2, AppUtils.decodeBase64Utf8(""));
                    // The change is sent with registrationId; a RemoteException drops it silently.
                    remoteService.broadcastChange(registrationId, (String[]) array2);
                }
            } catch (RemoteException e) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
        }
    }
}
