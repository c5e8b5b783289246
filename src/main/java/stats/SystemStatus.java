/*
 * Holds the shared instance and the four property references that name its stored counters, in
 * delegate order. The names and signatures are decoded when the class is initialised.
 */
package stats;

import app.util.AppUtils;

import kotlin.reflect.KProperty;
import runtime.MutablePropertyRef;

// The per-ad-unit counters kept in preferences by ListenerImpl: shown, requested, failed and clicked (property
// delegates 0..3).
public final class SystemStatus {
    public static final Companion Companion = new Companion();
    public static final SystemStatus instance = new SystemStatus();
    /**
     * Index i belongs to delegate i; reordering the array changes which reference each counter
     * delegate is paired with.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new MutablePropertyRef(SystemStatus.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
            new MutablePropertyRef(SystemStatus.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
            new MutablePropertyRef(SystemStatus.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")),
            new MutablePropertyRef(SystemStatus.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""))
    };

    /**
     * Empty; it only gives the class a companion object.
     */
    public static final class Companion {
    }
}
