/*
 * Turns values from observed LiveData into on-screen effects for four hosts, chosen by the code
 * passed to the constructor with the target object. Code 0 shows top-anchored snackbar events on
 * the FacebookActivity window. Code 1 shows a transparent top snackbar holding a label on
 * AboutActivity. Code 2 forwards a pair to a DownloadsFragment result launcher. Any other code
 * either moves on from SplashActivity or asks AdManager for an ad. The target is cast on every
 * change, so the code and the target's class have to match when the observer is built.
 */
package app.observe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import ads2.AdManager;
import app.source.CallbackAdapter;
import app.db.migrations.DownloadInfo;
import app.snackbar.Messages;
import app.snackbar.SnackbarEvent;
import app.snackbar.SnackbarHolder;
import splash.SplashAdListener;
import splash.SplashViewModel;
import app.io.UiUtils;
import app.widget.DownloadItemView;
import app.widget.LabelView;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.info.about.AboutActivity;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

// The type picks which screen the target is and how the observed value is shown there.
public final class ActivityEventObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0, 1 or 2, and any other value falls through to the splash
     * branch.
     */
    public final int type;

    /**
     * Cast inside each branch, so a target that does not match its code throws ClassCastException
     * on the first change rather than at construction.
     */
    public final Object target;

    public ActivityEventObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                Activity activity = (FacebookActivity) this.target;
                int defaultTab = FacebookActivity.DEFAULT_TAB;
                View decorView = activity.getWindow().getDecorView();
                SnackbarEvent event;
                // An Integer picks between two messages: 0 builds a centred label with an icon,
                // and any other number uses the plain message built by Messages.of.
                if (value instanceof Integer) {
                    if (((Integer) value).intValue() == 0) {
                        String message = DownloaderApp.instance.getString(R.string.d8);
                        LabelView labelView = new LabelView(DownloaderApp.instance, message, R.drawable.de);
                        SnackbarEvent.Builder builder = new SnackbarEvent.Builder();
                        // 72dp is converted for the current screen density, for example 216px at
                        // density 3.0, to keep the label below the top bar area.
                        builder.topMargin = (int) UiUtils.dpToPx(DownloaderApp.instance, 72.0f);
                        builder.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        builder.view = labelView;
                        event = new SnackbarEvent(builder);
                    } else {
                        event = Messages.of(R.string.m9);
                    }
                } else {
                    // Values that are neither Integer nor DownloadInfo are ignored and show
                    // nothing.
                    if (!(value instanceof DownloadInfo)) {
                        return;
                    }
                    DownloadInfo downloadInfo = (DownloadInfo) value;
                    // The adapter built with code 1 and the activity becomes the completion
                    // listener of the download item view.
                    CallbackAdapter callbackAdapter = new CallbackAdapter(1, activity);
                    DownloadItemView downloadItemView = new DownloadItemView(DownloaderApp.instance, downloadInfo);
                    downloadItemView.setOnCompletedListener(callbackAdapter);
                    SnackbarEvent.Builder builder = new SnackbarEvent.Builder();
                    builder.topMargin = (int) UiUtils.dpToPx(DownloaderApp.instance, 72.0f);
                    builder.gravity = Gravity.TOP;
                    builder.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // This full-width download item stays for 5000 ms, longer than the 3000 ms
                    // label on the about screen.
                    builder.duration = 5000;
                    builder.view = downloadItemView;
                    event = new SnackbarEvent(builder);
                }
                // Both Integer cases and the DownloadInfo case reach this call, so each accepted
                // change hands one event to SnackbarHolder.
                SnackbarHolder.show(decorView, event);
                return;
            }
            case 1: {
                AboutActivity aboutActivity = (AboutActivity) this.target;
                String text = (String) value;
                int defaultPosition = AboutActivity.DEFAULT_POSITION;
                View decorView = aboutActivity.getWindow().getDecorView();
                LabelView labelView = new LabelView(DownloaderApp.instance, text, R.drawable.df);
                int topMargin = (int) UiUtils.dpToPx(DownloaderApp.instance, 72.0f);
                // An empty-text snackbar with a 3000 ms duration serves only as a container: its
                // own children are removed and its background is made transparent, so only the
                // label shows.
                Snackbar snackbar = Snackbar.make(decorView, "", 3000);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.view;
                snackbarLayout.removeAllViews();
                snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                // The cast assumes the snackbar sits in a parent that uses FrameLayout params.
                // Setting them again moves it to the top centre at wrap-content size with no end
                // margin.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.topMargin = topMargin;
                layoutParams.setMarginEnd(0);
                snackbarLayout.setLayoutParams(layoutParams);
                snackbarLayout.addView(labelView);
                snackbar.show();
                // Kept as a weak reference, so SnackbarHolder does not keep the snackbar alive
                // once it is dismissed.
                SnackbarHolder.current = new WeakReference<>(snackbar);
                return;
            }
            case 2: {
                app.downloads2.DownloadsFragment folderFragment = (app.downloads2.DownloadsFragment) this.target;
                Pair pair = (Pair) value;
                // The pair is passed unchanged to the fragment's result launcher.
                folderFragment.resultLauncher.launch(pair);
                return;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                Intent intent = (Intent) value;
                int defaultIndex = SplashActivity.DEFAULT_INDEX;
                // A non-null Intent starts the next screen and finishes the splash, so back
                // navigation does not return to it.
                if (intent != null) {
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                    return;
                }
                // With no intent, an ad is requested using the view model's current status text
                // and state name. SplashAdListener receives the splash activity.
                String statusText = ((SplashViewModel) splashActivity.viewModel).statusText.getValue();
                AdManager.InstanceHolder.INSTANCE.showAd(splashActivity, splashActivity, statusText,
                    ((SplashViewModel) splashActivity.viewModel).stateName, new SplashAdListener(splashActivity));
                return;
            }
        }
    }

}
