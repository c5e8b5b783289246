/*
 * Defers a call into a media or event component chosen by kind, pairing the target with one
 * argument. The pairs are a DRM dispatcher with its listener, a download helper with its callback,
 * an ad-insertion source with a collection, and a map entry whose key is a ResultListener given a
 * ResultEvent.
 */
package app.core;

import app.ads.HashUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import events.ResultEvent;
import events.ResultListener;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;

import java.util.Map;

public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object arg, target;

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                HashUtils.hash(this.target);
                Intrinsics.checkNotNullParameter(null, AppUtils.decodeBase64Utf8(""));
                throw null;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.arg);
                return;
            }
            case 2: {
                DownloadHelper.g((DownloadHelper) this.target, (DownloadHelper.Callback) this.arg);
                return;
            }
            case 3: {
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.target, (com.google.common.collect.y_2) this.arg);
                return;
            }
            default: {
                // In the default case the target is a map entry and only its key is used, as the
                // listener; the entry's value is not read.
                Map.Entry entry = (Map.Entry) this.target;
                ResultEvent resultEvent = (ResultEvent) this.arg;
                ((ResultListener) entry.getKey()).onEvent(resultEvent);
                return;
            }
        }
    }

    /**
     * Same order as the other three-argument runnables: target, kind code, then the argument that
     * kind casts.
     */
    public ListenerRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
