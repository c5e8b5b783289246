package com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room;

import android.app.Application;

import ads2.AppHolder;

import app.core.a0_2;

import pi.a_2;

import qi.i_2;
import qi.j_2;

import app.util.AppUtils;

public final class DatabaseProvider extends j_2 implements a_2
{
    public static final DatabaseProvider instance;
    
    static {
        instance = new DatabaseProvider();
    }
    
    public DatabaseProvider() {
        super(0);
    }

    @Override
    public final Object g() {
        final Application application = AppHolder.application;
        if (application != null) {
            return (RequestDatabase) a0_2.a(application, RequestDatabase.class, RequestDatabase.databaseName).b();
        }
        i_2.l(AppUtils.decodeBase64Utf8(""));
        throw null;
    }
}
