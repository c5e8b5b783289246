// Stand-in for com.anythink.core.common.model.FrequencyRule (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class FrequencyRule {
    public boolean matches(AdCandidate adCandidate) {
        return false;
    }
}
