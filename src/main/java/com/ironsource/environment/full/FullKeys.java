/*
 * Holds the key list that FullInfoCollector copies and sends to RuntimeInfo. It has 66 keys, far
 * more than the basic or minimal lists.
 */
package com.ironsource.environment.full;

import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 全量采集的 key 清单。
 */
public final class FullKeys {
    /**
     * Every AppUtils.decodeBase64Utf8 call runs when a FullKeys is constructed, so each new
     * FullInfoCollector decodes the whole list again. CollectionsKt.listOf over an array keeps the
     * entries' order and any duplicates, and it returns a fixed-size list: elements can't be added
     * or removed. FullInfoCollector therefore copies it into an ArrayList before using it. Adding
     * or removing a key here changes what every full collection requests, and a key that
     * RuntimeInfo does not know still reaches getData unchanged.
     */
    public final List<String> keys = CollectionsKt.listOf(new String[]{
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8("")
    });
}
