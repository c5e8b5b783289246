/*
 * Turns a DynViewConfig into an inflated view and delivers either a DynView or a DynViewError
 * through a ViewCreateListener. Both constructors do all the work at construction time by calling
 * renderView, so creating an instance starts the render. The list-based constructor first derives
 * the config from the campaigns with DynViewConfigFactory. renderView validates the config,
 * inflates the layout named by the config, passes it to DynViewPreparer and then to
 * DynViewRenderer, and wraps the bound root view and its view list in a DynView.
 */
package com.anythink.expressad.video.dynview.builder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.ResourceUtil;
import com.anythink.expressad.video.dynview.DynViewConfig;
import com.anythink.expressad.video.dynview.binding.DynViewConfigFactory;
import com.anythink.expressad.video.dynview.error.DynViewError;
import com.anythink.expressad.video.dynview.listener.ViewBindListener;
import com.anythink.expressad.video.dynview.listener.ViewCreateListener;
import com.anythink.expressad.video.dynview.render.DynViewPreparer;
import com.anythink.expressad.video.dynview.render.DynViewRenderer;

import app.util.AppUtils;

import java.util.List;
import java.util.Map;

/**
 * 根据配置加载布局并创建DynView，结果通过回调返回
 */
public final class DynViewBuilder {

    public DynViewBuilder(Context context, List<CampaignInfo> list, ViewCreateListener dynViewCallback, Map<String, Object> map) {
        DynViewConfig config = (new DynViewConfigFactory()).buildListConfig(context, list);
        renderView(config, dynViewCallback, map);
    }

    public DynViewBuilder(DynViewConfig dynViewConfig, ViewCreateListener dynViewCallback, Map<String, Object> trackMap) {
        renderView(dynViewConfig, dynViewCallback, trackMap);
    }


    /**
     * The checks run in order and stop at the first failure. A null callback ends silently because
     * there is nowhere to report to. After that, a null config, a null context and an empty layout
     * name each report their own error.
     */
    private void renderView(DynViewConfig dynViewConfig, final ViewCreateListener dynViewCallback, Map<String, Object> trackMap) {
        if (dynViewCallback == null) {
            return;
        }
        if (dynViewConfig == null) {
            dynViewCallback.onCreateFailed(DynViewError.CONFIG_NULL);
            return;
        }
        if (dynViewConfig.getContext() == null) {
            dynViewCallback.onCreateFailed(DynViewError.CONTEXT_NULL);
            return;
        }
        if (TextUtils.isEmpty(dynViewConfig.getLayoutName())) {
            dynViewCallback.onCreateFailed(DynViewError.LAYOUT_NAME_EMPTY);
            return;
        }
        // Resolves the layout name to a resource id using the resource type given by the decoded
        // string. The inflate below passes no parent, so the root's layout params are not applied
        // against a container.
        int resId = ResourceUtil.getResourceId(dynViewConfig.getContext(), dynViewConfig.getLayoutName(),
                                    AppUtils.decodeBase64Utf8("29rj0962"));
        View inflaterView = LayoutInflater.from(dynViewConfig.getContext()).inflate(resId, null);

        // Preparation runs before rendering, so the renderer gets the view already prepared from
        // the same config.
        DynViewPreparer.getInstance().prepare(inflaterView, dynViewConfig);

        DynViewRenderer.getInstance().render(inflaterView, dynViewConfig, trackMap, new ViewBindListener() {

            @Override
            public final void onBindFailed(DynViewError error) {
                dynViewCallback.onCreateFailed(error);
            }

            @Override
            public final void onBound(View v, List<View> list) {

                // On success, the root view and the bound view list are set before init(), and the
                // DynView reaches the caller only after init has run.
                com.anythink.expressad.video.dynview.DynView dynView = new com.anythink.expressad.video.dynview.DynView();
                dynView.setRootView(v);
                dynView.setViewList(list);
                dynView.init();
                dynViewCallback.onCreated(dynView);

            }
        });
    }
}
