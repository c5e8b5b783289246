// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.content.Intent;

public class w_2 {
    public static class a_2 {
        public void a(Context context, Intent intent, boolean flag) {
        }
    }
}
