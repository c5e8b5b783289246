// Stand-in for com.anythink.basead.model.TemplateValue (AnyThink/TopOn SDK, internal).
package com.anythink.basead.model;

public class TemplateValue {
}
