/*
 * Mutable pair of two strings, with getters and a describe method that passes both values to a
 * helper in order.
 */
package com.anythink.basead.model;

import app.util.AppUtils;

public class TextPair {
    public String first;
    public String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }


    public final String getFirst() {
        return first;
    }


    public final String getSecond() {
        return second;
    }

    /**
     * One builder receives first and then second. The method returns whatever the second call
     * returns.
     */
    public final String describe() {
        StringBuilder sb = new StringBuilder(AppUtils.decodeBase64Utf8(""));
        androidx.activity.result.a_2.c(sb, first, "");
        return androidx.activity.result.a_2.c(sb, second, "");
    }
}
