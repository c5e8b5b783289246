/*
 * Runs the body of AdManager.startLoad as a resumable state machine. It first peeks the
 * placement's queue through pollAd: a live cached task is handed to the listener at once, or the
 * run ends silently when forceReload is set. Otherwise it tries the ads in list order with a
 * loader from ExtractorProvider for each; a load that suspends has its loop state saved in fields
 * and label set to 1, so invokeSuspend continues where it left off. The first non-null result is
 * queued with enqueueAd and reported; if no ad succeeds, the listener gets LOAD_FAILED and is
 * destroyed.
 */
package ads.model;


import android.support.v4.media.b_2;

import androidx.fragment.app.FragmentActivity;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import continuation.SuspendContinuation;

import kotlin.Unit;

import app.data.TrackInfo;

import app.error.EnumException;

import kotlin.jvm.functions.Function2;

import app.holder.AdErrorType;

import kotlin.jvm.internal.Ref;

import intrinsics.CoroutineSingletons;

import lambda.DebugMetadata;
import lambda.SuspendLambda;

import mediaextractor.ExtractorProvider;

import app.ads.nativead.AdLoadTask;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(
        c = "com.mivinia.highspeed.park.ad.manager.AdManager$startLoad$1",
        f = "AdManager.kt",
        l = {90},
        m = "invokeSuspend"
)
public final class StartLoadContinuation extends SuspendLambda implements Function2 {
    // Arguments captured from startLoad; they stay fixed for the whole run and are copied into
    // each instance made by create.
    public final String $placement;
    public final FragmentActivity $activity;
    public final ListenerImpl $listener;
    public final List<TrackInfo> $ads;
    public final boolean $forceReload;
    // Loop state saved just before a call that may suspend, read back when invokeSuspend is
    // re-entered with label 1.
    public ListenerImpl currentListener;
    public FragmentActivity currentActivity;
    public AdManager currentManager;
    public Iterator currentIterator;
    public TrackInfo currentAd;
    public Object pendingValue;
    public Ref.ObjectRef currentResult;
    // 0 means a fresh start, 1 means resuming after loader.j suspended.
    public int label;
    public final AdManager manager;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        TrackInfo ad = null;
        Iterator adIterator;
        AdManager adManager;
        FragmentActivity activity;
        ListenerImpl listener;
        Ref.ObjectRef errorHolder = null;
        Ref.ObjectRef savedHolder = null;
        ListenerImpl savedListener = null;
        FragmentActivity savedActivity = null;
        AdManager savedManager = null;
        Iterator savedIterator = null;
        TrackInfo savedAd = null;
        Ref.ObjectRef targetHolder = null;
        CoroutineSingletons savedSuspended = null;
        Throwable error = null;
        Ref.ObjectRef holder = null;
        int step;

        if (state != 0) {
            if (state != 1) {
                // Only states 0 and 1 exist, so any other label is rejected.
                throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
            }

            // Resumed after a suspended load: restore the saved loop state.
            Ref.ObjectRef resumedTarget = this.currentResult;
            ad = this.currentAd;
            adIterator = this.currentIterator;
            adManager = this.currentManager;
            activity = this.currentActivity;
            listener = this.currentListener;
            errorHolder = (Ref.ObjectRef) this.pendingValue;
            try {
                // A failed resume result is rethrown here and handled like a load exception:
                // reported to the listener, then the next ad is tried.
                kotlin.ResultKt.throwOnFailure(result);
                savedHolder = errorHolder;
                savedListener = listener;
                savedActivity = activity;
                savedManager = adManager;
                savedIterator = adIterator;
                savedAd = ad;
                targetHolder = resumedTarget;
                savedSuspended = suspended;
                step = 1;
            } catch (Throwable e) {
                error = e;
                savedSuspended = suspended;
                step = 2;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            holder = new Ref.ObjectRef<>();
            // Peeks without removing, so a cached task stays queued; an expired one comes back as
            // null and a new load starts.
            AdLoadTask cached = this.manager.pollAd(this.$placement, false);
            holder.element = cached;

            if (cached != null) {
                // With forceReload and a live cached task, the coroutine ends without notifying or
                // destroying the listener.
                if (this.$forceReload) {
                    return Unit.INSTANCE;
                }

                // The cached task is reused: its request becomes the listener's ad info, its
                // loadTime goes to startTime and its loadStartTime to endTime, and notifyLoaded
                // gets true as first argument, where a fresh load passes false.
                cached.isLoaded = true;
                ListenerImpl target = this.$listener;
                target.setAdInfo(cached.getAdRequest());
                AdLoadTask task = (AdLoadTask) holder.element;
                long loadTime = task.loadTime;
                long loadStartTime = task.loadStartTime;
                target.startTime = loadTime;
                target.endTime = loadStartTime;
                target.notifyLoaded(true, false);
                return Unit.INSTANCE;
            }

            Iterable ads = this.$ads;
            listener = this.$listener;
            activity = this.$activity;
            adManager = this.manager;
            adIterator = ads.iterator();
            step = 0;
        }

        // Step 0 takes the next ad, step 1 stores a load result, step 2 reports a failure; each
        // pass except an exhausted iterator then checks the holder.
        loop:
        while (true) {
            switch (step) {
                case 0:
                    if (adIterator.hasNext()) {
                        ad = (TrackInfo) adIterator.next();
                        listener.setAdInfo(ad);
                        try {
                            // The loader is chosen per ad, so ads in one group may use different
                            // loaders.
                            b_2 loader = ExtractorProvider.INSTANCE.extractorFor(ad);
                            loader.f(ad);
                            // Every local is copied to a field before j, because a suspended
                            // return discards this frame and the resume path restores from these
                            // fields.
                            this.pendingValue = holder;
                            this.currentListener = listener;
                            this.currentActivity = activity;
                            this.currentManager = adManager;
                            this.currentIterator = adIterator;
                            this.currentAd = ad;
                            this.currentResult = holder;
                            this.label = 1;
                            Object loaded = loader.j(activity, ad, listener, this);
                            // A non-suspended value is the load result itself and goes through
                            // step 1 just like a resumed one.
                            if (loaded == suspended) {
                                return suspended;
                            }

                            savedHolder = holder;
                            savedSuspended = suspended;
                            result = loaded;
                            savedListener = listener;
                            savedActivity = activity;
                            savedManager = adManager;
                            savedIterator = adIterator;
                            savedAd = ad;
                            targetHolder = savedHolder;
                            step = 1;
                            continue;
                        } catch (Throwable e) {
                            // A throwing load does not stop the loop: step 2 reports it and the
                            // next ad is tried.
                            error = e;
                            errorHolder = holder;
                            savedSuspended = suspended;
                            step = 2;
                            continue;
                        }
                    }
                    break loop;
                case 1:
                    try {
                        // targetHolder and holder are the same ObjectRef, so the result is what
                        // the check below reads.
                        targetHolder.element = result;
                        suspended = savedSuspended;
                        ad = savedAd;
                        adIterator = savedIterator;
                        adManager = savedManager;
                        activity = savedActivity;
                        listener = savedListener;
                        holder = savedHolder;
                        break;
                    } catch (Throwable e) {
                        error = e;
                        ad = savedAd;
                        adIterator = savedIterator;
                        adManager = savedManager;
                        activity = savedActivity;
                        listener = savedListener;
                        errorHolder = savedHolder;
                        step = 2;
                        continue;
                    }
                default:
                    // The per-ad error goes to the listener without onDestroy, which is kept for
                    // the final failure.
                    listener.onAdError(error);
                    suspended = savedSuspended;
                    holder = errorHolder;
                    break;
            }

            // Example: with three ads where the first throws and the second returns a task, the
            // listener gets one onAdError, then the task is queued and notifyLoaded runs; the
            // third ad is never tried.
            Object loadedTask = holder.element;
            if (loadedTask != null) {
                // The task is queued under the ad's title, which enqueueAd resolves through
                // AdRegistry.ranges like a placement name.
                adManager.enqueueAd(ad.title, (AdLoadTask) loadedTask);
                listener.notifyLoaded(false, false);
                break;
            }

            step = 0;
        }

        // Still null only when the iterator ran out without a result, which includes an empty ads
        // list.
        if (holder.element == null) {
            this.$listener.onAdError(new EnumException(AdErrorType.LOAD_FAILED));
            this.$listener.onDestroy();
        }

        return Unit.INSTANCE;
    }

    public StartLoadContinuation(AdManager manager, String placement, boolean forceReload, ListenerImpl listener, List<TrackInfo> ads, FragmentActivity activity, SuspendContinuation<? super StartLoadContinuation> completion) {
        super(completion);
        this.manager = manager;
        this.$placement = placement;
        this.$forceReload = forceReload;
        this.$listener = listener;
        this.$ads = ads;
        this.$activity = activity;
    }

    @Override
    public final SuspendContinuation<Unit> create(Object value, SuspendContinuation<?> completion) {
        StartLoadContinuation continuation = new StartLoadContinuation(this.manager, this.$placement, this.$forceReload, this.$listener, this.$ads, this.$activity, (SuspendContinuation) completion);
        continuation.pendingValue = value;
        return (SuspendContinuation<Unit>) (SuspendContinuation) continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Starts the body at once with Unit as the initial result, so state 0 runs on the new
        // instance.
        return ((StartLoadContinuation) (Object) this.create(value, (SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
