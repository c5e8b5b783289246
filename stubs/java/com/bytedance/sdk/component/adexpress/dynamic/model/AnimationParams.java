// Stand-in for Pangle SDK internal class AnimationParams (adexpress dynamic model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.model;

import p14m.R1137;
import p14m.R1138;
import p14m.R1139;
import p14m.R1140;
import p14m.R1141;
import p14m.R1142;
import p14m.R1143;
import p14m.R1144;
import p14m.R1145;
import p14m.R1146;
import p14m.R1147;
import p14m.R1148;
import p14m.R1149;
import p14m.R1150;
import p14m.R1151;
import p14m.R1152;
import p14m.R1153;
import p14m.R1154;
import p14m.R1155;
import p14m.R1156;

public class AnimationParams {
    public R1137 setName(String string) {
        return null;
    }

    public R1138 setStartValue(double d) {
        return null;
    }

    public R1139 setEndValue(double d) {
        return null;
    }

    public R1140 setPivotX(double d) {
        return null;
    }

    public R1141 setInterpolator(String string) {
        return null;
    }

    public R1142 setDelay(double d) {
        return null;
    }

    public R1143 setRepeatCount(int i) {
        return null;
    }

    public R1144 setEasing(String string) {
        return null;
    }

    public R1145 setScaleValue(double d) {
        return null;
    }

    public R1146 setAnimationType(int i) {
        return null;
    }

    public R1147 setStartDelay(long l) {
        return null;
    }

    public R1148 setFillMode(int i) {
        return null;
    }

    public R1149 setOrder(int i) {
        return null;
    }

    public R1150 setDirection(int i) {
        return null;
    }

    public R1151 setIteration(int i) {
        return null;
    }

    public R1152 setTargetId(String string) {
        return null;
    }

    public R1153 setProperty(String string) {
        return null;
    }

    public R1154 setFrameIndex(int i) {
        return null;
    }

    public R1155 setFrameCount(int i) {
        return null;
    }

    public R1156 setKey(String string) {
        return null;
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
