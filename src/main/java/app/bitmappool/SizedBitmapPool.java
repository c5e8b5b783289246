/*
 * Keeps spare Bitmaps grouped by byte size and config so that a request for a width, height and
 * config can reuse a stored bitmap that is large enough. put stores each bitmap in groupedMap
 * under a pooled BitmapKey and raises a count in that config's TreeMap of size to count. getBitmap
 * walks the configs that may stand in for the requested one and asks each count map for the
 * smallest stored size at or above the bytes needed, within eight times that amount. It then
 * fetches the bitmap under the chosen key, lowers its count and reconfigures it to the request.
 * The count maps must track groupedMap exactly, because decrementCount throws when a count is
 * missing.
 */
package app.bitmappool;

import android.graphics.Bitmap;
import android.os.Build;

import app.util.AppUtils;

import com.anythink.expressad.playercommon.a_2;

import com.bumptech.glide.util.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class SizedBitmapPool implements BitmapPool {
    /**
     * Each array lists, in search order, the configs whose stored bitmaps getBitmap may reuse for
     * a request in the named config.
     */
    public static final Bitmap.Config[] defaultConfigs;
    public static final Bitmap.Config[] argbConfigs;
    public static final Bitmap.Config[] rgb565Configs;
    public static final Bitmap.Config[] argb4444Configs;
    public static final Bitmap.Config[] alpha8Configs;

    static {
        // RGBA_F16 is only available from API 26 on.
        argbConfigs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, null, Bitmap.Config.RGBA_F16 }
                : new Bitmap.Config[] {Bitmap.Config.ARGB_8888, null };
        // The same array as argbConfigs, so an RGBA_F16 request searches ARGB_8888 first, then
        // null-config bitmaps, then RGBA_F16.
        defaultConfigs = argbConfigs;
        rgb565Configs = new Bitmap.Config[] { Bitmap.Config.RGB_565 };
        argb4444Configs = new Bitmap.Config[] { Bitmap.Config.ARGB_4444 };
        alpha8Configs = new Bitmap.Config[] { Bitmap.Config.ALPHA_8 };
    }

    /**
     * Supplies reusable BitmapKey objects; a key stays in use while groupedMap holds it and is
     * offered back only when a lookup replaces it.
     */
    public final BitmapKeyPool keyPool;
    public final LruMap<BitmapKey, Bitmap> groupedMap;
    /**
     * Maps a config, null included, to a NavigableMap from byte size to the number of pooled
     * bitmaps of that size; only sizes with a count of at least one stay in it.
     */
    public final HashMap countsByConfig;

    public SizedBitmapPool() {this.keyPool = new BitmapKeyPool();
        this.groupedMap = new LruMap<>();
        this.countsByConfig = new HashMap();}

    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // Bytes the request needs; for example ARGB_8888 at 4 bytes per pixel and 100 by 50 gives
        // 20000.
        int minSize = Util.getBytesPerPixel(config) * width * height;
        BitmapKey bitmapKey = (BitmapKey) keyPool.get();
        bitmapKey.size = minSize;
        bitmapKey.config = config;

        Bitmap.Config[] configs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
              Bitmap.Config.RGBA_F16.equals(config) ? defaultConfigs : getInPlaceConfigs(config);
        for (Bitmap.Config candidateConfig : configs) {
            Integer possibleSize = getSizeMap(candidateConfig).ceilingKey(minSize);
            // A stored size is used only if it is at most eight times the need: for 20000 needed,
            // 160000 is accepted, while 160004 is rejected and the next config is tried.
            if (possibleSize != null && possibleSize <= minSize * 8) {
                // The key changes only when the found size or config differs from the request,
                // with a null-safe config comparison; the replaced key is handed back to keyPool
                // first.
                if (possibleSize != minSize || (candidateConfig == null ? config != null : !candidateConfig.equals(config))) {
                    keyPool.offer(bitmapKey);
                    bitmapKey = (BitmapKey) keyPool.get();
                    bitmapKey.size = possibleSize;
                    bitmapKey.config = candidateConfig;
                }
                break;
            }
        }

        // If no config matched, the key still holds the exact request, and the result is whatever
        // groupedMap returns for it, possibly null.
        Bitmap result = groupedMap.get(bitmapKey);
        if (result != null) {
            // The count is lowered under the size that was found, which can exceed minSize, and
            // under the stored bitmap's own config.
            decrementCount(bitmapKey.size, result);
            // Reconfigures to the requested size and config, not the stored ones; the ceiling
            // search ensures the stored byte size is at least the bytes this needs.
            result.reconfigure(width, height, config);
        }
        return result;
    }

    public final void put(Bitmap bitmap) {
        int minSize = Util.getBitmapByteSize(bitmap);
        KeyPool keyPool = this.keyPool;
        Bitmap.Config config = bitmap.getConfig();
        BitmapKey key = (BitmapKey) keyPool.get();
        key.size = minSize;
        key.config = config;
        // The key object is kept by groupedMap, so it is not offered back to keyPool here.
        this.groupedMap.put(key, bitmap);
        Map curr = getSizeMap(bitmap.getConfig());
        Integer current = (Integer) curr.get(key.size);
        // Starts the count at 1 for a new size; otherwise it adds one, so two bitmaps of equal
        // size and config give a count of 2.
        curr.put(key.size, current == null ? Integer.valueOf(1) : Integer.valueOf(current.intValue() + 1));
    }

    /**
     * Creates keys bound to this pool, so a key's offer() returns it here for reuse.
     */
    public static final class BitmapKeyPool extends KeyPool {

        @Override
        public final Poolable create() {
            return new BitmapKey(this);
        }
    }

    /**
     * Equality and hash use size and config, with null configs equal to each other; the fields are
     * mutable, so a key must not change while it is stored in a map.
     */
    public static final class BitmapKey implements Poolable {
        public final BitmapKeyPool pool;
        public int size;
        public Bitmap.Config config;

        public BitmapKey(BitmapKeyPool pool) {
            this.pool = pool;
        }

        @Override public void offer() {
            pool.offer(this);
        }

        @Override public boolean equals(Object o) {
            if (o instanceof BitmapKey) {
                BitmapKey other = (BitmapKey) o;
                return size == other.size && Util.bothNullOrEqual(config, other.config);
            }
            return false;
        }

        @Override public int hashCode() {
            int result = size;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return describe(size, config);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decodeBase64Utf8(""))
                .append(groupedMap)
                .append(AppUtils.decodeBase64Utf8(""));

        for (Iterator i = countsByConfig.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            sb.append(entry.getKey());
            sb.append('[');
            sb.append(entry.getValue());
            sb.append(AppUtils.decodeBase64Utf8(""));
        }
        // Trims two characters from the end once at least one config entry has been appended.
        if (!countsByConfig.isEmpty()) {
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        return a_2.a("", sb);
    }

    /**
     * An RGBA_F16 request gets the shared ARGB list; the other four listed configs get their
     * arrays, and any other config gets a new array holding only itself. A null config reaches the
     * enum switch and throws NullPointerException.
     */
    private static Bitmap.Config[] getInPlaceConfigs(Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16) {
            return defaultConfigs;
        } else {
            switch (config) {
                case ARGB_8888:
                    return argbConfigs;
                case RGB_565:
                    return rgb565Configs;
                case ARGB_4444:
                    return argb4444Configs;
                case ALPHA_8:
                    return alpha8Configs;
            }
        }
        return new Bitmap.Config[] { config };
    }

    public static String describe(int size, Bitmap.Config config) {
        return  AppUtils.decodeBase64Utf8("") + size + AppUtils.decodeBase64Utf8("") + config + AppUtils.decodeBase64Utf8("");
    }

    /**
     * Creates and registers an empty TreeMap on first use, so a lookup alone adds an entry to
     * countsByConfig.
     */
    public NavigableMap<Integer, Integer> getSizeMap(Bitmap.Config config) {
        NavigableMap sizes = (NavigableMap) countsByConfig.get(config);
        if (sizes == null) {
            sizes = new TreeMap();
            countsByConfig.put(config, sizes);
        }
        return sizes;
    }

    /**
     * Throws when no count is recorded for this size and config; a count of 1 removes the size, so
     * ceilingKey never finds a size with nothing behind it.
     */
    public void decrementCount(Integer bitmapSize, Bitmap bitmap) {
        Map sizes = getSizeMap(bitmap.getConfig());
        Integer curr = (Integer) sizes.get(bitmapSize);
        if (curr == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8("") + bitmapSize + AppUtils.decodeBase64Utf8("") + describeBitmap(bitmap) + AppUtils.decodeBase64Utf8("") + this);
        }
        if (curr.intValue() == 1)
            sizes.remove(bitmapSize);
        else
            sizes.put(bitmapSize, Integer.valueOf(curr.intValue() - 1));
    }

    public String describeBitmap(Bitmap bitmap) {
        return describe(Util.getBitmapByteSize(bitmap), bitmap.getConfig());
    }
}
