/*
 * Static helpers for Android views and screens: converting between dp and pixels from cached
 * display metrics, reading screen and real display sizes, toggling full-screen mode, fading views,
 * filling rating and count widgets, and detecting a display notch. The metric fields start at -1
 * and are filled by updateScreenMetrics. Most getters go through refreshScreenInfo, which reloads
 * them only while any of them is still negative, but getDensity forces a reload on every call. A
 * separate path screenshots a web view, measures the share of its most common pixel color, and
 * reports that share with ad-model flags as a JSON event, either directly or on a background task.
 * The notch answer comes from a chain of checks and is kept in a static field for all later calls.
 */
package com.bytedance.sdk.openadsdk.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Picture;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.BitmapUtils;
import com.bytedance.sdk.component.utils.ExpandedTouchDelegate;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.video.cache.VideoCache;
import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar2;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;

import app.util.AppUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenUtils {

    /**
     * Cached display metrics shared by every getter; a negative value means the cache has not been
     * filled yet.
     */
    private static float density;
    private static int densityDpi;
    private static float scaledDensity;
    private static int screenWidth;
    private static int screenHeight;
    /**
     * Set again on every updateScreenMetrics call that has a usable context, and created on demand
     * by getScreenSize if still null.
     */
    private static WindowManager windowManager;
    /**
     * Null until hasNotch runs the first time; after that it holds the answer for every later
     * activity.
     */
    private static Boolean notchCache;

    static {
        // The -1 sentinels make isScreenInfoMissing report true, so the first refreshScreenInfo
        // reads real metrics.
        density = -1f;
        densityDpi = -1;
        scaledDensity = -1f;
        screenWidth = -1;
        screenHeight = -1;
    }

    public static void bindClickListener(View view, View.OnClickListener onClickListener, String str) {
        // A missing view is logged with the caller's label str instead of throwing, so callers can
        // bind listeners to optional views.
        if (view == null) {
            Logger2.e(AppUtils.decodeBase64Utf8(""), str + AppUtils.decodeBase64Utf8(""));
        } else {
            view.setOnClickListener(onClickListener);
        }
    }

    public static void bindTouchListener(View view, View.OnTouchListener onTouchListener, String str) {
        // Same null handling as bindClickListener, but for a touch listener.
        if (view == null) {
            Logger2.e(AppUtils.decodeBase64Utf8(""), str + AppUtils.decodeBase64Utf8(""));
        } else {
            view.setOnTouchListener(onTouchListener);
        }
    }

    public static float getStatusBarHeight() {
        Resources resources = AppContext.getContext().getResources();
        // Looks up a dimension resource by name; getIdentifier returns 0 when it is absent, which
        // yields a height of 0.
        int identifier = resources.getIdentifier(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        return identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0f;
    }

    public static float dpToPxFloat(Context context, float f, boolean z) {
        // Fills the cache if needed, but getDensity below re-reads the metrics anyway, so the
        // density used here is always current.
        refreshScreenInfo(context);
        // The optional 0.5 lets a caller's int cast round to nearest: at density 2.75, 16dp gives
        // 44.0 + 0.5 = 44.5, which casts to 44.
        return (f * getDensity(context)) + (z ? 0.5f : 0f);
    }

    public static boolean hasCutout(Activity activity) {
        // Cutout insets exist only from API 28, so older releases report no cutout here and
        // hasNotch falls through to its other checks.
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        try {
            // Root insets are null before the decor view is attached to a window, which is also
            // reported as no cutout.
            WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            return rootWindowInsets != null && rootWindowInsets.getDisplayCutout() != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int invokeIntMethod(String str, Activity activity) {
        // The reflective lookup is only tried when RuntimeInfo says the class is available;
        // otherwise the method returns 0.
        if (RuntimeInfo.isClassAvailable()) {
            try {
                Class<?> loadClass = activity.getClassLoader().loadClass(AppUtils.decodeBase64Utf8(""));
                // Calls a static (String, int) method with 0 as the default argument; any of the
                // caught reflection failures also returns 0.
                return ((Integer) loadClass.getMethod(AppUtils.decodeBase64Utf8(""), new Class[]{String.class, Integer.TYPE})
                        .invoke(loadClass, new Object[]{new String(str), new Integer(0)})).intValue();
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException th) {
                th.printStackTrace();
            }
        }
        return 0;
    }

    public static boolean isViewVisible(View view) {
        // Checks only the view's own visibility (0 is VISIBLE), not whether an ancestor hides it
        // or whether it is on screen.
        return view != null && view.getVisibility() == 0;
    }

    public static void setViewAlpha(View view, float f) {
        if (view == null) {
            return;
        }
        view.setAlpha(f);
    }

    private static boolean isVisibleState(int i) {
        boolean z = false;
        // Accepts only VISIBLE (0), GONE (8) and INVISIBLE (4), so setVisibilityIfChanged ignores
        // any other int.
        if (i == 0 || i == 8 || i == 4) {
            z = true;
        }
        return z;
    }

    public static int[] getVisibleLocation(View view) {
        int[] iArr = null;
        // Returns null for a hidden or null view, so callers can treat null as "no on-screen
        // position".
        if (view != null && view.getVisibility() == 0) {
            iArr = new int[2];
            view.getLocationOnScreen(iArr);
        }
        return iArr;
    }

    public static int[] getViewSize(View view) {
        // Size is 0x0 until the view has been laid out.
        if (view != null) {
            return new int[]{view.getWidth(), view.getHeight()};
        }
        return null;
    }

    public static float dpToPx(Context context, float f) {
        // Rounds to nearest by adding 0.5 before any int cast by the caller.
        return dpToPxFloat(context, f, true);
    }

    // A value of -3 leaves the corresponding margin unchanged
    private static void applyMargins(View view, ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2, int i3, int i4) {
        // A view without MarginLayoutParams never reaches here; setMargins filters it first.
        if (view == null || marginLayoutParams == null) {
            return;
        }
        // When all four requested values already match, nothing is touched and no relayout is
        // requested from setLayoutParams.
        if (marginLayoutParams.leftMargin != i || marginLayoutParams.topMargin != i2 || marginLayoutParams.rightMargin != i3 || marginLayoutParams.bottomMargin != i4) {
            if (i != -3) {
                marginLayoutParams.leftMargin = i;
            }
            if (i2 != -3) {
                marginLayoutParams.topMargin = i2;
            }
            if (i3 != -3) {
                marginLayoutParams.rightMargin = i3;
            }
            if (i4 != -3) {
                marginLayoutParams.bottomMargin = i4;
            }
            // Setting the params again is what makes the view request a new layout with the
            // changed margins.
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void setFormattedCount(TextView textView, int i, Context context, String str) {
        // The resource is a format string with one placeholder, which receives the count text
        // built below.
        String format = ResourceUtils.getString(context, str);
        Object[] objArr = new Object[1];
        String suffix = "";
        StringBuilder stringBuilder = new StringBuilder();
        // Counts above 10000 are shown in thousands plus a suffix, e.g. 25300 becomes "25" plus
        // the suffix; 10000 itself is shown in full.
        if (i > 10000) {
            stringBuilder.append(i / 1000);
            suffix = AppUtils.decodeBase64Utf8("");
        } else {
            stringBuilder.append(i);
        }
        stringBuilder.append(suffix);
        objArr[0] = stringBuilder.toString();
        textView.setText(String.format(format, objArr));
        // A count of -1 still gets its text set but the view is then hidden (8 is GONE).
        if (i == -1) {
            textView.setVisibility(8);
        }
    }

    public static void setCountFromModel(TextView textView, AdModel adModel, Context context, String str) {
        // adModel must be non-null; a missing rating info is turned into -1, which hides the text
        // view.
        setFormattedCount(textView, adModel.getRatingInfo() != null ? adModel.getRatingInfo().getCommentCount() : -1, context, str);
    }

    public static void setRating(TextView textView, TTRatingBar2 tTRatingBar2, double score, Context context) {
        // -1 is the "no score" marker; textView may be null, but the rating bar must not be.
        if (score == -1.0D) {
            if (textView != null) {
                textView.setVisibility(8);
            }
            tTRatingBar2.setVisibility(8);
        } else {
            if (textView != null) {
                // The score is formatted with the default locale, so the decimal separator follows
                // the device language.
                textView.setText(String.format(Locale.getDefault(), AppUtils.decodeBase64Utf8(""), new Object[]{Double.valueOf(score)}));
            }
            // The 0 and 14 are passed straight through to TTRatingBar2.setRating.
            setRatingBar(tTRatingBar2, score, 0, 14);
        }
    }

    public static void setRatingFromModel(TextView textView, TTRatingBar2 tTRatingBar2, AdModel adModel, Context context) {
        // A null model or missing rating info both become -1, hiding the score text and the rating
        // bar.
        setRating(textView, tTRatingBar2, adModel != null && adModel.getRatingInfo() != null ? adModel.getRatingInfo().getScore() : -1, context);
    }

    public static void setTextIfNotEmpty(TextView textView, CharSequence charSequence) {
        // A null or empty value keeps whatever text the view already shows.
        if (!(textView == null || TextUtils.isEmpty(charSequence))) {
            textView.setText(charSequence);
        }
    }

    public static void setRatingBar(TTRatingBar2 tTRatingBar2, double score, int i, int i2) {
        // Any negative score hides the bar, not only -1.
        if (score < 0.0D) {
            tTRatingBar2.setVisibility(8);
            return;
        }
        tTRatingBar2.setVisibility(0);
        tTRatingBar2.setRating(score, i, i2);
    }

    private static void sendScreenshotEvent(final AdModel adModel, final String str, final String str2, Bitmap bitmap, final String str3, final long j) {
        try {
            // An empty, null or recycled bitmap sends no event at all.
            if (!(bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0)) {
                if (!bitmap.isRecycled()) {
                    // 100 means every pixel has the same color; -1 means the ratio could not be
                    // computed.
                    final int ratio = getDominantColorRatio(bitmap);
                    JSONObject jSONObject2 = null;
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(AppUtils.decodeBase64Utf8(""), str3);
                        // -1 means "no value", so the key is left out of the JSON.
                        if (j != -1) {
                            jSONObject.put(AppUtils.decodeBase64Utf8(""), j);
                        }
                        jSONObject.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                        jSONObject.put(AppUtils.decodeBase64Utf8(""), 0);
                        // Flagged 1 only when the whole capture is a single color, e.g. a page
                        // that has not painted anything yet.
                        jSONObject.put(AppUtils.decodeBase64Utf8(""), ratio == 100 ? 1 : 0);
                        jSONObject.put(AppUtils.decodeBase64Utf8(""), AdModelUtils.isEnabled(adModel) ? 1 : 0);
                        jSONObject.put(AppUtils.decodeBase64Utf8(""), VideoCache.getInstance().isPreloaded(adModel) ? 1 : 0);
                        jSONObject2 = new JSONObject();
                        // The inner object is nested as a string, not as a JSON object.
                        jSONObject2.put(AppUtils.decodeBase64Utf8(""), jSONObject.toString());
                    } catch (JSONException e) {
                    }
                    // If building the JSON threw, jSONObject2 is still null or partly filled, and
                    // the event is still reported with it.
                    AdEventReporter.reportEvent(AppContext.getContext(), adModel, str, str2, jSONObject2);
                }
            }
        } catch (Throwable th) {
            // Any other failure, including inside the reporter, is logged and swallowed, so a
            // background caller does not crash.
            Logger2.e(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + th.toString());
        }
    }

    private static Bitmap captureViewBitmap(SSWebView sSWebView) {
        if (sSWebView == null) {
            return null;
        }
        try {
            // RGB_565 uses two bytes per pixel, half of ARGB_8888; a zero width or height makes
            // createBitmap throw, which returns null here.
            Bitmap createBitmap = Bitmap.createBitmap(sSWebView.getWidth(), sSWebView.getHeight(), Bitmap.Config.RGB_565);
            sSWebView.draw(new Canvas(createBitmap));
            return createBitmap;
        } catch (Throwable th) {
            return null;
        }
    }

    private static Bitmap captureWebViewPicture(WebView webView) {
        Bitmap bitmap;
        try {
            // capturePicture records the whole page content, so this bitmap can be larger than the
            // visible view.
            Picture capturePicture = webView.capturePicture();
            // A failure here, such as an empty picture, yields null and captureWebView then
            // returns null.
            bitmap = Bitmap.createBitmap(capturePicture.getWidth(), capturePicture.getHeight(), Bitmap.Config.ARGB_8888);
            capturePicture.draw(new Canvas(bitmap));
        } catch (Throwable th) {
            th.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    private static ArrayList<Integer> getPixelColors(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One entry per pixel, so a 180x320 bitmap yields 57600 boxed values.
            int i = width * height;
            int[] iArr = new int[i];
            bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i2 = 0; i2 < i; i2++) {
                int i3 = iArr[i2];
                // Rebuilding each pixel with Color.rgb drops the source alpha, so pixels that
                // differ only in transparency count as the same color.
                arrayList.add(Integer.valueOf(Color.rgb((16711680 & i3) >> 16, (65280 & i3) >> 8, i3 & 255)));
            }
            return arrayList;
        } catch (Throwable th) {
            return null;
        }
    }

    public static int getDominantColorRatio(Bitmap bitmap) {
        try {
            // A null bitmap or a failed pixel read gives -1.
            ArrayList<Integer> pixelColors = getPixelColors(bitmap);
            if (pixelColors == null) {
                return -1;
            }
            HashMap hashMap = new HashMap();
            for (Integer num : pixelColors) {
                // Counts how often each color occurs; the remove before put has no effect on the
                // count stored.
                Integer valueOf = (hashMap.containsKey(num) ? ((Integer) hashMap.get(num)).intValue() + 1 : 1);
                if (hashMap.containsKey(num)) {
                    hashMap.remove(num);
                }
                hashMap.put(num, valueOf);
            }
            int i = 0;
            int i2 = 0;
            for (Object object : hashMap.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                int intValue = ((Integer) entry.getValue()).intValue();
                // The strict comparison keeps the first color reached with the top count, in
                // HashMap iteration order, when two colors tie.
                if (i2 < intValue) {
                    i2 = intValue;
                    i = ((Integer) entry.getKey()).intValue();
                }
            }
            // Color.rgb values carry full alpha, so none is 0, and i only stays 0 when no pixel
            // was counted.
            if (i == 0) {
                return -1;
            }
            // Percentage truncated toward zero: 60 of 100 pixels in one color gives 60, and 2 of 3
            // gives 66.
            return (int) ((((float) i2) / ((float) (bitmap.getWidth() * bitmap.getHeight()))) * 100.0f);
        } catch (Throwable th) {
            return -1;
        }
    }

    public static Bitmap captureWebView(SSWebView sSWebView) {
        // Below API 24 no capture is attempted and null is returned.
        if (Build.VERSION.SDK_INT < 24) {
            return null;
        }
        WebView webView = sSWebView.getWebView();
        int layerType = webView.getLayerType();
        // Switch to software rendering while the bitmap is taken
        webView.setLayerType(1, null);
        // The view draw is tried first; the picture capture is only the fallback when it returns
        // null.
        Bitmap captureViewBitmap = captureViewBitmap(sSWebView);
        if (captureViewBitmap == null) {
            captureViewBitmap = captureWebViewPicture(webView);
        }
        // Both helpers catch their own errors, so the original layer type is put back whether or
        // not a capture succeeded.
        webView.setLayerType(layerType, null);
        if (captureViewBitmap == null) {
            return null;
        }
        // Integer division by 6 shrinks each side, e.g. 1080x1920 becomes 180x320, which keeps the
        // later per-pixel scan small.
        return BitmapUtils.scale(captureViewBitmap, captureViewBitmap.getWidth() / 6, captureViewBitmap.getHeight() / 6);
    }

    public static void setFullScreen(Activity activity) {
        // A finishing activity is left alone; any failure while changing the window is printed and
        // ignored.
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                activity.getWindow().addFlags(1792);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void clearFullScreen(Activity activity) {
        // Unlike setFullScreen there is no isFinishing check, and failures are swallowed silently.
        if (activity != null) {
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(1792);
                activity.getWindow().clearFlags(1792);
            } catch (Exception e) {
            }
        }
    }

    public static void setRoundCorners(View view, final float f) {
        // A radius of 0 or less, or a null view, changes nothing, so an outline set earlier stays
        // in place.
        if (view != null && f > 0.0f) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (outline != null) {
                        // The outline is rebuilt from the view's current size each time the
                        // framework asks, so it follows later resizes.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), f);
                    }
                }
            });
            view.setClipToOutline(true);
        }
    }

    public static void reportWebView(Context context, AdModel adModel, String str, WebView webView) {
    }

    public static void updateScreenMetrics(Context context, boolean z) {
        Context targetContext = context;
        if (targetContext == null) {
            // With a null context the app context is used for the metrics, but the orientation
            // correction below is skipped.
            targetContext = AppContext.getContext();
        }
        if (targetContext != null) {
            windowManager = (WindowManager) targetContext.getSystemService(AppUtils.decodeBase64Utf8(""));
            // Cached values are reused unless one is still a -1 sentinel or the caller forces a
            // re-read with z.
            if (isScreenInfoMissing() || z) {
                DisplayMetrics displayMetrics = targetContext.getResources().getDisplayMetrics();
                density = displayMetrics.density;
                densityDpi = displayMetrics.densityDpi;
                scaledDensity = displayMetrics.scaledDensity;
                screenWidth = displayMetrics.widthPixels;
                screenHeight = displayMetrics.heightPixels;
            }
            if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null) {
                // Orientation 1 is portrait, where width must not exceed height; cached 1920x1080
                // is swapped to 1080x1920, and the reverse swap is made in other orientations.
                if (context.getResources().getConfiguration().orientation == 1) {
                    if (screenWidth > screenHeight) {
                        int i = screenWidth;
                        screenWidth = screenHeight;
                        screenHeight = i;
                    }
                } else if (screenWidth < screenHeight) {
                    int i2 = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = i2;
                }
            }
        }
    }

    public static void setMargins(View view, int i, int i2, int i3, int i4) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Views whose params are not MarginLayoutParams are skipped without any error.
            if (layoutParams != null && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                applyMargins(view, (ViewGroup.MarginLayoutParams) layoutParams, i, i2, i3, i4);
            }
        }
    }

    public static void reportScreenshot(AdModel adModel, String str, String str2, Bitmap bitmap, String str3, long j) {
        sendScreenshotEvent(adModel, str, str2, bitmap, str3, j);
    }

    public static void reportInBackground(final AdModel adModel, final String str, final String str2, final Bitmap bitmap, final String str3, final long j) {
        // Runs the report on TaskExecutor with priority 10; the bitmap must still be unrecycled
        // when the task runs, or no event is sent.
        TaskExecutor.executeWithPriority(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                ScreenUtils.reportScreenshot(adModel, str, str2, bitmap, str3, j);
            }
        }, 10);
    }

    private static boolean isScreenInfoMissing() {
        // True when any single value is negative, which covers the -1 values set in the static
        // block.
        return density < 0.0f || densityDpi < 0 || scaledDensity < 0.0f || screenWidth < 0 || screenHeight < 0;
    }

    public static int[] getScreenSize(Context context) {
        if (context == null) {
            return null;
        }
        // Falls back to the app context's window manager when updateScreenMetrics has not set one
        // yet.
        if (windowManager == null) {
            windowManager = (WindowManager) AppContext.getContext().getSystemService(AppUtils.decodeBase64Utf8(""));
        }
        int[] iArr = new int[2];
        WindowManager windowManager2 = windowManager;
        if (windowManager2 != null) {
            Display defaultDisplay = windowManager2.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Display metrics give the first width and height; the reflective call below replaces
            // them when it succeeds.
            defaultDisplay.getMetrics(displayMetrics);
            int i = displayMetrics.widthPixels;
            int i2 = displayMetrics.heightPixels;
            try {
                Point point = new Point();
                // The method named by the decoded string fills a Point with the display size; any
                // failure keeps the metric values.
                Display.class.getMethod(AppUtils.decodeBase64Utf8(""), new Class[]{Point.class}).invoke(defaultDisplay, new Object[]{point});
                i = point.x;
                i2 = point.y;
            } catch (Exception e) {
            }
            iArr[0] = i;
            iArr[1] = i2;
        }
        // A missing window manager leaves both entries 0, so the resources' display metrics are
        // used instead.
        if (iArr[0] <= 0 || iArr[1] <= 0) {
            DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
            iArr[0] = displayMetrics2.widthPixels;
            iArr[1] = displayMetrics2.heightPixels;
        }
        return iArr;
    }

    public static int[] getLocationOnScreen(View view) {
        int[] iArr = null;
        if (view != null) {
            iArr = new int[2];
            // Unlike getVisibleLocation, this returns a position even for a hidden view.
            view.getLocationOnScreen(iArr);
        }
        return iArr;
    }

    public static int getScreenWidth(Context context) {
        refreshScreenInfo(context);
        return screenWidth;
    }

    public static float getDensity(Context context) {
        // Passes z = true, so every call re-reads all metrics from the resources, not only the
        // density.
        updateScreenMetrics(context, true);
        return density;
    }

    public static void refreshScreenInfo(Context context) {
        updateScreenMetrics(context, false);
    }

    public static int getDensityDpi(Context context) {
        refreshScreenInfo(context);
        return densityDpi;
    }

    public static int getScreenHeight(Context context) {
        refreshScreenInfo(context);
        return screenHeight;
    }

    public static float getScaledDensity(Context context) {
        refreshScreenInfo(context);
        return scaledDensity;
    }

    public static int pxToDpRounded(Context context, float f) {
        updateScreenMetrics(context, true);
        float density2 = getDensity(context);
        // Divides by density and rounds to nearest; a non-positive density is treated as 1, e.g.
        // 44px at density 2.75 gives 16.
        return (int) ((f / (density2 > 0.0f ? density2 : 1.0f)) + 0.5f);
    }

    public static int pxToDp(Context context, float f) {
        refreshScreenInfo(context);
        float scaledDensity2 = getScaledDensity(context);
        // Divides by scaledDensity, which follows the user font scale, and rounds to nearest; a
        // non-positive value is treated as 1.
        return (int) ((f / (scaledDensity2 > 0.0f ? scaledDensity2 : 1.0f)) + 0.5f);
    }

    public static void fadeIn(View view) {
        if (view != null) {
            // The view is made visible before the animation starts, so it fades in from alpha 0
            // over 300 ms.
            setVisibilityIfChanged(view, 0);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, AppUtils.decodeBase64Utf8(""), new float[]{0.0f, 1.0f});
            ofFloat.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // Calling onAnimationEnd of the adapter does nothing, since
                    // AnimatorListenerAdapter methods are empty.
                    onAnimationEnd(animator);
                }
            });
            ofFloat.setDuration(300);
            ofFloat.start();
        }
    }

    public static void fadeOut(View view) {
        if (view != null) {
            // The listener holds the view only weakly, so a pending animation end does not keep a
            // removed view alive.
            final WeakReference weakReference = new WeakReference(view);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, AppUtils.decodeBase64Utf8(""), new float[]{1.0f, 0.0f});
            ofFloat.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    View view = (View) weakReference.get();
                    if (view != null) {
                        // At the end the view is set to GONE and its alpha back to 1, so a later
                        // plain setVisibility(VISIBLE) shows it opaque.
                        ScreenUtils.setVisibilityIfChanged(view, 8);
                        view.setAlpha(1.0f);
                    }
                }
            });
            ofFloat.setDuration(800);
            ofFloat.start();
        }
    }

    public static void setVisibilityIfChanged(View view, int i) {
        // A value that is unchanged or not one of the three visibility states is ignored.
        if (view != null && view.getVisibility() != i && isVisibleState(i)) {
            view.setVisibility(i);
        }
    }

    public static Pair<Integer, Integer> getRealScreenSize(Context context) {
        if (context == null) {
            context = AppContext.getContext();
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService(AppUtils.decodeBase64Utf8(""))).getDefaultDisplay();
        Point point = new Point();
        // getRealSize includes system decorations such as the navigation bar, unlike the metrics
        // used by getScreenSize.
        defaultDisplay.getRealSize(point);
        return new Pair<>(Integer.valueOf(point.x), Integer.valueOf(point.y));
    }

    public static int getRealScreenHeight(Context context) {
        return ((Integer) getRealScreenSize(context).second).intValue();
    }

    public static int getRealScreenWidth(Context context) {
        return ((Integer) getRealScreenSize(context).first).intValue();
    }

    public static void expandTouchArea(final View view, final int i, final int i2, final int i3, final int i4) {
        // The hit rect is in the parent's coordinates, which is what a TouchDelegate set on that
        // parent expects.
        Rect rect = new Rect();
        view.getHitRect(rect);
        // The parameter order is top, bottom, left, right: a hit rect of (10,10,50,50) grown by 20
        // on each side becomes (-10,-10,70,70).
        rect.top -= i;
        rect.bottom += i2;
        rect.left -= i3;
        rect.right += i4;
        ((View) view.getParent()).setTouchDelegate(new ExpandedTouchDelegate(rect, view));
    }

    public static boolean checkNotchByReflection(Context context) {
        boolean z = false;
        try {
            Class<?> loadClass = context.getClassLoader().loadClass(AppUtils.decodeBase64Utf8(""));
            // Invokes a static no-argument boolean method; a missing class or method, or any other
            // exception, gives false.
            z = ((Boolean) loadClass.getMethod(AppUtils.decodeBase64Utf8(""), new Class[0])
                    .invoke(loadClass, new Object[0])).booleanValue();
        } catch (Exception e) {
        }
        return z;
    }

    public static boolean checkNotchByFeatureMask(Context context) {
        boolean z = false;
        try {
            Class<?> loadClass = context.getClassLoader().loadClass(AppUtils.decodeBase64Utf8(""));
            // Same pattern as checkNotchByReflection, passing 32 as the single int argument.
            z = ((Boolean) loadClass.getMethod(AppUtils.decodeBase64Utf8(""), new Class[]{Integer.TYPE})
                    .invoke(loadClass, new Object[]{32})).booleanValue();
        } catch (Exception e) {
        }
        return z;
    }

    public static boolean hasNotchResource(Context context) {
        boolean z = false;
        try {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // A string resource looked up by name counts as a notch hint when it exists and is
            // non-empty.
            String string = identifier > 0 ? resources.getString(identifier) : null;
            if (string != null) {
                if (!TextUtils.isEmpty(string)) {
                    z = true;
                }
            }
        } catch (Exception e) {
        }
        return z;
    }

    public static boolean isKnownNotchModel(Context context) {
        String str = Build.MODEL;
        // Matches Build.MODEL against three exact names and one prefix.
        return str.equals(AppUtils.decodeBase64Utf8("")) || str.equals(AppUtils.decodeBase64Utf8("")) || str.equals(AppUtils.decodeBase64Utf8(""))
                || str.startsWith(AppUtils.decodeBase64Utf8(""));
    }

    public static boolean hasNotchFeature(Context context) {
        // Asks the package manager whether the device declares a named system feature.
        return context.getPackageManager().hasSystemFeature(AppUtils.decodeBase64Utf8(""));
    }

    // The result is computed once and cached
    public static boolean hasNotch(Activity activity) {
        if (notchCache == null) {
            // Checks run in this order and stop at the first true, so the reflective and resource
            // checks run only if the earlier ones return false.
            notchCache = Boolean.valueOf(hasCutout(activity) || invokeIntMethod(AppUtils.decodeBase64Utf8(""), activity) == 1
                    || checkNotchByReflection(activity) || hasNotchFeature(activity) || checkNotchByFeatureMask(activity) || isKnownNotchModel(activity) || hasNotchResource(activity));
        }
        return notchCache.booleanValue();
    }

    // No ad service is reached here: the screenshot is not uploaded, only noted in the log.
    public static void uploadScreenshot(AdModel adModel, String tag, String label, Bitmap bitmap, String url, long extraValue) {
        Logger2.debug(tag, label + url);
    }
}
