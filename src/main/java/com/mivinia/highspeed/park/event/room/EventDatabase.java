package com.mivinia.highspeed.park.event.room;

import cache.CacheDao;

import kotlin.Lazy;

import app.core.b0_2;

public abstract class EventDatabase extends b0_2 {
    public static final Lazy<EventDatabase> lazyInstance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, Factory.instance);

    public abstract CacheDao eventDao();
}
