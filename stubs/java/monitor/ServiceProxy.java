// Stand-in for facebook's in-app-purchase billing-service reflection helper (invented name): reflective lookups and calls; with no billing service bound they find nothing.
package monitor;

import android.content.Context;
import android.content.SharedPreferences;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceProxy {
    public static final ServiceProxy instance = new ServiceProxy();
    public static final String CLASS_NAME = "com.android.vending.billing.IInAppBillingService$Stub";
    public static final String METHOD_NAME = "asInterface";
    public static final String CLASS_KEY = "com.android.vending.billing.IInAppBillingService";
    public static final String METHOD_KEY = "getPurchases";
    public static final String SCAN_METHOD = "getPurchases";
    public static final String RESEND_METHOD = "getPurchaseHistory";
    public static final String timestampKey = "LAST_CLEARED_TIME";
    public static final SharedPreferences prefs;

    static {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        prefs = context == null ? null : context.getSharedPreferences("com.facebook.internal.SKU_DETAILS", 0);
    }

    /**
     * Always returns an empty list here, while Facebook's helper reads purchases from the bound
     * billing service.
     */
    public static ArrayList loadCache(Context context, Object service) {
        return new ArrayList();
    }

    public Class<?> findClass(Context context, String className) {
        try {
            return context.getClassLoader().loadClass(className);
        } catch (Throwable e) {
            return null;
        }
    }

    public Method findMethod(Class<?> cls, String name) {
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        return null;
    }

    public Object invokeStatic(Context context, String className, String methodName, Object target, Object[] args) {
        Class<?> cls = findClass(context, className);
        Method method = cls == null ? null : findMethod(cls, methodName);
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }

    public String callService(Context context, String methodName, Object service) {
        Object result = queryService(context, methodName, service);
        return result == null ? null : result.toString();
    }

    public Object queryService(Context context, String methodName, Object service) {
        if (service == null) {
            return null;
        }
        Method method = findMethod(service.getClass(), methodName);
        if (method == null || method.getParameterTypes().length != 0) {
            return null;
        }
        try {
            return method.invoke(service);
        } catch (Exception e) {
            return null;
        }
    }

    public ArrayList parseList(Object response) {
        ArrayList list = new ArrayList();
        if (response instanceof List) {
            list.addAll((List) response);
        }
        return list;
    }

    /**
     * Always returns an empty map here, while Facebook's helper reads cached SKU details from its
     * preferences.
     */
    public Map loadMap(ArrayList ids) {
        return new HashMap();
    }

    /**
     * Always returns an empty map here, while Facebook's helper asks the billing service for the
     * missing SKU details.
     */
    public Map fetchMissing(Context context, ArrayList ids, Object service, boolean subscriptions) {
        return new HashMap();
    }
}
