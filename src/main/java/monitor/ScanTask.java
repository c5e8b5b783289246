/*
 * Runnable queued when the watched activity stops. It loads the cached strings for the bound
 * service and asks the service directly only when that cache is empty, then syncs the result with
 * from false. The direct call runs only if a service object exists and both a class and a method
 * named by ServiceProxy keys are found; otherwise the list stays empty.
 */
package monitor;

import android.content.Context;

import java.util.ArrayList;

import app.util.AppUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;

public final class ScanTask implements Runnable {
    @Override
    public final void run() {
        Context context = FacebookSdk.getApplicationContext();

        ServiceProxy proxy = ServiceProxy.instance;

        ArrayList list = ServiceProxy.loadCache(context, MonitorStore.service);

        // A non-empty cache is synced as it is, and the service is not contacted.
        if (list.isEmpty()) {
            Object service = MonitorStore.service;
            if (!CrashShieldHandler.isObjectCrashing(ServiceProxy.class)) {
                try {
                    AppUtils.decodeBase64Utf8("");

                    // Default result: List kosong
                    list = new ArrayList();

                    if (service != null) {
                        ServiceProxy instance = ServiceProxy.instance;

                        // Cari class & method
                        Class<?> cls = instance.findClass(context, ServiceProxy.CLASS_KEY);
                        Object method = null;

                        // findMethod is tried only when findClass returned a class, so a missing
                        // class leaves method null and skips the service call.
                        if (cls != null) {
                            method = instance.findMethod(cls, ServiceProxy.METHOD_KEY);
                        }

                        if (method != null) {
                            String response = instance.callService(context, ServiceProxy.SCAN_METHOD, service);
                            list = ServiceProxy.instance.parseList(response);
                        }
                    }
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, ServiceProxy.class);
                    // A throwable here, or a ServiceProxy marked crashing, leaves list null rather
                    // than empty.
                    list = null;
                }
            } else {
                list = null;
            }
        }

        MonitorStore.syncRecords(MonitorStore.instance, context, list, false);
    }
}
