/*
 * Lazily created singleton whose static initializer builds a one-element array holding a property
 * reference on AdProperties and exposes it as delegates. The array, Companion and instance are
 * assigned in that order in one static block, and instance comes from InstanceHolder, which
 * constructs the object on first access.
 */
package ads.model;

import runtime.PropertyRef;
import internal.Reflection;

import kotlin.reflect.KProperty;

import app.util.AppUtils;

public final class AdProperties {
    public static final AdProperties instance;
    public static final Companion Companion;
    public static final KProperty<Object>[] delegates;

    public static final class InstanceHolder {
        public static final AdProperties instance;

        static {
            instance = new AdProperties();
        }
    }

    static {
        final KProperty[] propertyMetas = new KProperty[1];
        PropertyRef reference = new PropertyRef(
                AdProperties.class,
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
        );
        Reflection.factory.getClass();
        propertyMetas[0] = reference;
        delegates = propertyMetas;
        Companion = new Companion();
        instance = InstanceHolder.instance;
    }

    public static final class Companion {
    }
}
