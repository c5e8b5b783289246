// Stand-in for com.anythink.core.common.model.AdChoicesInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class AdChoicesInfo {
    public static Object parse(String s) {
        return null;
    }

    public void setIconUrl(Object o) {
    }

    public void setLogoUrl(Object o) {
    }

    public void setPrivacyUrl(Object o) {
    }

    public void setUrls(String[] strings) {
    }
}
