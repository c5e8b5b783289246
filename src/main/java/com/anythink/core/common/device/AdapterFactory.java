/*
 * Builds ad adapter objects by reflection, either from the adapter class an AdCandidate carries or
 * from a fully qualified class name. Both paths call the declared no-argument constructor after
 * making it accessible. createAdapter turns every failure into a null result, while
 * createAdapterByClassName passes reflection exceptions on to its caller.
 */
package com.anythink.core.common.device;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.common.config.BaseAdapter;
import com.anythink.core.common.model.AdCandidate;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import app.util.AppUtils;

public final class AdapterFactory {

    public static AdapterFactory instance = new AdapterFactory();


    /**
     * Returns null on any Throwable, including a null adCandidate, a null class, a missing
     * no-argument constructor or a constructor that throws. Callers must check for null.
     */
    public static ATBaseAdAdapter createAdapter(AdCandidate adCandidate) {
        ATBaseAdAdapter atBaseAdAdapter;
        try {
            Class<? extends BaseAdapter> adm = adCandidate.getAdm();
            atBaseAdAdapter = newAdapterInstance(adm);
        } catch (Throwable e) {
            e.printStackTrace();
            atBaseAdAdapter = null;
        }
        return atBaseAdAdapter;
    }

    @SuppressWarnings("unchecked")
    private static ATBaseAdAdapter newAdapterInstance(Class<? extends BaseAdapter> cls) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (cls == null) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }
        // A null cls reaches this line and throws NullPointerException, which createAdapter then
        // turns into null.
        Constructor<? extends BaseAdapter> declaredConstructor = cls.getDeclaredConstructor();
        // Making the constructor accessible lets adapters with a private or package-private
        // no-argument constructor be built. A class with no no-argument constructor throws
        // NoSuchMethodException.
        declaredConstructor.setAccessible(true);
        // The cast throws ClassCastException when the BaseAdapter subclass is not also an
        // ATBaseAdAdapter.
        return (ATBaseAdAdapter) declaredConstructor.newInstance();
    }

    @SuppressWarnings("unchecked")
    public static ATBaseAdAdapter createAdapterByClassName(String str) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (str != null) {
            // asSubclass throws ClassCastException for a class that does not extend
            // ATBaseAdAdapter. Together with ClassNotFoundException, this reaches the caller
            // uncaught.
            Class<? extends ATBaseAdAdapter> asSubclass = Class.forName(str).asSubclass(ATBaseAdAdapter.class);
            if (asSubclass == null) {
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            Constructor<? extends ATBaseAdAdapter> declaredConstructor = asSubclass.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            return declaredConstructor.newInstance();
        }
        // A null name returns null without any reflection.
        return null;
    }

}
