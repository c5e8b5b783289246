// Stand-in for Pangle SDK internal class CacheEntry (video database): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.database;

import p14m.F107;
import p14m.F20;
import p14m.F97;

public class CacheEntry {
    public int contentLength;

    public F20 contentRange;

    public F97 extra;

    public String fileName;

    public String key;

    public F107 path;

    public String tag;

    public long totalSize;

    public int type;

    public CacheEntry(String string, String string2, int i, int i2, String string3) {
    }
}
