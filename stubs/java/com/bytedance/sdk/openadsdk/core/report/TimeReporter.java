// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.report;

import android.content.Context;
import p14m.R282;

public class TimeReporter {
    public static R282 report(Context context, String string, long l) {
        return null;
    }
}
