// Stand-in for com.facebook.appevents.AccessTokenAppIdPair (R8 name).
package com.facebook.appevents;

public final class a_2 {
    public final String accessTokenString;
    public final String applicationId;

    public a_2(String accessTokenString, String applicationId) {
        this.accessTokenString = accessTokenString;
        this.applicationId = applicationId;
    }

    @Override
    public String toString() {
        return "app=" + applicationId;
    }
}
