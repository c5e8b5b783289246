// Stand-in for com.anythink.basead.model.RedirectResult (AnyThink/TopOn SDK, internal).
package com.anythink.basead.model;

public class RedirectResult extends ClickUrls {
    public RedirectResult(String s, String s2, String s3) {
    }
}
