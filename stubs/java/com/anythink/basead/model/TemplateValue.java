// Stand-in for com.anythink.basead.model.TemplateValue (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.model;

public class TemplateValue {
    public String value;
}
