/*
 * Holds the key list that BasicInfoCollector copies and requests; it contains a single key.
 */
package com.ironsource.environment.basic;

import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 基础信息采集的 key 清单。
 */
public final class BasicKeys {
    public final List<String> keys = CollectionsKt.listOf(
            AppUtils.decodeBase64Utf8("")
    );
}
