// Stand-in for Pangle SDK internal class ClickInfo (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.core.interaction.InteractionListener;

public class ClickInfo {
    public static class Builder {
        public ClickInfo.Builder setDownX(float f) {
            return this;
        }

        public ClickInfo.Builder setDownY(float f) {
            return this;
        }

        public ClickInfo.Builder setUpX(float f) {
            return this;
        }

        public ClickInfo.Builder setUpY(float f) {
            return this;
        }

        public ClickInfo.Builder setX(Object obj) {
            return this;
        }

        public ClickInfo.Builder setY(Object obj) {
            return this;
        }

        public ClickInfo.Builder setLocationX(int i) {
            return this;
        }

        public ClickInfo.Builder setLocationY(int i) {
            return this;
        }

        public ClickInfo.Builder setSizeWidth(int i) {
            return this;
        }

        public ClickInfo.Builder setSizeHeight(int i) {
            return this;
        }

        public ClickInfo.Builder setAreas(SparseArray<InteractionListener.TouchArea> sparseArray) {
            return this;
        }

        public ClickInfo.Builder setExtra(Object obj) {
            return this;
        }

        public ClickInfo.Builder setTag(String string) {
            return this;
        }

        public ClickInfo build() {
            return new ClickInfo();
        }
    }
}
