/*
 * Base for an ad-loading step. load stamps the request with its start time, derives a cache key,
 * stores the request, notifies the callback and then hands the real work to the subclass's doLoad.
 * bindListener lets a subclass attach a listener to the loaded ad object. getAdRequest only works
 * after load has run.
 */
package app.ads.nativead;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.callback.TaskCallback;
import app.data.TrackInfo;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import continuation.SuspendContinuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdLoadTask {
    public TrackInfo adRequest;
    public boolean isLoaded;
    public long loadStartTime;
    public long loadTime;
    public String cacheKey = "";

    public abstract Object doLoad(FragmentActivity host, TrackInfo trackInfo, TaskCallback taskCallback, SuspendContinuation<? super AdLoadTask> continuation);

    public abstract void bindListener(Object ad, ListenerImpl listener);

    // Moves the view out of its current parent and makes it the only child of viewGroup.
    public static void attachView(ViewGroup viewGroup, View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // The view is taken out of its old parent first because Android refuses to add a view that
        // still has a parent.
        if (parent != null) {
            parent.removeView(view);
        }
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    public final TrackInfo getAdRequest() {
        TrackInfo trackInfo = this.adRequest;
        if (trackInfo != null) {
            return trackInfo;
        }
        // Reached when load has not yet run; the intrinsic throws, so the throw null after it
        // never executes.
        Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
        throw null;
    }

    public final Object load(FragmentActivity host, TrackInfo trackInfo, TaskCallback taskCallback, SuspendContinuation<? super AdLoadTask> continuation) {
        this.loadTime = System.currentTimeMillis();
        // The key is the artist text followed by the millisecond time, so artist "abc" loaded at
        // time 1000 gives "abc1000".
        this.cacheKey = trackInfo.artist + this.loadTime;
        this.adRequest = trackInfo;
        taskCallback.onLoadStarted();
        return doLoad(host, trackInfo, taskCallback, continuation);
    }
}
