// Stand-in for Pangle SDK internal class AdExtraInfo (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.core.interaction.ClickSpot;
import org.json.JSONObject;

public class AdExtraInfo {
    public JSONObject toJson() {
        return null;
    }

    public static class Builder {
        public AdExtraInfo.Builder downX(float f) {
            return this;
        }

        public AdExtraInfo.Builder downY(float f) {
            return this;
        }

        public AdExtraInfo.Builder upX(float f) {
            return this;
        }

        public AdExtraInfo.Builder upY(float f) {
            return this;
        }

        public AdExtraInfo.Builder upTime(long l) {
            return this;
        }

        public AdExtraInfo.Builder downTime(long l) {
            return this;
        }

        public AdExtraInfo.Builder adViewLocation(int[] ints) {
            return this;
        }

        public AdExtraInfo.Builder buttonLocation(int[] ints) {
            return this;
        }

        public AdExtraInfo.Builder adViewSize(int[] ints) {
            return this;
        }

        public AdExtraInfo.Builder buttonSize(int[] ints) {
            return this;
        }

        public AdExtraInfo.Builder width(int i) {
            return this;
        }

        public AdExtraInfo.Builder height(int i) {
            return this;
        }

        public AdExtraInfo.Builder source(int i) {
            return this;
        }

        public AdExtraInfo.Builder clickPoints(SparseArray<ClickSpot.Entry> sparseArray) {
            return this;
        }

        public AdExtraInfo.Builder mode(int i) {
            return this;
        }

        public AdExtraInfo.Builder densityDpi(int i) {
            return this;
        }

        public AdExtraInfo.Builder density(float f) {
            return this;
        }

        public AdExtraInfo.Builder scaledDensity(float f) {
            return this;
        }

        public AdExtraInfo build() {
            return null;
        }
    }
}
