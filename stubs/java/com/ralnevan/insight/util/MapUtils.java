// Stand-in for com.ralnevan.insight.util.MapUtils (crash SDK internal).
package com.ralnevan.insight.util;

import java.util.HashMap;

public class MapUtils {

    public static Float maxValue(HashMap<String,Float> hashMap) {
        return null;
    }
}
