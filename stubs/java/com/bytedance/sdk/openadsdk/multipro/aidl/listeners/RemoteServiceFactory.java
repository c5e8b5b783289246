// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro.aidl.listeners;

import com.bytedance.sdk.component.cache2.IRemoteProvider;

public class RemoteServiceFactory {
    public static IRemoteProvider getInstance() {
        return null;
    }
}
