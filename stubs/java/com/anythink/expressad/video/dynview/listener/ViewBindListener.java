// Stand-in for com.anythink.expressad.video.dynview.listener.ViewBindListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.video.dynview.listener;

import android.view.View;
import com.anythink.expressad.video.dynview.error.DynViewError;
import java.util.List;

public interface ViewBindListener {
    void onBindFailed(DynViewError dynViewError);
    void onBound(View view, List<View> list);
}
