/*
 * Looks up entries in a list of NameValuePair by exact key and derives strings or flags from the
 * matched value. findItem is the shared linear search, and getValue wraps it with a fallback.
 * getParamValue, isEnabled and hasEnabledValue build on those lookups, using decoded keys and
 * decoded comparison values. putIfValid is separate: it writes a key and value into RequestParams
 * only when both are non-blank.
 */
package com.anythink.expressad.foundation.network2;

import static app.util.AppUtils.decodeBase64Utf8;

import android.text.TextUtils;

import com.anythink.expressad.foundation.network.body.NameValuePair;
import com.anythink.expressad.foundation.net.RequestParams;
import com.anythink.expressad.foundation.util2.StringUtils;

import java.util.List;

/**
 * NameValuePair 列表工具类
 */
public class NameValueListUtils {

    /**
     * Returned by getValue only when no item has the key; a matched item's value is returned as
     * is, so getValue can still return null.
     */
    private static final String DEFAULT_VALUE = "";


    /**
     * 获取参数值
     */
    public static String getParamValue(List<NameValuePair> valuePairs) {
        // result keeps this decoded default unless a later segment matches.
        String result = decodeBase64Utf8("");
        NameValuePair pair = findItem(valuePairs, decodeBase64Utf8(""));

        if (pair != null) {
            String value = pair.getValue();
            if (!TextUtils.isEmpty(value)) {
                // The value is split on a decoded separator and the loop starts at index 1, so the
                // first segment is never tested; with three segments only indices 1 and 2 are
                // checked.
                String[] keyValuePairs = value.split(decodeBase64Utf8(""));
                int length = keyValuePairs.length;
                for (int i = 1; i < length; ++i) {
                    String keyValue = keyValuePairs[i].trim();
                    // A trimmed segment qualifies only if it splits into exactly two parts and the
                    // first part equals the decoded name; the first qualifying segment wins and
                    // the loop stops.
                    String[] keyValuePair = keyValue.split(decodeBase64Utf8(""));
                    if (keyValuePair.length == 2 && keyValuePair[0].equals(decodeBase64Utf8(""))) {
                        result = keyValuePair[1];
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * 根据 key 获取 NameValueList 中的 value
     *
     * @param valueList NameValuePair 列表
     * @param key 要查找的 key
     * @return 对应的 value，如果未找到则返回空字符串
     */
    public static String getValue(List<NameValuePair> valueList, String key) {
        // A found item whose value is null yields null here, not DEFAULT_VALUE.
        NameValuePair item = findItem(valueList, key);
        return item != null ? item.getValue() : DEFAULT_VALUE;
    }

    /**
     * 将键值放入请求参数
     *
     * @param requestParams 请求参数对象
     * @param key 键
     * @param value 值
     */
    private static void putIfValid(RequestParams requestParams, String key, String value) {
        // A null params object, a blank key or a blank value each skip the put without any signal;
        // an exception thrown by put is printed and swallowed.
        try {
            if (requestParams != null) {
                if (!StringUtils.isBlank(key)) {
                    if (!StringUtils.isBlank(value)) {
                        requestParams.put(key, value);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在 NameValuePair 列表中查找指定的 key
     *
     * @param valueList NameValuePair 列表
     * @param key 要查找的 key
     * @return 找到的 NameValuePair，未找到则返回 null
     */
    private static NameValuePair findItem(List<NameValuePair> valueList, String key) {
        // Returns the first non-null item whose key equals key, in list order, so with duplicate
        // keys the earlier one wins; a null list yields null. key is dereferenced, so a null key
        // throws NullPointerException as soon as a non-null item is reached.
        if (valueList != null) {
            for (int i = 0; i < valueList.size(); i++) {
                NameValuePair item = valueList.get(i);
                if (item != null && key.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 判断列表中对应 key 的值是否等于预期值
     *
     * @param valueList NameValuePair 列表
     * @return true 表示值匹配
     */
    public static boolean isEnabled(List<NameValuePair> valueList) {
        // TextUtils.equals treats two nulls as equal and otherwise compares content.
        String networkState = getValue(valueList, decodeBase64Utf8(""));
        return TextUtils.equals(networkState, decodeBase64Utf8(""));
    }

    /**
     * 判断列表中的值是否满足任一条件
     *
     * @param valueList NameValuePair 列表
     * @return true 表示满足条件
     */
    private static boolean hasEnabledValue(List<NameValuePair> valueList) {
        // True when the first key's value equals a decoded constant; otherwise true only when a
        // second key's value starts with a decoded prefix, and a null value fails that check.
        if (TextUtils.equals(getValue(valueList, decodeBase64Utf8("")), decodeBase64Utf8(""))) {
            return true;
        }

        String value = getValue(valueList, decodeBase64Utf8(""));
        return value != null && value.startsWith(decodeBase64Utf8(""));
    }
}
