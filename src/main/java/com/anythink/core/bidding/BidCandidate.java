/*
 * Holds one bid source's priority, name, price and currency, built from a JSON string by parse and
 * ordered by priority through compareTo.
 */
package com.anythink.core.bidding;

import org.json.JSONObject;

import app.util.AppUtils;

public final class BidCandidate implements Comparable {
    public int priority;
    public String name;
    public double price;
    public String currency;

    private double getPrice() {
        return price;
    }

    private int comparePriority(BidCandidate other) {
        return priority < other.priority ? -1 : 1;
    }

    /**
     * Returns null instead of throwing when the string is not valid JSON; missing fields fall back
     * to the optInt and optString defaults, 0 and the empty string.
     */
    public static BidCandidate parse(String info) {
        try {
            JSONObject json = new JSONObject(info);
            BidCandidate source = new BidCandidate();
            source.priority = json.optInt(AppUtils.decodeBase64Utf8(""));
            source.name = json.optString(AppUtils.decodeBase64Utf8(""));

            // Price comes from the first of two keys that is present, else 0.
            if (json.has(AppUtils.decodeBase64Utf8(""))) {
                source.price = json.optDouble(AppUtils.decodeBase64Utf8(""));
            } else if (json.has(AppUtils.decodeBase64Utf8(""))) {
                source.price = json.optDouble(AppUtils.decodeBase64Utf8(""));
            } else {
                source.price = 0;
            }

            source.currency = json.optString(AppUtils.decodeBase64Utf8(""));
            return source;
        } catch (Throwable ignored) {
        }

        return null;
    }

    private void setPrice(double price) {
        this.price = price;
    }

    @Override
    public int compareTo(Object o) {
        // Sorts lower priority first; equal priorities also give 1, so this never returns 0.
        BidCandidate prioritySource = (BidCandidate) o;
        return this.priority < prioritySource.priority ? -1 : 1;
    }
}
