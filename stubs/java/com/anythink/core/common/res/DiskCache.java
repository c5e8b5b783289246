// Stand-in for com.anythink.core.common.res.DiskCache (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.res;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskCache {
    public static DiskCache create(File file, Object o) {
        return null;
    }

    public DiskCache.CacheEntry getCache(String s) {
        return null;
    }

    public DiskCache.Editor getEditor(String s) {
        return null;
    }

    public static class CacheEntry {
        public InputStream getStream() {
            return null;
        }
    }

    public static class Editor {
        public void abort() {
        }

        public void commit() {
        }

        public OutputStream newOutputStream(int i) {
            return null;
        }
    }
}
