/*
 * Decides whether a view should be treated as not visible enough, returning true when it is hidden
 * or covered. It first checks the view's own visibility and alpha, its direct parent's visibility,
 * and whether at least half its measured area is on screen. It then climbs the ancestors and tests
 * each later sibling at every level for substantial overlap. A covering leaf counts only if its
 * background is opaque, while a covering group is searched recursively for a WebView or opaque
 * child. The recursive search reports through the static obscured flag, which the caller resets
 * after each scan.
 */
package com.anythink.expressad.foundation.util2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;


public final class TaskExecutor {
    private static final String TAG = app.util.AppUtils.decodeBase64Utf8("");
    /**
     * Set by scanCoveringViews at any recursion depth and read back after the calls unwind,
     * because the nested calls ignore their own return values; isViewVisibleEnough sets it to
     * false after each scan so the next scan starts clear.
     */
    private static boolean obscured = false;

    /**
     * Linear search by identity; if the child is not found, it returns getChildCount(), so the
     * caller's sibling loop runs zero times.
     */
    private static int indexOfChild(View child, ViewGroup viewGroup) {
        int i = 0;
        while (i < viewGroup.getChildCount() && viewGroup.getChildAt(i) != child) {
            i++;
        }
        return i;
    }

    // Returns true when the view is hidden, too transparent, mostly off-screen or covered by a sibling drawn above it
    public static boolean isViewVisibleEnough(View rootView) {
        // 0 is View.VISIBLE, so both INVISIBLE and GONE count as hidden.
        if (rootView.getVisibility() != 0) {
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            return true;
        } else if (rootView.getAlpha() < 0.5f) {
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            return true;
        } else {
            if (rootView.getParent() != null && (rootView.getParent() instanceof ViewGroup) && ((ViewGroup) rootView.getParent()).getVisibility() != 0) {
                AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
                return true;
            }
            Rect rect = new Rect();
            boolean globalVisibleRect = rootView.getGlobalVisibleRect(rect);
            // Integer area comparison against half the measured size, e.g. measured 100x200 gives
            // 20000/2 = 10000, so a visible rect of 100x120 (12000) passes while 100x90 (9000)
            // fails.
            boolean z = (rect.bottom - rect.top) * (rect.right - rect.left) >= (rootView.getMeasuredHeight() * rootView.getMeasuredWidth()) / 2;
            boolean z2 = globalVisibleRect && z;
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8("") + globalVisibleRect + app.util.AppUtils.decodeBase64Utf8("") + z);
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8("") + z2);
            if (!z2) {
                return true;
            }
            // Walks from the view up through each ViewGroup ancestor; at each level only children
            // after the current one are examined, since by default later children draw on top.
            View view = rootView;
            while (view.getParent() instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view.getParent();
                int indexOfChild = indexOfChild(view, viewGroup) + 1;
                while (indexOfChild < viewGroup.getChildCount()) {
                    View childAt = viewGroup.getChildAt(indexOfChild);
                    // Overlap is always measured against rootView, not the intermediate ancestor,
                    // so each sibling must cover at least half of the original view.
                    if (childAt.getVisibility() == 0 && overlapsEnough(rootView, childAt)) {
                        // A leaf or an empty group is judged by its own background; a group with
                        // children is searched instead, because its background alone need not
                        // cover anything.
                        if (!(childAt instanceof ViewGroup) || ((ViewGroup) childAt).getChildCount() <= 0) {
                            if (hasOpaqueBackground(childAt)) {
                                AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
                                return true;
                            }
                        } else {
                            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
                            boolean scanCoveringViews = scanCoveringViews(rootView, (ViewGroup) childAt);
                            obscured = false;
                            if (scanCoveringViews) {
                                return true;
                            }
                        }
                    }
                    indexOfChild = indexOfChild + 1;
                }
                view = viewGroup;
            }
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            return false;
        }
    }

    /**
     * Computes the intersection of both global visible rects and requires twice its area to reach
     * the root's measured area, e.g. root 100x100 (10000) and overlap 60x90 (5400, doubled 10800)
     * returns true.
     */
    private static boolean overlapsEnough(View rootView, View view) {
        Rect rect = new Rect();
        rootView.getGlobalVisibleRect(rect);
        Rect rect2 = new Rect();
        view.getGlobalVisibleRect(rect2);
        if (Rect.intersects(rect, rect2)) {
            int width = Math.min(rect.right, rect2.right) - Math.max(rect.left, rect2.left);
            int height = Math.min(rect.bottom, rect2.bottom) - Math.max(rect.top, rect2.top);
            if ((width * height) * 2 >= rootView.getMeasuredHeight() * rootView.getMeasuredWidth()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * A view covers only if its alpha is above 0.5 and it has a background drawable with alpha
     * above 127 on the 0–255 scale; a null background always returns false.
     */
    private static boolean hasOpaqueBackground(View view) {
        if (view.getAlpha() <= 0.5f) {
            return false;
        }
        if (view.getBackground() == null || view.getBackground().getAlpha() <= 127) {
            return false;
        }
        return true;
    }

    // Recursively looks for a WebView or opaque child covering rootView; the result is kept in the static flag
    private static boolean scanCoveringViews(View rootView, ViewGroup viewGroup) {
        int i = 0;
        while (i < viewGroup.getChildCount()) {
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
            View childAt = viewGroup.getChildAt(i);
            if (childAt.getVisibility() == 0 && overlapsEnough(rootView, childAt)) {
                // A visible WebView counts as covering whatever its background, since web content
                // may draw over the ad.
                if ((childAt instanceof WebView) && childAt.getVisibility() == 0) {
                    AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
                    obscured = true;
                }
                if (hasOpaqueBackground(childAt)) {
                    AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
                    obscured = true;
                }
                // Stops this level once the flag is set; because the flag is shared, a hit inside
                // a nested call also stops an outer loop the next time that loop reaches this
                // check.
                if (obscured) {
                    break;
                }
                if (childAt instanceof ViewGroup) {
                    // The return value is ignored; any hit deeper down is seen through the
                    // obscured flag returned at the end.
                    scanCoveringViews(rootView, (ViewGroup) childAt);
                }
            }
            i++;
        }
        return obscured;
    }
}
