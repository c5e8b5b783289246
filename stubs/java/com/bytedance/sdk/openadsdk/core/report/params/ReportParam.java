// Stand-in for Pangle SDK internal enum ReportParam (core report params): the constants its callers use.
package com.bytedance.sdk.openadsdk.core.report.params;

public enum ReportParam {
    c, b, a, d;
}
