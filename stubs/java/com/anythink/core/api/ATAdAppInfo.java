// Stand-in for com.anythink.core.api.ATAdAppInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.api;

public class ATAdAppInfo {
    public String getAppPermissonUrl() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public Object getAppVersion() {
        return null;
    }

    public Object getPublisher() {
        return null;
    }
}
