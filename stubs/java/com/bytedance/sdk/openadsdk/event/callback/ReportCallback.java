// Stand-in for Pangle SDK internal class ReportCallback (event callback): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event.callback;

public class ReportCallback {
}
