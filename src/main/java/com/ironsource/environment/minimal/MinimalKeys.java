/*
 * Holds the two keys that MinimalInfoCollector requests; the list is fixed-size and keeps their
 * order.
 */
package com.ironsource.environment.minimal;

import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 最小信息集合采集的 key 清单。
 */
public final class MinimalKeys {
    public final List<String> keys = CollectionsKt.listOf(new String[]{
            AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8("")
    });
}
