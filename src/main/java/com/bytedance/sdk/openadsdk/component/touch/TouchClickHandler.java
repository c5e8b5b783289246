/*
 * Extends the native click handler so that each click is tagged with a click area, handled by the
 * base class, and then reported to the view tracker. The area label depends on whether the clicked
 * view's id equals an id resolved by resource name at the moment of the click.
 */
package com.bytedance.sdk.openadsdk.component.touch;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.interaction.ClickSpot;
import com.bytedance.sdk.openadsdk.core.interaction.NativeClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.tracking.monitor.ViewTrackerRegistry;

public class TouchClickHandler extends NativeClickHandler {
    public TouchClickHandler(Context context, AdModel adModel, String tag, int logType) {
        super(context, adModel, tag, logType);
    }

    @Override
    public void onClick(View clickView, float clickX, float clickY, float absClickX, float absClickY, SparseArray<ClickSpot.Entry> nativeLayoutIds, boolean shakeClick) {
        // Label the click area by whether the clicked view is the one looked up by resource name
        setClickArea(AppUtils.decodeBase64Utf8(clickView.getId() == ResourceUtils.getId(AppContext.getContext(), AppUtils.decodeBase64Utf8("")) ? "" : ""));
        // The area is set before the base onClick runs. State 9 is sent to ViewTrackerRegistry
        // after the base handling returns, for shake clicks as well as taps.
        super.onClick(clickView, clickX, clickY, absClickX, absClickY, nativeLayoutIds, shakeClick);
        ViewTrackerRegistry.trackState(adModel, 9);
    }
}
