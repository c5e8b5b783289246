// Stand-in for com.android.installreferrer.api.InstallReferrerClient (b = getInstallReferrer).
package com.android.installreferrer.api;

public abstract class InstallReferrerClient {
    /**
     * The library keeps these codes in nested InstallReferrerResponse.
     */
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract ReferrerDetails b();
}
