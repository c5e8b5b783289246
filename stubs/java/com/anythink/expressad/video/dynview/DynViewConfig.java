// Stand-in for com.anythink.expressad.video.dynview.DynViewConfig (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview;

import android.content.Context;
import java.util.List;

public class DynViewConfig {
    public int getAdType() {
        return 0;
    }

    public List getCampaigns() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public Object getCtaView() {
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

    public Object getTemplateId() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public boolean isFullView() {
        return false;
    }

    public static class DynViewConfigBuilder {
        public Object setContext(Context context) {
            return null;
        }

        public Object setLayoutName(String s) {
            return null;
        }
    }
}
