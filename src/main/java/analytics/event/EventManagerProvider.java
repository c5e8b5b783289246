/*
 * Keeps one shared EventManagerProvider instance, created through ProviderHolder. The instance
 * carries its own coroutine scope on Dispatchers.IO. Beside it sit a table holding one mutable
 * property reference and an empty Placeholder object.
 */
package analytics.event;

import static app.util.AppUtils.decodeBase64Utf8;


import coroutines.Dispatchers;
import kotlin.reflect.KProperty;
import runtime.MutablePropertyRef;
import coroutine.CoroutineScope;

public final class EventManagerProvider {

    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{
            new MutablePropertyRef(EventManagerProvider.class, decodeBase64Utf8(""), decodeBase64Utf8(""))
    };
    public static final Placeholder MANAGER = new Placeholder();
    public static final EventManagerProvider PROVIDER = ProviderHolder.INSTANCE;

    public static final class Placeholder {
    }

    public static final class ProviderHolder {
        public static final EventManagerProvider INSTANCE = new EventManagerProvider();
    }

    /**
     * This scope is created on its own, apart from the one in EventManager.
     */
    public final CoroutineScope scope = support.KotlinUtils.createScope(Dispatchers.IO);
}
