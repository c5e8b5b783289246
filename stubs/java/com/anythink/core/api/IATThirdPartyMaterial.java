// Stand-in for com.anythink.core.api.IATThirdPartyMaterial (AnyThink/TopOn public API): the parts of a native ad.
package com.anythink.core.api;

import android.view.View;

public interface IATThirdPartyMaterial {
    String getTitle();

    String getDescriptionText();

    String getCallToActionText();

    View getAdIconView();

    View getAdMediaView();

    View getAdLogoView();
}
