/*
 * Computes an express view's render area in rounded dp. getWindowSize measures the window's decor
 * view minus its padding. When either side is under 10 dp, it falls back to the screen dimensions
 * less the status bar, via getAdjustedSize. The final pair is reordered so that orientation 1
 * yields the shorter side first and any other value yields the longer side first.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.util;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import app.util.AppUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

public class ExpressSizeUtils {

    
    public static float getScreenWidth(Context context) {

        return ScreenUtils.pxToDpRounded(context, ScreenUtils.getRealScreenHeight(context));
    }

    
    public static float getScreenHeight(Context context) {
        return ScreenUtils.pxToDpRounded(context, ScreenUtils.getRealScreenWidth(context));
    }

    
    /**
     * Swaps the two screen values so that for orientation 1 screenWidth ends at least as large as
     * screenHeight, and otherwise no larger. It then takes the status bar off that side and
     * returns the pair reversed. Example: orientation 1 with 400 and 800 swaps to 800 and 400,
     * subtracts 24 to get 776, and returns {400, 776}.
     */
    private static float[] getAdjustedSize(Context context, int statusBarHeight, int renderOrientation) {
        float screenWidth = getScreenWidth(context);
        float screenHeight = getScreenHeight(context);


        boolean isScreenOrientationValid = renderOrientation == 1 ? true : false;
        boolean isDeviceScreenVertical = screenWidth > screenHeight;


        if (isScreenOrientationValid != isDeviceScreenVertical) {

            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }


        if (renderOrientation == 1) {
            screenWidth -= statusBarHeight;
        } else {
            screenHeight -= statusBarHeight;
        }

        return new float[]{screenHeight, screenWidth};
    }

    
    public static Pair<Float, Float> getWindowSize(Window window, int renderOrientation) {
        float[] size = new float[2];
      
        View decorView = window.getDecorView();

        // Padding is taken as symmetric: the left and top paddings are each subtracted twice
        // before conversion to rounded dp.
        size[0] = decorView.getWidth() - 2 * decorView.getPaddingLeft();
        size[1] = decorView.getHeight() - 2 * decorView.getPaddingTop();
        size[0] = ScreenUtils.pxToDpRounded(window.getContext(), size[0]);
        size[1] = ScreenUtils.pxToDpRounded(window.getContext(), size[1]);
        // A side under 10 dp is treated as not yet laid out, so screen dimensions are used
        // instead.
        if (size[0] < 10 || size[1] < 10) {
         

            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            // The status bar height is converted to dp so it can be subtracted from the dp screen
            // sizes.
            int statusBarHeight = (int) ScreenUtils.getStatusBarHeight();
            statusBarHeight = ScreenUtils.pxToDpRounded(window.getContext(), statusBarHeight);
         

            size = getAdjustedSize(window.getContext(), statusBarHeight, renderOrientation);
        }

        // The sides are re-sorted here whichever source was used, so the order getAdjustedSize
        // returns does not affect the result.
        float bigSideLength = Math.max(size[0], size[1]);
        float smallSideLength = Math.min(size[0], size[1]);

        //根据设备方向设置宽高
        if (renderOrientation == 1) {
            size[0] = smallSideLength;
            size[1] = bigSideLength;
        } else {
            size[0] = bigSideLength;
            size[1] = smallSideLength;
        }

        return new Pair(size[0], size[1]);

    }
}
