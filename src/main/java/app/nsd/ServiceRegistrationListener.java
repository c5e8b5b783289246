/*
 * Receives NSD callbacks for one registration begun by ServiceRegistry.registerService, holding
 * the requested service name and the registry key. A failed registration, or a success under a
 * different name, removes the key through ServiceRegistry.unregister. The two unregistration
 * callbacks only check their argument.
 */
package app.nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {

    public final String serviceName;
    public final String name;

    public ServiceRegistrationListener(String serviceName, String name) {
        this.serviceName = serviceName;
        this.name = name;
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // checkNotNull throws when a null serviceInfo arrives; the same check opens every callback
        // here.
        Intrinsics.checkNotNull(serviceInfo, AppUtils.decodeBase64Utf8(""));
        ServiceRegistry obj = ServiceRegistry.INSTANCE;
        ServiceRegistry.unregister(this.name);
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
        Intrinsics.checkNotNull(serviceInfo, AppUtils.decodeBase64Utf8(""));
        // NSD may rename a service to resolve a name conflict; a registration that came back under
        // another name is withdrawn rather than kept.
        if (!Intrinsics.areEqual(this.serviceName, serviceInfo.getServiceName())) {
            ServiceRegistry obj = ServiceRegistry.INSTANCE;
            ServiceRegistry.unregister(this.name);
        }
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        Intrinsics.checkNotNull(serviceInfo, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Intrinsics.checkNotNull(serviceInfo, AppUtils.decodeBase64Utf8(""));
    }
}
