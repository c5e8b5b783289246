// Stand-in for com.facebook.appevents.AccessTokenAppIdPair.
package com.facebook.appevents;

/**
 * Lacks the SDK class's field-based equals and hashCode.
 */
public final class AccessTokenAppIdPair {
    public final String accessTokenString;
    public final String applicationId;

    public AccessTokenAppIdPair(String accessTokenString, String applicationId) {
        this.accessTokenString = accessTokenString;
        this.applicationId = applicationId;
    }

    @Override
    public String toString() {
        return "app=" + applicationId;
    }
}
