/*
 * Caches ad load tasks in per-group queues and starts new loads. enqueueAd and pollAd both resolve
 * a placement through AdRegistry.ranges and key loadingQueues by the range's start, so placements
 * with the same start share one queue, while the range's end is the freshness limit in minutes.
 * startLoad picks a weighted group of ads and launches StartLoadContinuation on scope, which reads
 * pollAd first and calls enqueueAd after a successful load.
 */
package ads.model;


import androidx.fragment.app.FragmentActivity;

import app.callback2.ResultListener;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import coroutines.Dispatchers;

import app.data.IntRange;

import app.error.EnumException;

import app.holder.AdErrorType;


import app.ads.nativead.AdLoadTask;

import app.util.rand.RandomSource;

import registry.AdRegistry;

import scheduling.DefaultScheduler;

import scopes.ContextScope;

import app.util.AppUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class AdManager {
    public static final AdManager instance;
    public final ContextScope scope;
    /**
     * Maps a range start to a ConcurrentLinkedQueue of AdLoadTask, oldest first.
     */
    public final LinkedHashMap loadingQueues;

    public static final class InstanceHolder {
        public static final AdManager instance;

        static {
            instance = new AdManager();
        }
    }

    public AdManager() {
        DefaultScheduler dispatcher = Dispatchers.defaultDispatcher;
        this.scope = support.KotlinUtils.createScope(Dispatchers.Main);
        this.loadingQueues = new LinkedHashMap();
    }

    static {
        instance = InstanceHolder.instance;
    }

    /**
     * Stamps the task with the current time, which pollAd later measures its age from, then
     * appends it to its group's queue; a placement missing from AdRegistry.ranges falls back to
     * new IntRange(0).
     */
    public final void enqueueAd(String placement, AdLoadTask adTask) {
        adTask.loadStartTime = System.currentTimeMillis();
        IntRange adInfo = (IntRange) AdRegistry.instance.ranges.get(placement);
        if (adInfo == null) {
            adInfo = new IntRange(0);
        }

        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.loadingQueues.get(adInfo.start);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue();
        }

        queue.offer(adTask);
        // Putting the queue back is what registers a newly created queue; for an existing one it
        // rewrites the same entry.
        this.loadingQueues.put(adInfo.start, queue);
    }

    /**
     * Returns the head task, removing it only when remove is true, or null when the queue is
     * absent, empty or its head has expired.
     */
    public final AdLoadTask pollAd(String placement, boolean remove) {
        IntRange adInfo = (IntRange) AdRegistry.instance.ranges.get(placement);
        if (adInfo == null) {
            adInfo = new IntRange(0);
        }

        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.loadingQueues.get(adInfo.start);
        Object o = remove ? (queue != null ? queue.poll() : null) : (queue != null ? queue.peek() : null);
        // Example: with end 30 the limit is 1,800,000 ms, so a task stamped 31 minutes ago
        // (1,860,000 ms) yields null; with remove true it has already left the queue, with remove
        // false it stays at the head.
        AdLoadTask task = (AdLoadTask) o;
        // A task older than the configured number of minutes counts as expired.
        return task != null && System.currentTimeMillis() - task.loadStartTime > TimeUnit.MINUTES.toMillis((long) adInfo.end) ? null : task;
    }

    /**
     * ACTIVITY_MISSING and NO_ADS_CONFIGURED are reported synchronously through the ListenerImpl
     * wrapper, which is then destroyed; otherwise the coroutine reports later.
     */
    public final void startLoad(FragmentActivity activity, String placement, boolean forceReload, ResultListener listener) {
        ListenerImpl nativeAdListener = new ListenerImpl(listener);
        EnumException error;

        if (activity == null) {
            error = new EnumException(AdErrorType.ACTIVITY_MISSING);
        } else {
            AdRegistry registry = AdRegistry.instance;
            Iterable weights = (List) registry.weights.get(placement);
            int winningAd = 0;
            // Pick a group index by cumulative weight.
            if (weights != null) {
                int number = RandomSource.INSTANCE.nextPercent();
                int index = 0;
                int totalWeight = 0;
                // Example: weights [30, 50, 20] with number 45 pass 30, reach 80 at index 1 and
                // pick group 1; if number exceeds the sum, or weights is null, group 0 is used.
                for (Object item : weights) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    totalWeight += ((Number) item).intValue();
                    if (number <= totalWeight) {
                        winningAd = index;
                        break;
                    }

                    index = nextIndex;
                }
            }

            List groups = (List) registry.groups.get(placement);
            List adsList;
            if (groups != null) {
                AppUtils.decodeBase64Utf8("");
                Object group;
                if (winningAd >= 0) {
                    AppUtils.decodeBase64Utf8("");
                    // An index past the end of groups yields a null group, which ends in
                    // NO_ADS_CONFIGURED below.
                    if (winningAd <= groups.size() - 1) {
                        group = groups.get(winningAd);
                    } else {
                        group = null;
                    }
                } else {
                    group = null;
                }
                adsList = (List) group;
            } else {
                adsList = null;
            }

            if (adsList != null) {
                coroutines.Builders.launch(this.scope, null, new StartLoadContinuation(this, placement, forceReload, nativeAdListener, adsList, activity, null), 3);
                return;
            }

            error = new EnumException(AdErrorType.NO_ADS_CONFIGURED);
        }

        nativeAdListener.onAdError(error);
        nativeAdListener.onDestroy();
    }
}
