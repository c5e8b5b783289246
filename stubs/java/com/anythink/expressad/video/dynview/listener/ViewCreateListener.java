// Stand-in for com.anythink.expressad.video.dynview.listener.ViewCreateListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.listener;

import com.anythink.expressad.video.dynview.DynView;
import com.anythink.expressad.video.dynview.error.DynViewError;

public class ViewCreateListener {
    public void onCreateFailed(DynViewError dynViewError) {
    }

    public void onCreated(DynView dynView) {
    }
}
