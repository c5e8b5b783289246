// Stand-in for Pangle SDK internal interface AdOpener (overseas opener): the callbacks its callers implement or call.
package com.com.bytedance.overseas.sdk.opener;

public interface AdOpener {
    void setInterceptEnabled(boolean flag);

    boolean openInstalledApp();

    boolean openFallback();

    void start();
}
