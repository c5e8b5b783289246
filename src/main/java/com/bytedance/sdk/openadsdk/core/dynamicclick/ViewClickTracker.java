/*
 * Collects the touch coordinates of a clicked view and forwards them to a RenderListener as a
 * ClickInfo. The ClickInfo also carries the on-screen position and size of a separate layout view
 * and an optional tag read from the clicked view. Callers supply the listener and the layout view
 * through the setters, and trackClick then routes each click through dispatchClick. Both views are
 * held through weak references, so the tracker alone does not keep them reachable.
 */
package com.bytedance.sdk.openadsdk.core.dynamicclick;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.listener.DynamicClickListener;
import com.bytedance.sdk.component.adexpress.render.RenderListener;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.interaction.InteractionListener;
import com.bytedance.sdk.openadsdk.core.model.ClickInfo;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

import app.util.AppUtils;

import java.lang.ref.WeakReference;

public class ViewClickTracker extends InteractionListener implements DynamicClickListener {

    /**
     * Receives every dispatched click; while it is null, clicks are dropped without any error.
     */
    private RenderListener clickListener;

    public WeakReference<View> clickView;

    /**
     * Reference point for clicks: its screen location and size are copied into every ClickInfo.
     */
    public WeakReference<View> layoutView;

    /**
     * Location and size start as {0, 0} and are replaced only when a layout view was set and the
     * screen helpers return non-null arrays. Without a layout view, clicks still go out, carrying
     * zero position and size.
     */
    private void dispatchClick(View view, int type, float downX, float downY, float upX, float upY, SparseArray<InteractionListener.TouchArea> areas) {
        if (this.clickListener != null) {
            int[] location = new int[]{0, 0};
            int[] size = new int[]{0, 0};
            if (this.layoutView != null) {
                int[] layoutLocation = ScreenUtils.getLocationOnScreen((View) this.layoutView.get());
                if (layoutLocation != null) {
                    location = layoutLocation;
                }
                int[] layoutSize = ScreenUtils.getViewSize(this.layoutView.get());
                if (layoutSize != null) {
                    size = layoutSize;
                }
            }
            // Optional tag stored on the clicked view under a resource id
            String tag = "";
            // Any exception from the resource lookup or the tag read is swallowed, so the tag
            // stays empty and the click is still dispatched.
            try {
                if (view.getTag(ResourceUtils.getResourceId(view.getContext(), AppUtils.decodeBase64Utf8(""))) != null) {
                    tag = String.valueOf(view.getTag(ResourceUtils.getResourceId(view.getContext(), AppUtils.decodeBase64Utf8(""))));
                }
            } catch (Exception e) {
            }
            ClickInfo clickInfo = new ClickInfo.Builder().setDownX(downX).setDownY(downY).setUpX(upX).setUpY(upY).setX(x).setY(y).setLocationX(location[0]).setLocationY(location[1]).setSizeWidth(size[0]).setSizeHeight(size[1]).setAreas(areas).setExtra(clickExtra).setTag(tag).build();
            this.clickListener.onClick(view, type, clickInfo);
        }
    }

    @Override
    public void setClickView(View view) {
        this.clickView = new WeakReference<>(view);
    }

    @Override
    public void trackClick(View view, float downX, float downY, float upX, float upY, SparseArray<InteractionListener.TouchArea> areas, boolean isTriggerClick) {
        // The click type comes from the view's default tag, which must be an Integer; a missing
        // tag throws NullPointerException and any other type throws ClassCastException.
        dispatchClick(view, ((Integer) view.getTag()).intValue(), downX, downY, upX, upY, areas);
    }

    @Override
    public void setClickListener(RenderListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setLayoutView(View view) {
        this.layoutView = new WeakReference<>(view);
    }
}
