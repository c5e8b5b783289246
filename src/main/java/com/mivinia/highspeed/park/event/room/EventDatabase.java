/*
 * Declares a Room database with one CacheDao. Factory builds a single shared instance lazily,
 * under a lock, the first time lazyInstance is read.
 */
package com.mivinia.highspeed.park.event.room;

import cache.CacheDao;

import kotlin.Lazy;

import androidx.room.RoomDatabase;

public abstract class EventDatabase extends RoomDatabase {
    public static final Lazy<EventDatabase> lazyInstance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, Factory.instance);

    public abstract CacheDao eventDao();
}
