/*
 * Builds a layout tree for a dynamic ad item and hands it to the registered RenderListener. Load
 * type 1 does the work on the calling thread. Any other type posts it to the default background
 * executor, so the listener is then called on that thread. setListener must be called before load,
 * since the listener is invoked directly.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import com.bytedance.sdk.component.adexpress.dynamic.callback.RenderListener;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode2;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;
import com.bytedance.sdk.component.executor.ThreadPools;
import com.bytedance.sdk.component.utils.Logger2;

import app.util.AppUtils;

import org.json.JSONObject;

public class TemplateLoader implements RenderCallback {

    private RenderListener listener;


    @Override
    public void load(final DynamicItemInfo itemInfo) {
        if (itemInfo.getLoadType() == 1) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            parseAndNotify(itemInfo);
        } else {
            ThreadPools.getDefaultBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    runLoad(TemplateLoader.this, itemInfo);
                }
            });
        }
    }

    /**
     * Static entry used by the background task; it does the same as calling parseAndNotify on the
     * loader.
     */
    public static void runLoad(TemplateLoader loader, DynamicItemInfo item) {
        loader.parseAndNotify(item);
    }

    /**
     * Reads the template, context, style and key-frame parts of the item's JSON and lays them out
     * with the item's width and mode plus two context values. The template and key-frame parts are
     * strings parsed as JSON, so invalid text throws. The outer catch then ends the call without
     * notifying the listener.
     */
    private void parseAndNotify(DynamicItemInfo itemInfo) {
        try {
            JSONObject info = itemInfo.getJson();
            JSONObject templateRenderData = new JSONObject(info.optString(AppUtils.decodeBase64Utf8("")));
            JSONObject context = info.optJSONObject(AppUtils.decodeBase64Utf8(""));
            JSONObject styles = info.optJSONObject(AppUtils.decodeBase64Utf8(""));
            JSONObject keyFrame = new JSONObject(info.optString(AppUtils.decodeBase64Utf8("")));
            DynamicNodeParser builder = new DynamicNodeParser(templateRenderData, context, styles, keyFrame);
            LayoutNode2 model = builder.measureAndRender(
                    itemInfo.getWidth(),
                    itemInfo.getMode(),
                    context.optDouble(AppUtils.decodeBase64Utf8("")),
                    context.optString(AppUtils.decodeBase64Utf8("")),
                    itemInfo);
            // Tag name and attributes come from a JSON string in the context. Any failure here,
            // including a null model, is swallowed, so the listener still receives the model, even
            // when it is null.
            try {
                JSONObject extra=new JSONObject(context.optString(AppUtils.decodeBase64Utf8("")));
                model.setTagName(extra.optString(AppUtils.decodeBase64Utf8("")));
                model.parseAttributes(extra.optJSONArray(AppUtils.decodeBase64Utf8("")));
            } catch (Throwable tr) {
            }
            listener.onRendered(model);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setListener(RenderListener listener) {
        this.listener = listener;
    }
}
