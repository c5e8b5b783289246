// Stand-in for com.anythink.basead.model.ClickUrls (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.model;

public class ClickUrls {
    public String clickUrl;
    public String queryParam;
    public String resolvedUrl;

    public ClickUrls() {
    }

    public ClickUrls(String s, String s2, String s3) {
    }
}
