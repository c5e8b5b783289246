// Stand-in for Pangle SDK internal class AnimationParams (adexpress dynamic model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class AnimationParams {
    public void setName(String string) {
    }

    public void setStartValue(double d) {
    }

    public void setEndValue(double d) {
    }

    public void setPivotX(double d) {
    }

    public void setInterpolator(String string) {
    }

    public void setDelay(double d) {
    }

    public void setRepeatCount(int i) {
    }

    public void setEasing(String string) {
    }

    public void setScaleValue(double d) {
    }

    public void setAnimationType(int i) {
    }

    public void setStartDelay(long l) {
    }

    public void setFillMode(int i) {
    }

    public void setOrder(int i) {
    }

    public void setDirection(int i) {
    }

    public void setIteration(int i) {
    }

    public void setTargetId(String string) {
    }

    public void setProperty(String string) {
    }

    public void setFrameIndex(int i) {
    }

    public void setFrameCount(int i) {
    }

    public void setKey(String string) {
    }

    public int getDelay() {
        return 0;
    }

    public int getRepeatCount() {
        return 0;
    }

    public Object getDirection() {
        return null;
    }

    public Object getEasing() {
        return null;
    }

    public int getInterval() {
        return 0;
    }

    public float getTranslateXDp() {
        return 0f;
    }

    public float getTranslateYDp() {
        return 0f;
    }

    public Object getOrientation() {
        return null;
    }

    public int getDurationSeconds() {
        return 0;
    }

    public Object getTagInt() {
        return null;
    }

    public int getDuration() {
        return 0;
    }

    public Object getType() {
        return null;
    }

    public float getAlphaStart() {
        return 0f;
    }

    public float getAlphaEnd() {
        return 0f;
    }

    public Object getTagValue() {
        return null;
    }

    public float getBounceDistance() {
        return 0f;
    }

    public float getStartValue() {
        return 0f;
    }

    public float getEndValue() {
        return 0f;
    }

    public Object getTagData() {
        return null;
    }
}
