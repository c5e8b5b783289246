// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.report.params;

import p14m.R803;
import p14m.R804;

public class ReportParam {
    public static ReportParam a;

    public static ReportParam b;

    public static ReportParam c;

    public static ReportParam d;

    public static R803 values() {
        return null;
    }

    public R804 name() {
        return null;
    }
}
