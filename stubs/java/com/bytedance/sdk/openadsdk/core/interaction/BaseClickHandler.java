// Stand-in for Pangle SDK internal class BaseClickHandler (core interaction): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.interaction;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.com.bytedance.overseas.sdk.opener.AdOpener;
import java.util.HashMap;
import org.json.JSONObject;

public class BaseClickHandler implements View.OnClickListener, View.OnTouchListener {
    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onTouch(View view, android.view.MotionEvent motionEvent) {
        return false;
    }

    public AdModel adModel;

    public AdOpener adOpener;

    public String adTag;

    public Object adType;

    public BaseClickHandler adViewRef;

    public int areaType;

    public int clickType;

    public int viewWidth;

    public int viewHeight;

    public long clickElapsedTime;

    public Object clickExtra;

    public Object clickInfo;

    public BaseClickHandler clickListener;

    public long clickTime;

    public BaseClickHandler clickViewRef;

    public boolean clicked;

    public Context context;

    public BaseClickHandler dynamicInfo;

    public Object eventExtras;

    public Object expressAd;

    public JSONObject extraJson;

    public Object nativeAd;

    public Object touchDownTime;

    public Object touchUpTime;

    public BaseClickHandler(Context context, AdModel adModel, String string, int i) {
    }

    public BaseClickHandler(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel, Object obj, int i) {
    }

    public boolean handleDynamicClick(View view, int i, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, boolean flag) {
        return false;
    }

    public Object buildClickInfo(float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, Object l, Object l2, Object view, Object view2, String string, Object f5, Object i, Object i2, int i3, JSONObject jSONObject) {
        return null;
    }

    public BaseClickHandler() {
    }

    public void onClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, boolean flag) {
    }

    public void setReportParams(HashMap<String,Object> hashMap) {
    }

    public void setAdOpener(AdOpener adOpener) {
    }

    public void setExtraParams(HashMap<String,Object> hashMap) {
    }

    public void setActivity(TTBaseVideoActivity tTBaseVideoActivity) {
    }

    public String getClickSource() {
        return null;
    }

    public void setClickSource(String string) {
    }

    public boolean checkClickable(View view, boolean flag) {
        return false;
    }

    public Object getAdView() {
        return null;
    }

    public Object getClickView() {
        return null;
    }

    public void setClickArea(String string) {
    }

    public int getSlotType() {
        return 0;
    }

    public int getImageMode() {
        return 0;
    }

    public int getClickStyle() {
        return 0;
    }

    public int getRenderMode() {
        return 0;
    }

    public boolean hasVideoTrackers() {
        return false;
    }

    public BaseClickHandler getVideoTrackers() {
        return null;
    }

    public Object get() {
        return null;
    }

    public int getInteractionType() {
        return 0;
    }

    public String getTargetUrl() {
        return null;
    }

    public void startDownload() {
    }

    public Object getActionValue() {
        return null;
    }

    public void onAdClicked(View view, int i) {
    }

    public void setSource(String string) {
    }

    public BaseClickHandler getPrimaryTracker() {
        return null;
    }

    public BaseClickHandler getDefaultTracker() {
        return null;
    }

    public BaseClickHandler getSecondaryTracker() {
        return null;
    }

    public void trackImpressions(long l) {
    }

    public void trackClick(long l) {
    }

    public static class Callback {
    }

    public void setRootView(android.view.View rootView) {
    }

    public void setExtraView(android.view.View extraView) {
    }

    public void setStatistics(Object statistics) {
    }

    public void setCallback(BaseClickHandler.Callback callback) {
    }
}
