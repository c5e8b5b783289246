package com.anythink.expressad.foundation.util2;

import android.content.Context;

import java.lang.reflect.Method;

import text.StringDecoder;

public class ReflectInvoker {

    public static void initSdk(Context context) {
        if (context == null) {
            return;
        }
        try {
            final Class<?> cls = Class.forName(StringDecoder.decode(""));
            final Object newInstance = cls.newInstance();
            final Method method = cls.getMethod(StringDecoder.decode(""),
                    Context.class);
            method.invoke(newInstance, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void reserved() {
    }

}
