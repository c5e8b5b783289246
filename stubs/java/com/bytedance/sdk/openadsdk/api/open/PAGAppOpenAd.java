// Stand-in for Pangle SDK public API class PAGAppOpenAd (api open): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenAd {
}
