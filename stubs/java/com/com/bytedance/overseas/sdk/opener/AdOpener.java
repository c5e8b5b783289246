// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.com.bytedance.overseas.sdk.opener;

public interface AdOpener {
    void setInterceptEnabled(boolean flag);

    boolean openInstalledApp();

    boolean openFallback();

    void start();
}
