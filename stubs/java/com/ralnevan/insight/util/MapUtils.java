// Stand-in for com.ralnevan.insight.util.MapUtils (ironSource SDK internal).
package com.ralnevan.insight.util;

import java.util.HashMap;

public class MapUtils {
    public static Object maxValue(HashMap<String,Float> hashMap) {
        return null;
    }
}
