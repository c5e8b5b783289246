// Stand-in for com.anythink.expressad.video.dynview.DynViewConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview;

import android.content.Context;
import android.view.View;
import com.anythink.expressad.foundation.model.CampaignInfo;
import java.util.ArrayList;
import java.util.List;

public class DynViewConfig {
    public int getAdType() {
        return 0;
    }

    public List getCampaigns() {
        return new ArrayList<>();
    }

    public Context getContext() {
        return null;
    }

    public View getCtaView() {
        return null;
    }

    public int getHeight() {
        return 0;
    }

    public String getLayoutName() {
        return null;
    }

    public int getOrientation() {
        return 0;
    }

    public int getTemplateId() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public boolean isFullView() {
        return false;
    }

    public static class DynViewConfigBuilder {
        public DynViewConfig build() {
            return new DynViewConfig();
        }

        public DynViewConfig.DynViewConfigBuilder setCampaigns(List<CampaignInfo> list) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setClickFlag(boolean clickFlag) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setContext(Context context) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setExtra(String s) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setHeight(float f) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setLayoutName(String s) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setOrientation(int i) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setRelationId(int i) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setRootView(View view) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setSettingType(int i) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setTemplateId(int i) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setType(int i) {
            return this;
        }

        public DynViewConfig.DynViewConfigBuilder setWidth(float f) {
            return this;
        }
    }
}
