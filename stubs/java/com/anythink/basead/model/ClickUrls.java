// Stand-in for com.anythink.basead.model.ClickUrls (AnyThink/TopOn SDK, internal).
package com.anythink.basead.model;

public class ClickUrls {
    public String clickUrl;
    public Object queryParam;
    public Object resolvedUrl;

    public ClickUrls() {
    }

    public ClickUrls(String s, String s2, String s3) {
    }
}
