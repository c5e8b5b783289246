/*
 * Advertises one DNS-SD service per name through NsdManager and keeps each registration's listener
 * in a map keyed by name, so it can be withdrawn later. Every entry point first asks
 * CrashShieldHandler whether this code is flagged as crashing and then does nothing. Any throwable
 * goes to CrashShieldHandler instead of propagating, so failures end as false or a no-op.
 * ServiceRegistrationListener calls unregister when the system rejects or renames a registration.
 */
package app.nsd;

import android.annotation.TargetApi;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.anythink.basead.ui.c_2;
import com.facebook.internal.SmartLoginOption;
import com.facebook.internal.Utility;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import app.util.AppUtils;

import java.util.HashMap;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ServiceRegistry {

    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public static final String tagPrefix = c_2.e("", "", "");
    public static final String tagSuffix = AppUtils.decodeBase64Utf8("");
    public static final String serviceType = c_2.e("", "", "");
    /**
     * Name-to-listener map shared by register and unregister; an entry exists from just before
     * registerService is called until unregisterName removes it.
     */
    public static final HashMap<String, NsdManager.RegistrationListener> registrations = new HashMap<>();

    /**
     * True only when app settings for the current application id are already cached and their c
     * set contains SmartLoginOption.v; no cached settings gives false.
     */
    public static final boolean hasPermission() {
        if (CrashShieldHandler.isObjectCrashing(ServiceRegistry.class)) {
            return false;
        }
        try {
            boolean hasPermission = false;
            FetchedAppSettingsManager instance = FetchedAppSettingsManager.INSTANCE;
            FetchedAppSettings androidSubsystemInfo = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
            if (androidSubsystemInfo != null && androidSubsystemInfo.c.contains(SmartLoginOption.v)) {
                hasPermission = true;
            }
            return hasPermission;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ServiceRegistry.class);
            return false;
        }
    }

    @TargetApi(16)
    public final boolean registerService(String name) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // A name already in the map returns true without a second registration, so repeated
            // calls are idempotent.
            if (registrations.containsKey(name)) {
                return true;
            }
            String versionTag = Intrinsics.stringPlus(StringUtils.replace(FacebookSdk.getSdkVersion(), '.', '|'), AppUtils.decodeBase64Utf8(""));
            // The service name ends with an underscore plus the caller's name, after a versionTag
            // built from the SDK version passed through StringUtils.replace with '.' and '|'.
            String serviceName = AppUtils.decodeBase64Utf8("") + versionTag + "_" + name;
            NsdServiceInfo serviceInfo = new NsdServiceInfo();
            serviceInfo.setServiceType(serviceType);
            serviceInfo.setServiceName(serviceName);
            serviceInfo.setPort(80);
            NsdManager nsdManager = (NsdManager) FacebookSdk.getApplicationContext().getSystemService(AppUtils.decodeBase64Utf8(""));
            if (nsdManager == null) {
                // Thrown here, this is caught below and becomes a false result with no map entry,
                // since put comes later.
                throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
            }
            NsdManager.RegistrationListener registrationListener = new ServiceRegistrationListener(serviceName, name);
            // Stored before registering so that the listener's failure or rename callback finds
            // the entry to remove.
            registrations.put(name, registrationListener);
            nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
            return true;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    @TargetApi(16)
    public final void unregisterName(String name) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            NsdManager.RegistrationListener listener = registrations.get(name);
            if(listener != null) {
                NsdManager nsdManager = (NsdManager) FacebookSdk.getApplicationContext().getSystemService(AppUtils.decodeBase64Utf8(""));
                if (nsdManager == null) {
                    throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
                }
                try {
                    nsdManager.unregisterService(listener);
                } catch (IllegalArgumentException e) {
                    Utility date = Utility.INSTANCE;
                    FacebookSdk mainThread = FacebookSdk.INSTANCE;
                }
                registrations.remove(name);
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    /**
     * Static route to unregisterName on the single INSTANCE, guarded at class level for calls from
     * the listener.
     */
    public static final void unregister(String name) {
        if (CrashShieldHandler.isObjectCrashing(ServiceRegistry.class)) {
            return;
        }
        try {
            INSTANCE.unregisterName(name);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ServiceRegistry.class);
        }
    }
}
