/*
 * Connection callback that MonitorStore uses to bind the service. On connect, it turns the IBinder
 * into a service object through ServiceProxy.invokeStatic, using the class and method names held
 * in ServiceProxy. It stores the result in MonitorStore.service, where ResendTask and ScanTask
 * read it. Disconnecting does not clear the stored service.
 */
package monitor;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.util.AppUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;

public final class ServiceConnector implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        // Simpan object service ke store
        MonitorStore store = MonitorStore.instance;
        ServiceProxy proxy = ServiceProxy.instance;
        Context context = FacebookSdk.getApplicationContext();
        Object init = null;
        if (!CrashShieldHandler.isObjectCrashing(ServiceProxy.class)) {
            try {
                AppUtils.decodeBase64Utf8("");
                Object result = proxy.invokeStatic(context, ServiceProxy.CLASS_NAME, ServiceProxy.METHOD_NAME, null, new Object[]{binder});
                init = result;
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, ServiceProxy.class);
            }
        }
        // This is written even when the call failed or was skipped, so a failed reconnect replaces
        // an earlier service with null.
        store.service = init;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AppUtils.decodeBase64Utf8("");
    }
}
