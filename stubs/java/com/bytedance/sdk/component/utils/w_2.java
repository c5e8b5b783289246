// Stand-in for Pangle SDK internal class w_2 (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.content.Intent;

public class w_2 {
    public static class a_2 {
        public void a(Context context, Intent intent, boolean flag) {
        }
    }
}
