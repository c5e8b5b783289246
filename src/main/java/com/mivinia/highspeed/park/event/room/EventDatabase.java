package com.mivinia.highspeed.park.event.room;

import cache.CacheDao;

import gi.d_2;

import app.core.b0_2;

public abstract class EventDatabase extends b0_2 {
    public static final d_2<EventDatabase> lazyInstance = g.a_2.h(gi.e_2.s, Factory.instance);

    public abstract CacheDao eventDao();
}
