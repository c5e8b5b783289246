// Stand-in for com.ralnevan.insight.entity.EntityUtils (crash SDK internal).
package com.ralnevan.insight.entity;

public class EntityUtils {

    public static void normalize(Object o) {
    }
}
