/*
 * Loads a class by a decoded name, creates an instance with its no-argument constructor, and calls
 * one of its methods that takes a Context.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;

import java.lang.reflect.Method;


public class ReflectInvoker {

    /**
     * A null context returns at once. If the class is absent or instantiation or the call fails,
     * the exception is printed and ignored.
     */
    public static void initSdk(Context context) {
        if (context == null) {
            return;
        }
        try {
            final Class<?> cls = Class.forName(app.util.AppUtils.decodeBase64Utf8(""));
            final Object newInstance = cls.newInstance();
            final Method method = cls.getMethod(app.util.AppUtils.decodeBase64Utf8(""),
                    Context.class);
            method.invoke(newInstance, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void reserved() {
    }

}
