package com.mivinia.highspeed.park.event.room;

import app.analytics3.AppContext;

import app.core.a0_2;

import pi.a_2;

import qi.j_2;

import app.util.AppUtils;

public final class Factory extends j_2 implements a_2 {
    public static final Factory instance = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public final Object g() {
        return (EventDatabase) a0_2.a(AppContext.getApplication(), EventDatabase.class, AppContext.getApplication().getPackageName() + AppUtils.decodeBase64Utf8("nd7gyde2")).b();
    }
}
