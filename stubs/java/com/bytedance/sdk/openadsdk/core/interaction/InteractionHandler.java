// Stand-in for Pangle SDK internal class InteractionHandler (core interaction): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.interaction;

public class InteractionHandler {
    public static class VideoProgressProvider {
        public long getVideoProgress() {
            return 0L;
        }
    }
}
