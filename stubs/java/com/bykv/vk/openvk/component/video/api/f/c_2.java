// Stand-in for Pangle SDK internal class c_2 (video api.f): the video SDK's debug log, written to logcat.
package com.bykv.vk.openvk.component.video.api.f;

import android.util.Log;

public class c_2 {
    public static void b(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void b(String message) {
        Log.d("", String.valueOf(message));
    }

    public static void b(String tag, String message, String value) {
        Log.d(tag, message + value);
    }
}
