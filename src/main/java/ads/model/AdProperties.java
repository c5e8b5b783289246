package ads.model;

import internal.PropertyReference;
import internal.Reflection;

import reflect.PropertyMeta;

import app.util.AppUtils;

public final class AdProperties {
    public static final AdProperties instance;
    public static final Companion Companion;
    public static final PropertyMeta<Object>[] delegates;

    public static final class InstanceHolder {
        public static final AdProperties instance;

        static {
            instance = new AdProperties();
        }
    }

    static {
        final PropertyMeta[] propertyMetas = new PropertyMeta[1];
        PropertyReference reference = new PropertyReference(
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
