/*
 * Thin wrapper over a single MMKV instance. Each read or write is routed to the typed MMKV call
 * matching the runtime type of the value or default passed in. store must be assigned before the
 * first get or put.
 */
package app.io;

import app.util.AppUtils;

import com.tencent.mmkv.MMKV;

/**
 * 本地储存
 */
public final class MmkvStore {

    /**
     * 本地 key
     */
    public final static String storeKey = AppUtils.decodeBase64Utf8("");
    public static MMKV store;

    /**
     * Example: get(0L, key) matches Long and returns a boxed long. A null default matches no
     * instanceof check and falls through to decodeString.
     */
    public static Object get(Object defaultValue, String key) {
        if (defaultValue instanceof Boolean) {
            return store.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return store.decodeInt((Integer) defaultValue, key);
        } else if (defaultValue instanceof Long) {
            return store.decodeLong((Long) defaultValue, key);
        } else if (defaultValue instanceof Float) {
            return store.decodeFloat(key, (Float) defaultValue);
        }
        // Any default that is not Boolean, Integer, Long or Float is cast to String, so another
        // type throws ClassCastException.
        return store.decodeString(key, (String) defaultValue);
    }

    /**
     * The type is checked in the same order as get, so a value put as Integer must be read back
     * with an Integer default.
     */
    public static void put(Object value, String key) {
        if (value instanceof Boolean) {
            store.encodeBool(key, (Boolean) value);
        } else if (value instanceof Integer) {
            store.encodeInt((Integer) value, key);
        } else if (value instanceof Long) {
            store.encodeLong((Long) value, key);
        } else if (value instanceof Float) {
            store.encodeFloat(key, (Float) value);
        } else {
            store.encodeString(key, (String) value);
        }
    }
}
