/*
 * Runnable queued on every activity resume. It first syncs the cached strings that ServiceProxy
 * loads for the bound service, with from false. It then queries the service via
 * ServiceProxy.RESEND_METHOD, parses the reply into a list and syncs that list with from true.
 * Both steps read MonitorStore.service, so they depend on ServiceConnector having connected.
 */
package monitor;

import android.content.Context;

import java.util.ArrayList;

import app.util.AppUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;

public final class ResendTask implements Runnable {
    @Override
    public final void run() {
        Context context = FacebookSdk.getApplicationContext();
        ServiceProxy proxy = ServiceProxy.instance;
        ArrayList cached = ServiceProxy.loadCache(context, MonitorStore.service);
        MonitorStore.syncRecords(MonitorStore.instance, context, cached, false);

        ArrayList resent = null;
        Object service = MonitorStore.service;

        // Jalankan hanya jika ServiceProxy tidak sedang crash
        if (!CrashShieldHandler.isObjectCrashing(ServiceProxy.class)) {
            try {
                AppUtils.decodeBase64Utf8("");

                // Ambil instance proxy
                ServiceProxy proxy1 = ServiceProxy.instance;

                String methodName = ServiceProxy.RESEND_METHOD;
                // The queryService response goes through parseList. If the proxy is marked
                // crashing or either call throws, resent stays null.
                Object response = proxy1.queryService(context, methodName, service);

                resent = proxy1.parseList(response);
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, ServiceProxy.class);
            }
        }
        MonitorStore.syncRecords(MonitorStore.instance, context, resent, true);
    }
}
