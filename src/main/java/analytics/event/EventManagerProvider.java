package analytics.event;

import static app.util.AppUtils.decodeBase64Utf8;

import app.ads.CoroutineSupport;

import dispatch.DispatcherPool;
import reflect.PropertyHandle;
import runtime.MutablePropertyRef;
import scope.DispatcherScope;

public final class EventManagerProvider {

    public static final PropertyHandle<Object>[] PROPERTIES = new PropertyHandle[]{
            new MutablePropertyRef(EventManagerProvider.class, decodeBase64Utf8(""), decodeBase64Utf8(""))
    };
    public static final Placeholder MANAGER = new Placeholder();
    public static final EventManagerProvider PROVIDER = ProviderHolder.INSTANCE;

    public static final class Placeholder {
    }

    public static final class ProviderHolder {
        public static final EventManagerProvider INSTANCE = new EventManagerProvider();
    }

    public final DispatcherScope scope = CoroutineSupport.newScope(DispatcherPool.IO);
}
