// Stand-in for Pangle SDK internal class WeightDistributor (adexpress dynamic layout): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import java.util.ArrayList;
import java.util.List;

public class WeightDistributor {
    public static List<DynamicLayoutCalculator.LayoutItem> distribute(float f, ArrayList<DynamicLayoutCalculator.LayoutItem> arrayList) {
        return null;
    }

    public static float normalize(float f) {
        return 0f;
    }
}
