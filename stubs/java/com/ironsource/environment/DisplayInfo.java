// Stand-in for com.ironsource.environment.DisplayInfo (ironSource SDK internal).
package com.ironsource.environment;

import android.content.Context;

public class DisplayInfo {

    public static Object getOrientation(Context context) {
        return null;
    }

    public static Object getRotation(Context context) {
        return null;
    }
}
