/*
 * Runs one of three tasks by kind. Kind 1 walks the clickable views of the activity held by a
 * ViewDetector and passes each eligible view to ViewEventBuilder's tracker, along with the root
 * view and the activity's local class name. The default kind calls a static helper on a
 * DashMediaSource.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import app.analytics.ViewDetector;
import app.analytics.ViewEventBuilder;
import app.analytics.ViewHierarchyUtils;
import app.util.AppUtils;
import app.util3.FieldValidator;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import views.ViewFinder;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import java.util.ArrayList;

public final class ViewTrackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                PlaceholderListener placeholderListener = (PlaceholderListener) this.target;
                Intrinsics.checkNotNullParameter(placeholderListener, AppUtils.decodeBase64Utf8(""));
                placeholderListener.getClass();
                throw null;
            }
            case 1: {
                ViewDetector viewDetector = (ViewDetector) this.target;
                // A crash-shield flag on ViewDetector skips the scan, and any Throwable escaping
                // the inner try goes to handleThrowable.
                if (CrashShieldHandler.isObjectCrashing(ViewDetector.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(viewDetector, AppUtils.decodeBase64Utf8(""));
                    try {
                        String str = ViewFinder.tag;
                        // activityRef is read twice; if either no root view is found or the second
                        // read returns null, nothing is tracked.
                        View rootView = ViewFinder.findRootView(viewDetector.activityRef.get());
                        Activity activity = viewDetector.activityRef.get();
                        if (rootView == null || activity == null) {
                            return;
                        }
                        for (View view : (ArrayList<View>) ViewHierarchyUtils.collectClickableViews(rootView)) {
                            // Views that FieldValidator reports as secure inputs are skipped, so
                            // their text is never read or tracked.
                            if (!FieldValidator.isSecureInput(view)) {
                                String elementText = ViewHierarchyUtils.getElementText(view);
                                boolean hasText = elementText.length() > 0;
                                // Only text of 1 to 300 characters is tracked: an empty label is
                                // skipped, and so is one of 301 characters.
                                if (hasText && elementText.length() <= 300) {
                                    ViewEventBuilder.ViewEventTracker viewEventTracker = ViewEventBuilder.tracker;
                                    String localClassName = activity.getLocalClassName();
                                    Intrinsics.checkNotNullExpressionValue(localClassName, AppUtils.decodeBase64Utf8(""));
                                    viewEventTracker.getClass();
                                    ViewEventBuilder.ViewEventTracker.track(view, rootView, localClassName);
                                }
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, ViewDetector.class);
                    return;
                }
            }
            default: {
                DashMediaSource.b((DashMediaSource) this.target);
                return;
            }
        }
    }

    public ViewTrackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
