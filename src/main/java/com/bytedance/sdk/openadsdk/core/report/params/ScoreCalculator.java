/*
 * Scores a candidate as 1 / (1 + mismatch penalty + width penalty) times a type weight, so a
 * perfect match scores 1.0 or 1.5. Example: request 10, expected ratio 0.5, count 8 of 20 assets,
 * width 1000, other type. That gives a ratio penalty of 0.1, a quantity penalty of 0.2 and a range
 * penalty of 0, so the score is 1/1.3 ≈ 0.77.
 */
package com.bytedance.sdk.openadsdk.core.report.params;

import app.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class ScoreCalculator {
    public static final List<String> KEYS = Arrays.asList(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

    // 在[700, 1500]区间内为0, 区间外取到两端相对距离的较小值
    private static double getRangePenalty(int actual) {
        actual = Math.max(actual, 0);

        if (700 <= actual && actual <= 1500) {
            return 0.0f;
        }
        // Negative widths count as 0, and outside the range the smaller relative distance wins:
        // 350 gives min(0.5, 0.77) = 0.5, and 3000 gives min(3.29, 1.0) = 1.0.
        return Math.min(Math.abs(700 - actual) / 700.0f, Math.abs(1500 - actual) / 1500.0f);
    }

    private static double calcMismatchPenalty(
            int requestCount, double expectedRatio, int count, int assetCount) {
        // Each part is 0 when its reference is not positive; with no assets the actual ratio is
        // taken as 0, so the penalty equals the whole expected ratio.
        double ratioPenalty = expectedRatio > 0.0 ? Math.abs(expectedRatio - (assetCount > 0 ? (double) (count) / (double) (assetCount) : 0.0)) : 0.0;
        double quantityPenalty = requestCount > 0 ? Math.abs((double) (requestCount - count) / requestCount) : 0.0;

        return ratioPenalty + quantityPenalty;
    }

    public static double calcScore(int requestCount, double expectedRatio, int count, int assetCount, int width, String type) {
        return 1.0 / (1.0 + calcMismatchPenalty(requestCount, expectedRatio, count, assetCount) + getRangePenalty(width)) * getTypeWeight(type);
    }

    private static double getTypeWeight(String type) {
        if (type == null) {
            type = "";
        }

        // One decoded type string gets weight 1.5; null and every other type get 1.0.
        if (type.equals(AppUtils.decodeBase64Utf8(""))) {
            return 1.5;
        }
        return 1.0;
    }
}
