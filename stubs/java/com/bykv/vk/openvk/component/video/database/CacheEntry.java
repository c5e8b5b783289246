// Stand-in for Pangle SDK internal class CacheEntry (video database): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.database;

public class CacheEntry {
    public int contentLength;

    public Object contentRange;

    public Object extra;

    public String fileName;

    public String key;

    public Object path;

    public String tag;

    public long totalSize;

    public int type;

    public CacheEntry(String string, String string2, int i, int i2, String string3) {
    }
}
