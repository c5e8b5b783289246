// Stand-in for Pangle SDK internal class TimeReporter (core report): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.report;

import android.content.Context;

public class TimeReporter {
    public static void report(Context context, String string, long l) {
    }
}
