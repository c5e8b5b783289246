// Stand-in for com.anythink.basead.model.RedirectResult (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.model;

public class RedirectResult extends ClickUrls {
    public RedirectResult(String s, String s2, String s3) {
    }
}
