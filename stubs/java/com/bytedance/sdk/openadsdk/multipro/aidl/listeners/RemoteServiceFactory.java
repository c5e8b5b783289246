// Stand-in for Pangle SDK internal class RemoteServiceFactory (multipro aidl listeners): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro.aidl.listeners;

import com.bytedance.sdk.component.cache2.IRemoteProvider;

public class RemoteServiceFactory {
    public static IRemoteProvider getInstance() {
        return null;
    }
}
