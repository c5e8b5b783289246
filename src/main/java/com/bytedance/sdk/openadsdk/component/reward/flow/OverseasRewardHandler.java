/*
 * Decides how a click on the reward screen is handled, depending on whether an OverseasHelper
 * exists. initialize() must run first for handleClick to see a helper. In single-process mode it
 * reuses the helper held by AdManager2, and otherwise builds one with OverseasHelperFactory. With
 * a helper, clicks on four named resource ids become onEvent calls and other views are ignored.
 * Without a helper, every click goes to onTouch with its raw touch data.
 */
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.util.SparseArray;
import android.view.View;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.AdManager2;
import com.bytedance.sdk.openadsdk.core.interaction.TouchHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;
import com.com.bytedance.overseas.sdk.action.OverseasHelper;
import com.com.bytedance.overseas.sdk.action.OverseasHelperFactory;

import org.json.JSONObject;

public class OverseasRewardHandler {
    /**
     * host, ad and adKey are captured in the constructor, so later changes to host.adModel are not
     * seen here.
     */
    private final RewardComponentState host;
    private final AdModel ad;
    private final String adKey;

    public OverseasHelper overseasView;

    private boolean initialized;

    /**
     * For each click handleClick calls onTouch or onEvent, or calls neither when a helper exists
     * and the view id matches none of the four.
     */
    public interface ClickCallback {
        void onTouch(View btn, float x, float y, float rawX, float rawY,
                     SparseArray<TouchHandler.TouchEvent> clickArray, int clickType,
                     int sceneType, int sceneAction);

        void onEvent(String extra, JSONObject json);
    }

    public OverseasRewardHandler(RewardComponentState host) {
        this.host = host;
        this.ad = host.adModel;
        this.adKey = host.adKey;
    }

    /**
     * The singleton is consulted only outside multi-process mode, the same split AdDataBridge uses
     * for the model. The factory is the fallback whenever no helper was found.
     */
    private void initOverseasView() {
        // Try to get instance from AdManager2
        if (!MultiProProcess.isEnabled()) {
            overseasView = AdManager2.getInstance().getOverseasHelper();
        }

        if (overseasView == null) {
            overseasView = OverseasHelperFactory.create(
                    host.activity,
                    ad,
                    adKey
            );
        }
    }

    public void initialize() {
        // The flag is set before the helper is created, so a factory that throws is not retried on
        // the next call.
        if (initialized) return;

        initialized = true;
        initOverseasView();
    }

    public void handleClick(View view, float x1, float x2, float height, float slideInfo,
                            SparseArray<TouchHandler.TouchEvent> clickArray,
                            int clickType, int sceneType, int sceneAction,
                            ClickCallback callback) {
        if (overseasView != null) {
            String actionType;

            int id = view.getId();
            // Ids are resolved by name on every click and the first match wins. The chosen
            // actionType is passed through decodeBase64Utf8 before onEvent.
            if (id == ResourceUtils.getId(host.activity, AppUtils.decodeBase64Utf8(""))) {
                actionType = "";
            } else if (id == ResourceUtils.getId(host.activity, AppUtils.decodeBase64Utf8(""))) {
                actionType = "";
            } else if (id == ResourceUtils.getId(host.activity, AppUtils.decodeBase64Utf8(""))) {
                actionType = "";
            } else if (id == ResourceUtils.getId(host.activity, AppUtils.decodeBase64Utf8(""))) {
                actionType = "";
            } else {
                return;
            }

            callback.onEvent(AppUtils.decodeBase64Utf8(actionType), null);
        } else {
            callback.onTouch(view, x1, x2, height, slideInfo,
                    clickArray, clickType, sceneType, sceneAction);
        }
    }

    /**
     * Neither the field nor the initialized flag is reset, so a later initialize() will not build
     * a new helper.
     */
    public void destroy() {
        if (overseasView != null) {
            overseasView.release();
        }
    }

    public OverseasHelper getOverseasView() {
        return overseasView;
    }
}
