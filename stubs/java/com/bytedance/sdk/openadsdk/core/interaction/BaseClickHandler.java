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
import p14m.F1909;
import p14m.F1910;
import p14m.F1911;
import p14m.F1916;
import p14m.F1917;
import p14m.F1918;
import p14m.F1919;
import p14m.F1967;
import p14m.F542;
import p14m.R1331;
import p14m.R1906;
import p14m.R1922;
import p14m.R1975;
import p14m.R1977;
import p14m.R2016;
import p14m.R2031;
import p14m.R2032;
import p14m.R408;
import p14m.R660;
import p14m.R662;

public class BaseClickHandler {
    public BaseClickHandler adModel;

    public BaseClickHandler adOpener;

    public String adTag;

    public F1918 adType;

    public BaseClickHandler adViewRef;

    public int areaType;

    public long clickElapsedTime;

    public F1967 clickExtra;

    public F1909 clickInfo;

    public BaseClickHandler clickListener;

    public long clickTime;

    public BaseClickHandler clickViewRef;

    public boolean clicked;

    public Context context;

    public BaseClickHandler dynamicInfo;

    public F1916 eventExtras;

    public F1919 expressAd;

    public JSONObject extraJson;

    public F1917 nativeAd;

    public F1910 touchDownTime;

    public F1911 touchUpTime;

    public BaseClickHandler(Context context, AdModel adModel, String string, int i) {
    }

    public BaseClickHandler(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel, F542 f542, int i) {
    }

    public BaseClickHandler() {
    }

    public void onClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, boolean flag) {
    }

    public R408 setReportParams(HashMap<String,Object> hashMap) {
        return null;
    }

    public R660 setAdOpener(AdOpener adOpener) {
        return null;
    }

    public R662 setExtraParams(HashMap<String,Object> hashMap) {
        return null;
    }

    public R1331 setActivity(TTBaseVideoActivity tTBaseVideoActivity) {
        return null;
    }

    public String getClickSource() {
        return null;
    }

    public R1906 setClickSource(String string) {
        return null;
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

    public R1922 setClickArea(String string) {
        return null;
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

    public R1975 startDownload() {
        return null;
    }

    public Object getActionValue() {
        return null;
    }

    public R1977 onAdClicked(View view, int i) {
        return null;
    }

    public R2016 setSource(String string) {
        return null;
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

    public R2031 trackImpressions(long l) {
        return null;
    }

    public R2032 trackClick(long l) {
        return null;
    }

    public static class Callback {
    }
}
