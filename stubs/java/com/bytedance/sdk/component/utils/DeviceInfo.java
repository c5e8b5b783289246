// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import p14m.R1296;

public class DeviceInfo {
    public static R1296 getState(Context context) {
        return null;
    }
}
