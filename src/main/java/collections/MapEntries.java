/*
 * putEntry lets a chain of puts pass each next key along. Any earlier value under the same key is
 * replaced.
 */
package collections;

import java.util.Map;

// R8 outline: puts one entry and hands back the key of the next put.
public final class MapEntries {
    private MapEntries() {
    }

    public static String putEntry(String nextKey, Map map, String key, Object value) {
        map.put(key, value);
        return nextKey;
    }
}
