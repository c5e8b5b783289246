/*
 * Supplies the Room-built RequestDatabase, opened on the application held in AppHolder.
 * RequestDatabase hands the single shared instance to a synchronized lazy, which calls invoke
 * once.
 */
package com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room;

import android.app.Application;

import ads2.AppHolder;

import androidx.room.Room;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class DatabaseProvider extends Lambda implements Function0
{
    public static final DatabaseProvider instance;
    
    static {
        instance = new DatabaseProvider();
    }
    
    public DatabaseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final Application application = AppHolder.application;
        if (application != null) {
            return (RequestDatabase) Room.databaseBuilder(application, RequestDatabase.class, RequestDatabase.databaseName).build();
        }
        // With no application set, this throws, so the null throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
        throw null;
    }
}
