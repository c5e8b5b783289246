/*
 * Estimates the width and height, in dp, that a dynamic ad layout node needs for its text,
 * choosing a rule by the node's type string. calculateSize is the entry point: some types get
 * fixed or zero sizes, some get text built from app resources, some get an arithmetic estimate
 * from style fields, and the rest are measured. Actual measuring goes through measureText or
 * measureWithOptions, then measureTextPixels, then measureTextView, which lays out a throwaway
 * TextView and converts its pixel size to dp. Strict layout mode, read from AdExpressConfig,
 * changes several branches, and the static defaultText is shared by every call.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import static app.util.AppUtils.decodeBase64Utf8;

import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode2;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;
import com.bytedance.sdk.component.adexpress.util.DisplayUtil;
import com.bytedance.sdk.component.adexpress.util.FeatureCheck;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Measures text content size based on text type
 */
public class TextSizeMeasurer {
    
    /**
     * Type strings that skip measurement and get a fixed 10 by 10 box, except for one type that
     * takes its square size from a style value; being a HashSet, repeated entries collapse into
     * one.
     */
    private static final Set<String> ignoredTypes = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList(
                    decodeBase64Utf8(""),
                    decodeBase64Utf8(""),
                    decodeBase64Utf8(""),
                    decodeBase64Utf8("")
            )));
    
    /**
     * Static state shared by all calls; hasDefaultText and the default-text branch of
     * calculateSize read it, and getDefaultText exposes it.
     */
    private static String defaultText = null;
    
    /**
     * Calculate text size based on type
     */
    public static DynamicLayoutCalculator.SizeResult calculateSize(String text, String type, String styleJson,
            boolean isFirstRow, boolean hasMaxWidth, int maxLines, LayoutNode2 node,
            double maxWidth, int textStyle, double letterSpacing, String originalText, DynamicItemInfo itemInfo) {
        
        // These two item values are used only in the last fallback branch, for the two types that
        // the large check further down keeps out of the per-type branches.
        String dislikeIcon = itemInfo.getDislikeIcon();
        int daysRemaining = itemInfo.getDaysRemaining();

        // In strict mode, unless textStyle is 4, these four types are collapsed to a zero size
        // before any parsing or measuring.
        if (AdExpressConfig.isStrictLayout()
                && textStyle != 4
                && (TextUtils.equals(type, decodeBase64Utf8(""))
                || TextUtils.equals(type, decodeBase64Utf8(""))
                || TextUtils.equals(type, decodeBase64Utf8(""))
                || TextUtils.equals(type, decodeBase64Utf8("")))) {
            return new DynamicLayoutCalculator.SizeResult(0, 0);
        }
        
        DynamicLayoutCalculator.SizeResult result = new DynamicLayoutCalculator.SizeResult();
        
        // A text with the given prefix, or any ignored type, returns here without measuring.
        if (text.startsWith(decodeBase64Utf8("")) || ignoredTypes.contains(type)) {
            try {
                if (decodeBase64Utf8("").equals(type)) {
                    // optDouble yields NaN when the key is absent, so the square can be NaN;
                    // malformed JSON is caught and falls through to the 10 by 10 default.
                    double width = new JSONObject(styleJson).optDouble(decodeBase64Utf8(""));
                    result.height = result.width = (float) width;
                    return result;
                }
            } catch (Exception ignored) {
                // Ignore error
            }
            result.width = 10;
            result.height = 10;
            return result;
        }
        
        if (decodeBase64Utf8("").equals(type)) {
            // && binds tighter than ||, so this reads (text non-empty and containing the marker)
            // or a default text is set, and it only applies outside strict mode.
            if (!AdExpressConfig.isStrictLayout()
                    && (!TextUtils.isEmpty(text) && text.contains(decodeBase64Utf8("")) || hasDefaultText())) {
                if (hasDefaultText()) {
                    return resolveSize(result, text, styleJson, defaultText);
                }
                return resolveSize(result, text, styleJson, "");
            }
            // Width is 10 when the text matches one fixed value and 20 otherwise; height starts at
            // 10 and strict mode replaces it with the style's parsed value.
            result.width = decodeBase64Utf8("").equals(text) ? 10 : 20;
            result.height = 10;
            if (AdExpressConfig.isStrictLayout()) {
                String key = com.anythink.basead.ui.TextKeyHelper.buildKey(type, text);
                // parseJsonDouble returns 0 when the style key is missing or not numeric, so the
                // height can become 0.
                double height = parseJsonDouble(styleJson);
                if (key.contains(decodeBase64Utf8(""))) {
                    // When the built key contains the marker, a fixed text is measured for width,
                    // while the height still comes from the style.
                    DynamicLayoutCalculator.SizeResult measured = measureText(decodeBase64Utf8(""), styleJson);
                    measured.height = (float) height;
                    return measured;
                }
                result.height = (float) height;
            }
            return result;
        }
        
        if (decodeBase64Utf8("").equals(type)) {
            // These two types prepend a localized resource string to the node's text and then fall
            // through to the later checks.
            text = ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")) + text;
        }
        
        if (decodeBase64Utf8("").equals(type)) {
            text = ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")) + text;
        }
        
        if (decodeBase64Utf8("").equals(type)) {
            int percentage = 0;
            try {
                // A text that is not an integer leaves the value at 0, so it still renders and
                // measures a zero-based label.
                percentage = Integer.parseInt(text);
            } catch (NumberFormatException ignored) {
                // Ignore parsing error
            }
            
            if (AdExpressConfig.isStrictLayout() && percentage < 0) {
                return new DynamicLayoutCalculator.SizeResult(0, 0);
            }
            // The number is put into a localized format string and wrapped with fixed text before
            // measuring; for example text "abc" measures as if 0.
            String formatted = String.format(ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")), percentage);
            return measureText(decodeBase64Utf8("") + formatted + decodeBase64Utf8(""), styleJson);
        }
        
        if (decodeBase64Utf8("").equals(type)) {
            int score = 0;
            try {
                score = Integer.parseInt(text);
            } catch (NumberFormatException ignored) {
                // Ignore parsing error
            }
            
            if (AdExpressConfig.isStrictLayout() && score < 0) {
                return new DynamicLayoutCalculator.SizeResult(0, 0);
            }
            // The score is first rendered by DecimalFormat, and that result is then used as the
            // format string for String.format with the score as argument.
            String formatted = String.format(new DecimalFormat(decodeBase64Utf8("")).format(score), score);
            return measureText(decodeBase64Utf8("") + formatted + decodeBase64Utf8(""), styleJson);
        }
        
        if (decodeBase64Utf8("").equals(type)) {
            result = measureText(ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")), styleJson);
            if (AdExpressConfig.isStrictLayout()) {
                // Strict mode squares the box by copying the measured height into the width.
                result.width = result.height;
            }
            return result;
        }
        
        // The two types excluded here skip every per-type branch and go to the dislike-icon
        // fallback at the end of the method.
        if (!decodeBase64Utf8("").equals(type)
                && !TextUtils.equals(decodeBase64Utf8(""), type)) {
            if (TextUtils.equals(decodeBase64Utf8(""), type)) {
                return measureText(decodeBase64Utf8("") + ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")), styleJson);
            }
            
            if (TextUtils.equals(decodeBase64Utf8(""), type)) {
                String formatted = String.format(ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")), decodeBase64Utf8(""));
                return measureText(decodeBase64Utf8("") + formatted, styleJson);
            }

            if (decodeBase64Utf8("").equals(type)) {
                result = measureText(decodeBase64Utf8("") + ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")), styleJson);
                if (AdExpressConfig.isStrictLayout()) {
                    try {
                        double factor = new JSONObject(styleJson).optDouble(decodeBase64Utf8(""));
                        // Height is scaled by a style factor over 1.2, for example 24 × 1.5 / 1.2
                        // = 30; a missing factor gives NaN, since optDouble returns NaN then.
                        result.height = (float)(result.height * factor / 1.2);
                    } catch (Throwable ignored) {
                        // Ignore error
                    }
                    result.width = result.height;
                }
                return result;
            }
            
            if (decodeBase64Utf8("").equals(type)) {
                return measureText(ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")), styleJson);
            }
            
            if (decodeBase64Utf8("").equals(type)) {
                return measureText(decodeBase64Utf8(""), styleJson);
            }
            
            if (decodeBase64Utf8("").equals(type)) {
                // Strict mode rejects letter spacing outside 0 to 5 by returning a zero size.
                if (AdExpressConfig.isStrictLayout() && (letterSpacing < 0 || letterSpacing > 5)) {
                    return new DynamicLayoutCalculator.SizeResult(0, 0);
                }
                return measureText(decodeBase64Utf8(""), styleJson);
            }
            
            if (TextUtils.equals(decodeBase64Utf8(""), type)) {
                return measureText(decodeBase64Utf8(""), styleJson);
            }
            
            if (decodeBase64Utf8("").equals(type)) {
                return measureText(decodeBase64Utf8(""), styleJson);
            }
            
            if (decodeBase64Utf8("").equals(type)) {
                try {
                    // Newlines become spaces and the text is measured on a single line; if
                    // measuring throws, control falls through to the checks below.
                    String cleanText = text.replace('\n', ' ');
                    return measureWithOptions(cleanText, styleJson, true);
                } catch (Exception ignored) {
                    // Ignore error
                }
            }
            
            // Types outside this exclusion list take the arithmetic estimate from style fields,
            // while listed types reach the plain measureText call after this block.
            if (!decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !decodeBase64Utf8("").equals(type)
                    && !TextUtils.equals(decodeBase64Utf8(""), type)
                    && !TextUtils.equals(decodeBase64Utf8(""), type)) {
                
                try {
                    JSONObject styleObject = new JSONObject(styleJson);
                    int textLength = text.length();
                    float fontSize = (float) styleObject.optDouble(decodeBase64Utf8(""));
                    float spacing = (float) styleObject.optDouble(decodeBase64Utf8(""));
                    float lines = (float) styleObject.optDouble(decodeBase64Utf8(""));
                    float maxWidthFromStyle = (float) styleObject.optDouble(decodeBase64Utf8(""));
                    // Estimated one-line width: characters × (font size + spacing) − one trailing
                    // spacing, e.g. 4 × (12 + 2) − 2 = 54.
                    float width = ((textLength * (fontSize + spacing)) - spacing);
                    
                    Logger2.e(decodeBase64Utf8(""), decodeBase64Utf8("") + spacing 
                            + decodeBase64Utf8("") + lines 
                            + decodeBase64Utf8("") + maxWidthFromStyle 
                            + decodeBase64Utf8("") + width);
                    
                    if (decodeBase64Utf8("").equals(type)) {
                        result.width = fontSize;
                        result.height = fontSize;
                        return result;
                    }
                    
                    if (decodeBase64Utf8("").equals(type)) {
                        // Besides the spacing range, strict mode also requires textStyle 4 here,
                        // or the size is zero.
                        if (AdExpressConfig.isStrictLayout() && (letterSpacing < 0 || letterSpacing > 5 || textStyle != 4)) {
                            return new DynamicLayoutCalculator.SizeResult(0, 0);
                        }
                        result = measureText(decodeBase64Utf8(""), styleJson);
                        // The height comes from a real measurement, but the width is fixed at five
                        // font sizes, e.g. 60 for size 12.
                        result.width = fontSize * 5;
                        return result;
                    }
                    
                    if (decodeBase64Utf8("").equals(type)) {
                        result.width = fontSize;
                        result.height = fontSize;
                    } else {
                        float calculatedHeight;
                        if (isFirstRow) {
                            // Lines needed are floor(width / max width) + 1, e.g. 54 / 20 gives 3,
                            // capped at maxLines only when hasMaxWidth is set.
                            int lineCount = (int) (width / maxWidthFromStyle) + 1;
                            if (hasMaxWidth && lineCount >= maxLines) {
                                lineCount = maxLines;
                            }
                            // Height is lines × font size × line count × 1.2, e.g. 1 × 12 × 3 ×
                            // 1.2 = 43.2, and the width stays the style maximum.
                            calculatedHeight = (float) (lines * fontSize * lineCount * 1.2);
                        } else {
                            calculatedHeight = (float) (lines * fontSize * 1.2);
                            // Other rows are one line tall and take the smaller of the estimate
                            // and the style maximum; a NaN estimate also passes this test and is
                            // kept.
                            if (!(width > maxWidthFromStyle)) {
                                maxWidthFromStyle = width;
                            }
                        }
                        result.width = maxWidthFromStyle;
                        result.height = calculatedHeight;
                    }
                } catch (JSONException e) {
                    // A bad style JSON still returns result, holding whatever fields were set
                    // before the failure or the defaults.
                    e.printStackTrace();
                }
                return result;
            }
            
            // The type-specific text types in the exclusion list above are measured from their own
            // text.
            return measureText(text, styleJson);
        }
        
        if (FeatureCheck.isEnabledValue(dislikeIcon)) {
            // Max width is rounded half up, e.g. 37.6 becomes 38; with 30 days remaining the gap
            // of 8 is under 10 and picks the first format.
            int roundedWidth = (int) (maxWidth + 0.5);
            if (daysRemaining < roundedWidth && daysRemaining > 0) {
                if (roundedWidth - daysRemaining < 10) {
                    return measureText(String.format(ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")), decodeBase64Utf8("")), styleJson);
                }
                return measureText(String.format(ResourceUtils.getString(AdExpressConfig.getContext(), decodeBase64Utf8("")), decodeBase64Utf8("")), styleJson);
            }
        }
        
        // Without the dislike-icon case, one of two fixed texts is chosen by whether the max width
        // is below 10.
        if (maxWidth < 10) {
            return measureText(decodeBase64Utf8(""), styleJson);
        }
        return measureText(decodeBase64Utf8(""), styleJson);
    }
    
    private static DynamicLayoutCalculator.SizeResult resolveSize(DynamicLayoutCalculator.SizeResult result, String text, String styleJson, String defaultText) {
        // The parameter shadows the static field, so filling it from extractSuffix changes only
        // this call, not the shared default text.
        if (!text.contains(decodeBase64Utf8(""))) {
            if (TextUtils.isEmpty(defaultText)) {
                defaultText = extractSuffix(text);
            }
            
            if (!TextUtils.isEmpty(defaultText)) {
                return measureText(defaultText, styleJson);
            }
        }
        // A text containing the marker, or no usable default, yields a zero size.
        result.width = 0;
        result.height = 0;
        return result;
    }
    
    /**
     * Measure text size with style
     */
    public static DynamicLayoutCalculator.SizeResult measureText(String text, String styleJson) {
        // Plain measuring allows wrapping; only measureWithOptions with singleLine set forces one
        // line.
        return measureWithOptions(text, styleJson, false);
    }
    
    public static DynamicLayoutCalculator.SizeResult measureWithOptions(String text, String styleJson, boolean singleLine) {
        DynamicLayoutCalculator.SizeResult result = new DynamicLayoutCalculator.SizeResult();
        try {
            JSONObject styleObject = new JSONObject(styleJson);
            // The font size comes from parseJsonDouble, so a missing size measures at 0.
            int[] size = measureTextPixels(text, (float) parseJsonDouble(styleJson), singleLine);
            result.width = size[0];
            result.height = size[1];
            // The default of 1.0 keeps the height unless the style value is exactly 0, which
            // zeroes the height but keeps the width.
            if (styleObject.optDouble(decodeBase64Utf8(""), 1.0d) == 0.0d) {
                result.height = 0;
            }
        } catch (Exception e) {
            // On any failure the size stays at the SizeResult defaults instead of propagating the
            // error.
            e.printStackTrace();
        }
        return result;
    }
    
    public static String getDefaultText() {
        return defaultText;
    }
    
    public static String extractSuffix(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // String.split takes a regular expression; the piece after the first delimiter is
        // returned, and fewer than two pieces give an empty result.
        String[] split = text.split(decodeBase64Utf8(""));
        return (split == null || split.length < 2) ? "" : split[1];
    }
    
    public static int[] measureTextPixels(String text, float fontSize, boolean singleLine) {
        int[] size = measureTextView(text, fontSize, singleLine);
        // TextView measures in pixels; both sides are converted to dp with the app context's
        // display values.
        int width = DisplayUtil.pxToDp(AdExpressConfig.getContext(), size[0]);
        int height = DisplayUtil.pxToDp(AdExpressConfig.getContext(), size[1]);
        return new int[]{width, height};
    }
    
    public static double parseJsonDouble(String jsonString) {
        try {
            // optString yields an empty string for a missing key, which makes parseDouble throw,
            // so absent or non-numeric values return 0.
            return Double.parseDouble(new JSONObject(jsonString).optString(decodeBase64Utf8("")));
        } catch (Throwable e) {
            return 0;
        }
    }
    
    public static boolean hasDefaultText() {
        return !TextUtils.isEmpty(defaultText);
    }
    
    public static int[] measureTextView(String text, float fontSize, boolean singleLine) {
        try {
            // A new TextView is built on each call, so nothing is cached between measurements;
            // TextView.setTextSize with one float argument treats the size as scaled pixels.
            TextView textView = new TextView(AdExpressConfig.getContext());
            textView.setTextSize(fontSize);
            textView.setText(text);
            // Font padding is turned off so the measured height follows the glyph lines more
            // closely.
            textView.setIncludeFontPadding(false);
            if (singleLine) {
                textView.setSingleLine();
            }

            // Both measure specs receive -2, so width and height are measured by the same rule.
            textView.measure(-2, -2);

            int width = textView.getMeasuredWidth();
            int height = textView.getMeasuredHeight();
            // Two pixels are added to each side before conversion to dp.
            int padding = 2;
            return new int[]{width + padding, height + padding};
        } catch (Exception e) {
            // Any failure while creating or measuring the view gives a zero size.
            return new int[]{0, 0};
        }
    }
}
