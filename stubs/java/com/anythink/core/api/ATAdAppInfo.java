// Stand-in for com.anythink.core.api.ATAdAppInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public class ATAdAppInfo {
    public Object getAppPermissonUrl() {
        return null;
    }

    public Object getAppPrivacyUrl() {
        return null;
    }

    public Object getAppVersion() {
        return null;
    }

    public Object getPublisher() {
        return null;
    }
}
