/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur and exposes a lazily created shared
 * instance. blurBitmap is static and needs no instance. It takes its RenderScript context from
 * SdkConfig rather than from the caller.
 */
package com.anythink.expressad.video.dynview.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.ExpressConstants;

import app.util.AppUtils;

public class BitmapBlurHelper {
    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile BitmapBlurHelper instance;

   private static Bitmap createPlaceholderBitmap(int type) {
       Bitmap bitmap = null;
       try {
           bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_4444);
           bitmap.eraseColor(type == 1 ? Color.parseColor(AppUtils.decodeBase64Utf8("")) : Color.parseColor(AppUtils.decodeBase64Utf8("")));
       } catch (Exception e) {
           if (ExpressConstants.debugEnabled) {
               e.printStackTrace();
           }
       }
       return bitmap;
   }

    /**
     * 动态图糊化
     */
    public static Bitmap blurBitmap(Bitmap bitmap, int mode) {
        try {
            // The output bitmap has the input's width and height, so both allocations have
            // matching dimensions for forEach.
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
            RenderScript renderScript = RenderScript.create(SdkConfig.getInstance().getContext());
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            Allocation inputAllocation = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
            // RenderScript accepts a blur radius greater than 0 and up to 25, so 18 is inside the
            // allowed range.
            blurScript.setRadius(18.0f);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(output);
            // The RenderScript context is destroyed once the pixels are copied back. Any Throwable
            // along the way, including one from a null input bitmap, makes the method return null,
            // so callers must handle null.
            renderScript.destroy();
            return output;
        } catch (Throwable e) {
            return null;
        }
    }
    public static BitmapBlurHelper getInstance() {
           // Uses double-checked locking. The unsynchronized check avoids taking the lock after
           // the first call. The second check inside the lock stops two threads that both saw null
           // from creating two instances.
           if (instance == null) {
               synchronized (BitmapBlurHelper.class) {
                   if (instance == null) {
                       instance = new BitmapBlurHelper();
                   }
               }
           }
           return instance;
       }
}
