// Stand-in for Pangle SDK internal class ClickInfo (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.core.interaction.InteractionListener;

public class ClickInfo {
    public static class Builder {
        public ClickInfo.Builder setDownX(float f) {
            return null;
        }

        public ClickInfo.Builder setDownY(float f) {
            return null;
        }

        public ClickInfo.Builder setUpX(float f) {
            return null;
        }

        public ClickInfo.Builder setUpY(float f) {
            return null;
        }

        public ClickInfo.Builder setX(Object obj) {
            return null;
        }

        public ClickInfo.Builder setY(Object obj) {
            return null;
        }

        public ClickInfo.Builder setLocationX(int i) {
            return null;
        }

        public ClickInfo.Builder setLocationY(int i) {
            return null;
        }

        public ClickInfo.Builder setSizeWidth(int i) {
            return null;
        }

        public ClickInfo.Builder setSizeHeight(int i) {
            return null;
        }

        public ClickInfo.Builder setAreas(SparseArray<InteractionListener.TouchArea> sparseArray) {
            return null;
        }

        public ClickInfo.Builder setExtra(Object obj) {
            return null;
        }

        public ClickInfo.Builder setTag(String string) {
            return null;
        }

        public Object build() {
            return null;
        }
    }
}
