/*
 * Provides the zero-argument lazy initializer behind EventDatabase.lazyInstance. invoke builds the
 * Room database on the application context, naming the file with the package name plus a decoded
 * suffix.
 */
package com.mivinia.highspeed.park.event.room;

import app.analytics3.AppContext;

import androidx.room.Room;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class Factory extends Lambda implements Function0 {
    public static final Factory instance = new Factory();

    public Factory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return (EventDatabase) Room.databaseBuilder(AppContext.getApplication(), EventDatabase.class, AppContext.getApplication().getPackageName() + AppUtils.decodeBase64Utf8("nd7gyde2")).build();
    }
}
