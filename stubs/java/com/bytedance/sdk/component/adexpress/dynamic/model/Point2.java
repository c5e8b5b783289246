// Stand-in for Pangle SDK internal class Point2 (adexpress dynamic model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class Point2 {
    public float x;

    public float y;

    public Point2(float f, float f2) {
    }
}
