package com.ironsource.sdkinfo;

import com.ironsource.sdk.utils.SDKUtils;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.ironsource.sdk.omid.OmidSessionHelper;

public final class SdkInfo {

    public static String getTag() {
        return AppUtils.decode("");
    }

    /**
     * Returns the version of the ironSource SDK.
     *
     * @return The version of the ironSource SDK.
     */
    public static String getSdkVersion() {
        String sdkVersion = SDKUtils.getSDKVersion();
        Intrinsics.checkNotNull(sdkVersion, AppUtils.decode(""));

        return sdkVersion;
    }
    
    /**
     * Returns the value held by {@link OmidSessionHelper#omidVersion}.
     *
     * @return The name of the ironSource SDK.
     */
    public static String getSdkName() {
        String sdkName = OmidSessionHelper.omidVersion;
        Intrinsics.checkNotNull(sdkName, AppUtils.decode(""));

        return sdkName;
    }
} // SdkInfo
