// Stand-in for Pangle SDK internal class EventManager (cache event): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.cache.event;

public class EventManager {
}
