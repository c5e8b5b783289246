// Stand-in for Pangle SDK internal class JsPageListener (jslistener): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.jslistener;

public class JsPageListener {
}
