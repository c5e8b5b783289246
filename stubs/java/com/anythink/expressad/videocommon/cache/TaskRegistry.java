// Stand-in for com.anythink.expressad.videocommon.cache.TaskRegistry (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

public class TaskRegistry {
    public static void register(String s, DownloadTask downloadTask) {
    }
}
