// Stand-in for com.anythink.core.api.ATAdInfo (AnyThink/TopOn public API): facts of a shown ad; no ad is ever shown here.
package com.anythink.core.api;

public class ATAdInfo {
}
