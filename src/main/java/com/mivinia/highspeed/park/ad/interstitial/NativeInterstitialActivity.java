/*
 * Shows one queued native ad full-screen in its own activity. InterstitialLauncher.start stores
 * the callback and puts the ad builder into the shared AdQueue singleton, then launches this
 * activity. onCreate polls that queue, moves the ad's container view into the layout's frame and
 * wires the ad's close view to an InterstitialCloseListener. If the queue is empty, the stored
 * listener gets a NO_AD error and the activity finishes. onDestroy clears the listener, so each
 * showing needs a fresh start call.
 */
package com.mivinia.highspeed.park.ad.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.callback.TaskCallback;

import com.mivinia.highspeed.park.ad.callback.ListenerImpl;

import app.holder.AdErrorType;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.nativead.NativeAdViewBuilder;

import ads3.AdQueue;
import ads3.InterstitialCloseListener;

import app.util.AppUtils;

public final class NativeInterstitialActivity extends AppCompatActivity {
    public static final int STABILITY = 0;

    public static final class InterstitialLauncher {

        public static void start(final Activity context, final NativeAdViewBuilder ad, final ListenerImpl impl) {
            try {
                final AdQueue instance = AdQueue.INSTANCE;
                // The listener and ad must be stored before startActivity, because onCreate reads
                // both back from AdQueue.
                instance.listener = impl;
                instance.queue.put(ad);
                context.startActivity(new Intent(context, NativeInterstitialActivity.class));
            } catch (Throwable t) {
                // rethrow always throws the original throwable itself; the outer throw only lets
                // the compiler see that this path ends.
                throw rethrow(t);
            }
        }

        // Rethrows checked exceptions (such as an interrupted put) without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.mivinia.highspeed.park.R.layout.en);
        final FrameLayout frameLayout = this.findViewById(com.mivinia.highspeed.park.R.id.pf);
        final NativeAdViewBuilder ad = AdQueue.INSTANCE.queue.poll();
        if (ad != null) {
            // A view may have only one parent, and addView throws if the container is still
            // attached elsewhere, so it is detached first.
            final ViewParent parent = ad.containerView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(ad.containerView);
            }
            // Clears anything left in the frame so that only this ad's container is shown.
            frameLayout.removeAllViews();
            frameLayout.addView(ad.containerView);
            final View closeView = ad.getCloseView();
            if (closeView != null) {
                closeView.setOnClickListener(new InterstitialCloseListener(ad, this));
            }
        } else {
            final TaskCallback listener = AdQueue.INSTANCE.listener;
            if (listener != null) {
                listener.onError(AdErrorType.NO_AD.code, AppUtils.decodeBase64Utf8(""));
            }
            this.finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any instance being destroyed drops the shared listener, so later errors are not
        // delivered until start sets a new one.
        AdQueue.INSTANCE.listener = null;
    }

    /**
     * The override is empty and never calls super, so the back key does nothing; leaving depends
     * on the close view's listener.
     */
    @Override
    public final void onBackPressed() {
    }
}
