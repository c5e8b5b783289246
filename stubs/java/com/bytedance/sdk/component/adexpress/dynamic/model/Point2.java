// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class Point2 {
    public float x;

    public float y;

    public Point2(float f, float f2) {
    }
}
