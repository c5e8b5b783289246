/*
 * Delivers Intents on the main thread to BroadcastReceivers registered inside the process, without
 * going through the system. registerReceiver indexes each receiver-filter pair twice: by receiver,
 * for removal, and by action, for lookup. matchAndQueue finds the records for an intent's action,
 * runs each filter's match and queues one PendingBroadcast with the hits. It then posts message 1
 * to a main-looper Handler, whose handleMessage calls deliverPending to drain the queue. Both maps
 * and the queue are guarded by locking on the receivers map, while onReceive calls run outside
 * that lock. One instance per process is built from the application context under a static lock.
 */
package com.anythink.core.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import app.util.AppUtils;
import com.anythink.expressad.playercommon.FileUtil;

public final class LocalBroadcastDispatcher {

    private static final String TAG = AppUtils.decodeBase64Utf8("");

    private static final boolean DEBUG = false;

    /**
     * Guards creation of the single instance in getInstance.
     */
    private static final Object LOCK = new Object();

    public static final int FLAG_DEBUG_UNUSED = 0x0001;

    private static LocalBroadcastDispatcher instance = null;

    private final Context context;
    private final Handler handler;

    /**
     * Maps each receiver to all of its records, so unregisterReceiver can find every filter that
     * one receiver added. This map also serves as the lock for all mutable state in this class.
     */
    private final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers
             = new HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>();

    /**
     * Maps each action string to every record whose filter lists it; a record with several actions
     * sits in several lists.
     */
    private final HashMap<String, ArrayList<ReceiverRecord>> receiversByAction
             = new HashMap<String, ArrayList<ReceiverRecord>>();

    /**
     * Intents that matched but are not yet delivered, filled under the lock and drained by
     * deliverPending.
     */
    private final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<PendingBroadcast>();

    /**
     * Links one filter to one receiver. broadcasting marks the record during a single match pass,
     * and dead stops delivery once the receiver is unregistered.
     */
    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean broadcasting;
        public boolean dead;

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder(128);
            builder.append(AppUtils.decodeBase64Utf8(""));
            builder.append(receiver);
            builder.append(AppUtils.decodeBase64Utf8(""));
            builder.append(filter);
            if (dead) builder.append(AppUtils.decodeBase64Utf8(""));
            return FileUtil.appendToString("", builder);
        }

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }

    /**
     * One intent together with the records that matched it when it was queued.
     */
    public static final class PendingBroadcast {
        public final Intent intent;
        public final ArrayList<ReceiverRecord> receivers;

        public PendingBroadcast(Intent intent, ArrayList<ReceiverRecord> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    public static LocalBroadcastDispatcher getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // Keeps the application context, so the instance does not hold a shorter-lived
                // caller context for the life of the process.
                instance = new LocalBroadcastDispatcher(context.getApplicationContext());
            }
            return instance;
        }
    }

    private LocalBroadcastDispatcher(Context context) {
        this.context = context;
        // Bound to the main looper, so every queued delivery runs on the main thread whichever
        // thread queued it.
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        deliverPending();
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };
    }

    /**
     * Matches and then delivers at once on the calling thread, instead of waiting for the handler
     * message.
     */
    private void handleIntent(Intent intent) {
        final boolean hasBroadcasts = matchAndQueue(intent);
        if (hasBroadcasts) {
            deliverPending();
        }
    }

    public void deliverPending() {
        int count;
        PendingBroadcast[] pendingArray;
        // Loops until a snapshot finds the queue empty, because a receiver's onReceive may queue
        // further broadcasts, which this same call then delivers.
        do {
            synchronized (receivers) {
                count = pendingBroadcasts.size();
                if (count <= 0) return;

                // Copying and clearing under the lock lets receivers register, unregister or queue
                // more while delivery runs, without changing the array being walked.
                pendingArray = new PendingBroadcast[count];
                pendingBroadcasts.toArray(pendingArray);
                pendingBroadcasts.clear();
            }

            for (int i = 0; i < count; i++) {
                PendingBroadcast bcast = pendingArray[i];
                int nbr = bcast.receivers.size();
                for (int j = 0; j < nbr; j++) {
                    ReceiverRecord receiver = bcast.receivers.get(j);
                    // Skips records unregistered after the intent was queued. Because
                    // unregisterReceiver sets dead on the same shared record object, a removal
                    // also takes effect for intents already queued.
                    if (!receiver.dead) {
                        receiver.receiver.onReceive(context, bcast.intent);
                    }
                }
            }
        } while (true);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Removing the receiver first means a second unregister of the same receiver returns
            // here at once.
            final ArrayList<ReceiverRecord> filters = receivers.remove(receiver);
            if (filters == null) return;

            for (int i = filters.size() - 1; i >= 0; i--) {
                final ReceiverRecord filter = filters.get(i);
                filter.dead = true;

                // For each action of the record's filter, every record of this receiver is dropped
                // from that action's list, not only this one. Walking backward keeps the indexes
                // valid while removing.
                for (int j = 0; j < filter.filter.countActions(); j++) {
                    final String action = filter.filter.getAction(j);
                    final ArrayList<ReceiverRecord> ors = receiversByAction.get(action);
                    if (ors != null) {
                        for (int k = ors.size() - 1; k >= 0; k--) {
                            final ReceiverRecord other = ors.get(k);
                            if (other.receiver == receiver) {
                                other.dead = true;
                                ors.remove(k);
                            }
                        }
                        // Empty action lists are removed, so a later lookup for that action
                        // returns null.
                        if (ors.size() <= 0) receiversByAction.remove(action);
                    }
                }
            }
        }
    }

    /**
     * Registering the same receiver again with another filter adds a second record. Both records
     * stay active until one unregister call removes them all.
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            final ReceiverRecord entry = new ReceiverRecord(filter, receiver);

            ArrayList<ReceiverRecord> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<ReceiverRecord>(1);
                receivers.put(receiver, filters);
            }
            filters.add(entry);

            for (int i = 0; i < filter.countActions(); i++) {
                final String action = filter.getAction(i);

                ArrayList<ReceiverRecord> entries = receiversByAction.get(action);
                if (entries == null) {
                    entries = new ArrayList<ReceiverRecord>(1);
                    receiversByAction.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }

    public boolean matchAndQueue(Intent intent) {
        synchronized (receivers) {
            final String action = intent.getAction();
            // IntentFilter.match compares the resolved MIME type along with the scheme, data and
            // categories, so each is read once here.
            final String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            final Uri uri = intent.getData();
            final String scheme = intent.getScheme();
            final Set<String> categories = intent.getCategories();

            // The debug branches below run only when the intent carries FLAG_DEBUG_LOG_RESOLUTION.
            final boolean debug = DEBUG ||
                    ((intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0);
            if (debug) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                intent.toString();
            }

            // Only the intent's exact action is looked up, so an intent whose action no filter
            // lists queues nothing and returns false.
            final ArrayList<ReceiverRecord> entries = receiversByAction.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("").concat(String.valueOf(entries));
                }

                ArrayList<ReceiverRecord> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    final ReceiverRecord receiver = entries.get(i);
                    if (debug) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        Objects.toString(receiver.filter);
                    }
                    // Skips a record already picked in this pass, for example when a filter names
                    // the same action twice and so appears twice in this list.
                    if (receiver.broadcasting) {
                        if (debug) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                        }
                        continue;
                    }

                    final int match = receiver.filter.match(action, type, scheme, uri,
                            categories, AppUtils.decodeBase64Utf8(""));

                    // IntentFilter.match returns a non-negative match category on success and a
                    // negative code on a mismatch. The debug branch sorts those negative codes
                    // into a reason.
                    if (match >= 0) {
                        if (debug) {
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("");
                            Integer.toHexString(match);
                        }
                        if (receivers == null) {
                            receivers = new ArrayList<ReceiverRecord>();
                        }
                        receivers.add(receiver);
                        receiver.broadcasting = true;
                    } else {
                        if (debug) {
                            String reason;
                            switch (match) {
                                case -4:
                                    reason = AppUtils.decodeBase64Utf8("");
                                    break;
                                case -3:
                                    reason = AppUtils.decodeBase64Utf8("");
                                    break;
                                case -2:
                                    reason = AppUtils.decodeBase64Utf8("");
                                    break;
                                case -1:
                                    reason = AppUtils.decodeBase64Utf8("");
                                    break;
                                default:
                                    reason = AppUtils.decodeBase64Utf8("");
                                    break;
                            }
                            AppUtils.decodeBase64Utf8("");
                            AppUtils.decodeBase64Utf8("").concat(reason);
                        }
                    }
                }

                // The flags are reset before queueing, so the next matchAndQueue call can pick
                // these records again.
                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        receivers.get(i).broadcasting = false;
                    }
                    pendingBroadcasts.add(new PendingBroadcast(intent, receivers));
                    // Only one message 1 needs to be pending, since one deliverPending run drains
                    // every queued broadcast.
                    if (!handler.hasMessages(1)) {
                        handler.sendEmptyMessage(1);
                    }
                    // True only when at least one receiver matched and a broadcast was queued.
                    return true;
                }
            }
            return false;
        }
    }
}
