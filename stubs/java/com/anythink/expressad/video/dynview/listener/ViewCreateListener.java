// Stand-in for com.anythink.expressad.video.dynview.listener.ViewCreateListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.listener;

import com.anythink.expressad.video.dynview.DynView;
import com.anythink.expressad.video.dynview.error.DynViewError;

public class ViewCreateListener {
    public void onCreateFailed(DynViewError dynViewError) {
    }

    public void onCreateFailed(Object o) {
    }

    public void onCreated(DynView dynView) {
    }
}
