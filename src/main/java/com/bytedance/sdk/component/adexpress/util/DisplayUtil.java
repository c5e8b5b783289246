/*
 * Static helpers that convert between dp, sp and pixels, read the screen size and the locale's
 * language, and pack float color channels into an ARGB int. Every method that takes a Context uses
 * the context from AdExpressContext's config when it is given null. Scale factors come from
 * getDensity, and because useReflectDensity is false and this class never changes it, that is the
 * display metrics density.
 */
package com.bytedance.sdk.component.adexpress.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.util.AppUtils;

import com.bytedance.sdk.component.adexpress.core.config.AdExpressContext;

import java.lang.reflect.Method;
import java.util.Locale;

public class DisplayUtil {

    private static boolean useReflectDensity = false;

    public DisplayUtil(){

    }

    /**
     * The 0.5 rounding term is added but the result stays a float, e.g. 10 dp at density 2.0 gives
     * 20.5.
     */
    public static float dpToPx(Context context, float dpValue)
    {
        float scale = DisplayUtil.getDensity(context != null ? context: AdExpressContext.getInstance().getConfig().getContext());
        return dpValue * scale + 0.5f;
    }

    /**
     * A zero or negative density is treated as 1; e.g. 45 px at density 3.0 gives (int)(15 + 0.5)
     * = 15.
     */
    public static int pxToDp(Context context, float fVal)
    {
        final float scale = DisplayUtil.getDensity(context != null ? context: AdExpressContext.getInstance().getConfig().getContext());
        return (int)( fVal / ( scale <= 0.0f ? 1.0f : scale) + 0.5f);
    }

    /**
     * Uses the same density as dpToPx and applies no rounding.
     */
    public static float spToPx( Context context, float spValue)
    {
        final float scale = DisplayUtil.getDensity(context != null ? context: AdExpressContext.getInstance().getConfig().getContext());
        return spValue * scale;
    }

    public static int getScreenWidth( Context context )
    {
        return (context != null ? context: AdExpressContext.getInstance().getConfig().getContext()).getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight( Context context)
    {
        // Unlike getScreenWidth, this reads getRealMetrics from the default display, which reports
        // the full display height.
        WindowManager wm = (WindowManager)(context != null ? context: AdExpressContext.getInstance().getConfig().getContext()).getSystemService(AppUtils.decodeBase64Utf8("")) ;
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);

        return metrics.heightPixels;
    }

    // Falls back to the display metrics density when the reflective lookup is off or fails.
    private static float getDensity(Context context)
    {
        try {
            // When enabled, an int density is read by reflection and divided by 160, the baseline
            // density, so 480 becomes 3.0; any exception falls through to the display metrics.
            if (useReflectDensity) {
                Class<?> cls = context.getClassLoader().loadClass(AppUtils.decodeBase64Utf8(""));
                Method method = cls.getDeclaredMethod(AppUtils.decodeBase64Utf8(""));
                method.setAccessible(true);
                Object intValue = method.invoke(cls, new Object[0]);
                return ((Integer) intValue).intValue() / 160.0f;
            }
        }catch ( Exception e ) { }

        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * On API 24 and above it takes the first locale in the configuration's list, otherwise the JVM
     * default locale; on any error it returns an empty string.
     */
    public static String getLanguage2( Context context )
    {
        String language = "";
        try {
            if (Build.VERSION.SDK_INT >= 24)
            {
                Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                language = locale.getLanguage();
            } else {
                Locale l = Locale.getDefault();
                language = l.getLanguage();
            }
        }catch (Throwable localThrowable) { }

        return language;
    }

    /**
     * Each channel is scaled from 0..1 to 0..255 with rounding and shifted into place, e.g. (1, 1,
     * 0, 0.5) gives 0xFFFF0080.
     */
    public static int toArgb( float a, float r, float g, float b )
    {
        int alpha = (int)( a * 255.0f + 0.5f ) << 24;
        int red = (int)( r * 255.0f + 0.5f ) << 16;
        int green = (int)( g * 255.0f + 0.5f ) << 8 ;
        int blue = (int)(b * 255.0f + 0.5f);

        return (alpha | red | green | blue);
    }
}
