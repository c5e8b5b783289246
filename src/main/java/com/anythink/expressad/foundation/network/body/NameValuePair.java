package com.anythink.expressad.foundation.network.body;

import android.text.TextUtils;

import androidx.activity.e_2;

import app.util.AppUtils;

/**
 * NameValuePair 类表示一个 HTTP 请求中的名称-值对。
 * 该类通常用于表示表单数据或 URL 参数。
 */
public final class NameValuePair {

    // 用于表示名称-值对的键和值。
    private final String key;
    private final String value;

    /**
     * 使用指定的键和值构造一个新的 NameValuePair。
     *
     * @param key   NameValuePair 的名称。
     * @param value NameValuePair 的值。
     */
    public NameValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 获取 NameValuePair 的键。
     *
     * @return NameValuePair 的名称。
     */
    public final String getKey() {
        return key;
    }

    /**
     * 获取 NameValuePair 的值。
     *
     * @return NameValuePair 的值。
     */
    public final String getValue() {
        return value;
    }

    /**
     * 返回此名称-值对的字符串表示形式。
     *
     * @return 此 NameValuePair 的字符串表示形式。
     */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(result, key, "");
        return androidx.activity.result.a_2.c(result, value, "");
    }

    /**
     * 检查此对象与指定对象的相等性。
     *
     * @param o 要进行比较的对象。
     * @return 如果此对象等于指定对象，则返回 {@code true}。
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NameValuePair other = (NameValuePair) o;
        return TextUtils.equals(this.key, other.key) && TextUtils.equals(this.value, other.value);
    }

    /**
     * 获取此对象的哈希码。
     *
     * @return 此对象的哈希码。
     */
    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }
}
