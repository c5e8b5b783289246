// Stand-in for Pangle SDK internal class ExpressClickHandler (core nativeexpress): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import com.bytedance.sdk.openadsdk.core.interaction.NativeClickHandler;

public class ExpressClickHandler extends NativeClickHandler {
}
