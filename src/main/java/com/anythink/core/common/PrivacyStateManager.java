/*
 * Holds a process-wide on, off or unknown flag read from a content provider. While the flag is on,
 * it keeps a list of AdEventListener objects and a system BroadcastReceiver that forwards matching
 * broadcasts to them. init stores the context and, on TaskExecutor and at most once per instance,
 * reads the flag with queryEnabled and then calls register. register subscribes a
 * StateChangeReceiver to three decoded actions, and only when the flag is true. addListener and
 * removeListener do nothing until the background read has set the flag to true, so listeners added
 * earlier are dropped. queryEnabledFromProvider also records a second column into
 * lastProviderValue, which getProviderValue formats on demand.
 */
package com.anythink.core.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.common.model.AdEventListener;

public final class PrivacyStateManager {

    private static final String TEXT_PRIVATE_F = AppUtils.decodeBase64Utf8("");

    private static final String TEXT_PRIVATE_G = AppUtils.decodeBase64Utf8("");

    public static final String ACTION_ONE = AppUtils.decodeBase64Utf8("");

    public static final String ACTION_TWO = AppUtils.decodeBase64Utf8("");

    public static final String ACTION_THREE = AppUtils.decodeBase64Utf8("");

    public static final String PROVIDER_URI_KEY = AppUtils.decodeBase64Utf8("");

    /**
     * Null until init's background task finishes, and also when the provider gives no usable
     * answer. getEnabledState maps null, false and true to -1, 0 and 1.
     */
    private volatile Boolean enabled;

    private static volatile PrivacyStateManager instance;

    private Context context;

    /**
     * Copy-on-write, so the receiver can iterate the list while other threads add or remove
     * listeners.
     */
    private CopyOnWriteArrayList<AdEventListener> listeners = new CopyOnWriteArrayList<AdEventListener>();

    public BroadcastReceiver receiver;

    /**
     * The most recently added listener; StateChangeReceiver checks it before scanning the list.
     */
    private AdEventListener currentListener;

    /**
     * Makes the provider read and the registration happen at most once, even if init is called
     * repeatedly. Later calls still replace the stored context.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Static, so it is shared across instances; it stays null until a provider row has been read.
     */
    private static volatile String lastProviderValue;

    private PrivacyStateManager() {
    }

    public static PrivacyStateManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyStateManager.class) {
                if (instance == null) {
                    instance = new PrivacyStateManager();
                }
            }
        }
        return instance;
    }

    public static String getProviderValue() {
        String providerData = "";
        try {
            // Returns empty when no provider value has been read yet. A formatting failure also
            // falls back to empty.
            if (lastProviderValue == null) return providerData;
            providerData = String.format(AppUtils.decodeBase64Utf8(""), lastProviderValue);
        } catch (Throwable throwable) {
        }
        return providerData;
    }

    public void init(Context context) {
        this.context = context;

        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public final void run() {
                // compareAndSet ensures a single run even when two posted tasks race.
                if (initialized.compareAndSet(false, true)) {
                    try {
                        // The flag must be set before register runs, because register exits unless
                        // the flag is true.
                        enabled = queryEnabled();
                        register(PrivacyStateManager.this);
                    } catch (Throwable throwable) {
                    }
                }
            }
        });
    }

    public void addListener(AdEventListener listener) {
        if (enabled == null) return;
        if (listener != null && enabled) {
            // currentListener always follows the latest add: with listeners A then B added, it
            // points to B.
            currentListener = listener;
            listeners.add(listener);
        }
    }

    public void removeListener(AdEventListener listener) {
        if (enabled == null) return;
        if (listener != null && enabled) {
            // Clears currentListener whichever listener is being removed, even if it is not the
            // current one.
            currentListener = null;
            try {
                listeners.remove(listener);
            } catch (Exception ignored) {

            }

        }
    }

    public int getEnabledState() {
        return enabled != null ? enabled ? 1 : 0 : -1;
    }

    /**
     * These static accessors give StateChangeReceiver access to the private listener fields.
     */
    public static AdEventListener getCurrentListenerOf(PrivacyStateManager manager) {
        return manager.currentListener;
    }

    public static CopyOnWriteArrayList<AdEventListener> getListenersOf(PrivacyStateManager manager) {
        return manager.listeners;
    }

    private AdEventListener getCurrentListener() {
        return currentListener;
    }

    private void registerReceiver() {
        if (enabled == null || !enabled) return;
        if (context != null) {
            try {
                receiver = new StateChangeReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction(CipherUtils.decode(ACTION_ONE));
                filter.addAction(CipherUtils.decode(ACTION_TWO));
                filter.addAction(CipherUtils.decode(ACTION_THREE));
                context.registerReceiver(receiver, filter);
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Tears down the receiver and drops every listener and the stored context. It does nothing
     * unless a receiver was registered and a context is given.
     */
    private void unregister(Context context) {
        if (receiver != null && context != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (final Throwable throwable) {
            }
            currentListener = null;
            listeners.clear();
            listeners = null;
            receiver = null;
            this.context = null;
        }
    }

    public static Boolean queryEnabled() {
        return queryEnabledFromProvider();
    }

    /**
     * Returns null when the context, resolver or cursor is missing, or when no row holds an
     * accepted state. With several rows, the last usable row decides both the flag and
     * lastProviderValue.
     */
    private static Boolean queryEnabledFromProvider() {
        Boolean providerEnabled = null;
        Context context = SdkConfig.getInstance().getContext();
        if (context != null) {
            if (context.getContentResolver() != null) {
                Cursor cursor = null;
                try {
                    String uriString = CipherUtils.decode(PROVIDER_URI_KEY);
                    cursor = context.getContentResolver().query(Uri.parse(uriString), null, null, null, null);
                } catch (final Throwable throwable) {
                }
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        try {
                            // Blank values and one rejected string are skipped; only two accepted
                            // strings reach Boolean.parseBoolean, and any other value leaves the
                            // earlier result in place.
                            String state = cursor.getString(cursor.getColumnIndex(
                                    AppUtils.decodeBase64Utf8("")));
                            if (!TextUtils.isEmpty(state) && !state.equalsIgnoreCase(
                                    AppUtils.decodeBase64Utf8(""))) {
                                if (state.equalsIgnoreCase(AppUtils.decodeBase64Utf8(
                                        "")) || state.equalsIgnoreCase(AppUtils.decodeBase64Utf8(
                                        ""))) {
                                    providerEnabled = Boolean.parseBoolean(state);
                                }
                            }
                        } catch (Throwable throwable) {
                        }
                        try {
                            // Read in its own try block, so a missing column here does not undo
                            // the state already parsed from this row.
                            lastProviderValue = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        } catch (Exception e) {
                        }
                    }
                    try {
                        // Closed in its own try block after all rows are read; a failure on close
                        // is ignored.
                        cursor.close();
                    } catch (final Throwable throwable) {
                    }
                }
            }
        }
        return providerEnabled;
    }

    /**
     * Static counterpart of registerReceiver, called from init. It needs a true flag and a stored
     * context.
     */
    public static void register(PrivacyStateManager privacyStateManager) {
        if (privacyStateManager.enabled == null || !privacyStateManager.enabled) return;
        if (privacyStateManager.context != null) {
            try {
                // The receiver is kept in a field so that unregister can later remove the same
                // object.
                privacyStateManager.receiver = new StateChangeReceiver(privacyStateManager);
                IntentFilter filter = new IntentFilter();
                filter.addAction(CipherUtils.decode(ACTION_ONE));
                filter.addAction(CipherUtils.decode(ACTION_TWO));
                filter.addAction(CipherUtils.decode(ACTION_THREE));
                privacyStateManager.context.registerReceiver(privacyStateManager.receiver, filter);
            } catch (Throwable throwable) {
            }
        }
    }

}
