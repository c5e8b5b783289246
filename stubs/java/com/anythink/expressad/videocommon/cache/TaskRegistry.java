// Stand-in for com.anythink.expressad.videocommon.cache.TaskRegistry (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

public class TaskRegistry {
    public static void register(String s, DownloadTask downloadTask) {
    }
}
