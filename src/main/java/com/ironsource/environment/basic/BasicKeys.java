package com.ironsource.environment.basic;

import app.util.AppUtils;

import collections.ListBuilders;

import java.util.List;

/**
 * 基础信息采集的 key 清单。
 */
public final class BasicKeys {
    public final List<String> keys = ListBuilders.singletonListOf(
            AppUtils.decodeBase64Utf8("")
    );
}
