/*
 * Holds the process-wide Application and wires analytics start-up. initialize either starts an
 * attribution upload when a stored string preference is non-blank, or launches GaidInitializer on
 * the provider's coroutine scope to fill it. Unless a boolean preference, whose key is built with
 * String.format, is already true, it then opens a ReferrerClient connection whose ReferrerListener
 * reports to AttrManager. forwardEvent hands events straight to EventManager. getApplication
 * throws a NullPointerException until the static application field has been assigned, which
 * initialize itself never does.
 */
package app.analytics3;

import tracking.Action;

import android.app.Application;

import attribution.AttrManager;
import attribution.ReferrerListener;

import coroutines.Builders;

import analytics.event.EventManager;
import analytics.event.EventManagerProvider;
import analytics.event.GaidInitializer;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefDelegate;

import referrer.ReferrerClient;

import settings.ValueInfo;

import text.StringUtils;

import app.util.AppUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class AppContext {

    public static Application application;
    public static final AppContext INSTANCE = new AppContext();

    public static void forwardEvent(String name, Action action, LinkedHashMap<String, Object> params, LinkedHashMap<String, Object> extras, ValueInfo revenue) {
        EventManager.INSTANCE.logEvent(name, action, params, extras, revenue);
    }

    public static void initialize(Application application) {
        EventManagerProvider eventManagerProvider = EventManagerProvider.PROVIDER;
        eventManagerProvider.getClass();
        PrefDelegate<String> gaidDelegate = new PrefDelegate<>("", AppUtils.decodeBase64Utf8(""));
        // A blank value, including the "" default, means the coroutine must obtain it first;
        // GaidInitializer receives the same delegate.
        if (!StringUtils.isBlank(gaidDelegate.get())) {
            AttrManager.instance.uploadIfNeeded();
        } else {
            Builders.launch(eventManagerProvider.scope, null, new GaidInitializer(application, gaidDelegate, null), 3);
        }
        AttrManager attrManager = AttrManager.instance;
        attrManager.getClass();
        String strFormat = String.format(AppUtils.decodeBase64Utf8(""), Arrays.copyOf(new Object[]{AppUtils.decodeBase64Utf8("")}, 1));
        Intrinsics.checkNotNullExpressionValue(strFormat, AppUtils.decodeBase64Utf8(""));
        // Once this preference is true, later initialize calls never start the referrer client
        // again.
        if (new PrefDelegate<>(Boolean.FALSE, strFormat).get()) {
            return;
        }
        // This checks the parameter, which shadows the static field of the same name.
        if (application == null) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        ReferrerClient referrerClient = new ReferrerClient(application);
        referrerClient.startConnection(new ReferrerListener(attrManager, referrerClient));
    }

    public static Application getApplication() {
        Application application2 = application;
        if (application2 != null) {
            return application2;
        }
        // throwJavaNpe always throws, so callers never get a null Application back.
        Intrinsics.throwJavaNpe(AppUtils.decodeBase64Utf8(""));
        throw null;
    }
}
