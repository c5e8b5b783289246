/*
 * Wraps one ElementModel for rendering. The constructor copies its type code, text and label and
 * picks one DynamicTemplate: the primary one when the render mode is 1, otherwise the default one,
 * with legacy mode always forcing the default. Almost every getter forwards to that chosen
 * template, and color strings go through parseColor; switchStyle can later swap the template. A
 * few getters return the text only for particular type codes, and getStyleType classifies the
 * element through a chain of style-name, prefix and suffix comparisons.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.layout.TextSizeMeasurer;

import app.util.AppUtils;

public class ViewStyle {

    /**
     * Copied from the element at construction; getDisplayText, getTitle, getStringValue,
     * getNumberValue and getStyleType branch on it.
     */
    public int type;

    public String text;

    private String label;

    private ElementModel element;

    /**
     * Every forwarding getter dereferences this, so they throw if the chosen template is null.
     */
    private DynamicTemplate template;

    public ViewStyle(ElementModel elementModel) {
        this.element = elementModel;
        this.type = elementModel.getTypeCode();
        this.text = elementModel.getText();
        this.label = elementModel.getLabel();
        int renderMode = AdExpressConfig.getRenderMode();
        this.template = renderMode == 1 ? elementModel.getPrimaryTemplate() : elementModel.getDefaultTemplate();
        // Checked after the render mode, so legacy mode wins even when the render mode is 1.
        if (AdExpressConfig.isLegacyMode()) {
            this.template = elementModel.getDefaultTemplate();
        }
    }

    private boolean matchesStyle() {
        // The substring tests apply only in legacy mode; if none hits, the exact-equality tests
        // below still run in every mode.
        if (AdExpressConfig.isLegacyMode() && (this.element.getStyleName().contains(AppUtils.decodeBase64Utf8("")) || this.element.getStyleName().contains(AppUtils.decodeBase64Utf8("")) || this.element.getStyleName().contains(AppUtils.decodeBase64Utf8("")))) {
            return true;
        }
        return AppUtils.decodeBase64Utf8("").equals(this.element.getStyleName()) || AppUtils.decodeBase64Utf8("").equals(this.element.getStyleName()) || AppUtils.decodeBase64Utf8("").equals(this.element.getStyleName());
    }

    private boolean hasTextMarker() {
        // Always false in legacy mode; otherwise true when the text is non-empty and contains the
        // marker, or when TextSizeMeasurer.hasDefaultText reports true.
        return AdExpressConfig.isLegacyMode() ? false : (!TextUtils.isEmpty(this.text) && this.text.contains(AppUtils.decodeBase64Utf8(""))) || TextSizeMeasurer.hasDefaultText();
    }

    public double getAlphaValue() {
        return this.template.getRatio();
    }

    public int getBackgroundColor() {
        // The link URL string doubles as the background color source; parseColor maps an empty one
        // to black.
        return parseColor(this.template.getLinkUrl());
    }

    public String getBackgroundImage() {
        return this.template.getLanguage();
    }

    public int getBorderColor() {
        return parseColor(this.template.getShadow());
    }

    public float getBorderWidth() {
        return this.template.getScale();
    }

    public boolean isBold() {
        return this.template.getClickable();
    }

    public double getMaxHeight() {
        return this.template.getWeight();
    }

    public boolean isEllipsis() {
        return this.template.getRipple();
    }

    public float getFontSize() {
        return this.template.getOffsetX();
    }

    public String getFontFamilyName() {
        return this.template.getSummary();
    }

    public String getAnimation() {
        return this.template.getFontName();
    }

    public int getLetterSpacing() {
        return (int) this.template.getTranslateX();
    }

    public int getTextSize() {
        return this.template.getCloseDelay();
    }

    public int getMaxLines() {
        return this.template.getBannerIndex();
    }

    public int getZIndex() {
        return this.template.getPriority();
    }

    public float getScale() {
        return this.template.getTranslateY();
    }

    public boolean isVisible() {
        return this.template.getFullscreen();
    }

    public int getHeight() {
        return this.template.getIconPadding();
    }

    public int getWidth() {
        return this.template.getIconHeight();
    }

    public int getMinWidth() {
        return this.template.getMarginLeft();
    }

    public int getMaxWidth() {
        return this.template.getMarginTop();
    }

    public int getFontWeight() {
        return this.template.getWidth();
    }

    public int getPaddingLeft() {
        return this.template.getStartTime();
    }

    public int getPaddingRight() {
        return this.template.getBorderRadius();
    }

    public int getPaddingTop() {
        return this.template.getStayTime();
    }

    public boolean isEnabled() {
        return this.template.getDisabled();
    }

    public int getPaddingBottom() {
        return this.template.getBorderWidth();
    }

    public String getFormat() {
        return this.template.getFormat();
    }

    public int getRadius() {
        return (int) this.template.getAlpha();
    }

    public int getRotation() {
        return (int) this.template.getRotationY();
    }

    public void setFloatValue(float value) {
        this.template.setFloatValue(value);
    }

    public boolean switchStyle(int mode) {
        // A null element returns false and leaves the current template in place.
        ElementModel elementModel = this.element;
        boolean switched = false;
        if (elementModel == null) {
            return false;
        }
        // Unlike the constructor, this ignores legacy mode: 1 picks the primary template and any
        // other value picks the default. The result is stored even when null, and the method then
        // returns false.
        this.template = mode == 1 ? elementModel.getPrimaryTemplate() : elementModel.getDefaultTemplate();
        DynamicTemplate dynamicTemplate = this.template;
        if (dynamicTemplate != null) {
            switched = true;
        }
        return switched;
    }

    public int getLineSpacing() {
        return (int) this.template.getRotationX();
    }

    public int getLineHeight() {
        return this.template.getRotation();
    }

    public String getDisplayText() {
        // Only type 0 exposes its text here; any other type gets an empty string.
        return this.type == 0 ? this.text : "";
    }

    public int getTextColor() {
        return parseColor(this.template.getPlaceholder());
    }

    public int getGravity() {
        // Each of three hint strings maps to 17, 4 or 3; any other hint, including null, gives 2.
        String hint = this.template.getHint();
        if (AppUtils.decodeBase64Utf8("").equals(hint)) {
            return 17;
        }
        if (AppUtils.decodeBase64Utf8("").equals(hint)) {
            return 4;
        }
        return AppUtils.decodeBase64Utf8("").equals(hint) ? 3 : 2;
    }

    public boolean isClickable() {
        return this.template.getVisible();
    }

    public int getTextAlign() {
        // Maps gravity 4 to 17 and 3 to 5, and every other value to 3; a hint matching none of the
        // three gives gravity 2 and then 3.
        int gravity = getGravity();
        if (gravity == 4) {
            return 17;
        }
        return gravity == 3 ? 5 : 3;
    }

    public String getStringValue() {
        int currentType = this.type;
        // Text is returned only for types 2 and 13.
        return (currentType == 2 || currentType == 13) ? this.text : "";
    }

    public String getTextContent() {
        return this.template.getUnit();
    }

    public String getTitle() {
        return this.type == 1 ? this.text : "";
    }

    public String getTag() {
        return this.label;
    }

    public double getNumberValue() {
        // Any type other than 11 gives -1.
        if (this.type != 11) {
            return -1.0d;
        }
        try {
            // A null text throws NullPointerException here, which the catch below does not handle.
            double parseDouble = Double.parseDouble(this.text);
            // Outside legacy mode the value is truncated toward zero, so "4.7" gives 4.0; legacy
            // mode keeps 4.7.
            return !AdExpressConfig.isLegacyMode() ? (int) parseDouble : parseDouble;
        } catch (NumberFormatException unused) {
            return -1.0d;
        }
    }

    public int getHeightLimit() {
        return this.template.getAnimationDelay();
    }

    public int getMaxLimit() {
        return this.template.getDismissDelay();
    }

    // Derives the view style type from the element's style name and the template's prefix and suffix.
    public int getStyleType() {
        String showOn = this.template.getPrefix();
        // Any of these three style names returns 6 before anything else is looked at.
        if (!AppUtils.decodeBase64Utf8("").equals(this.element.getStyleName()) && !AppUtils.decodeBase64Utf8("").equals(this.element.getStyleName())
                && !TextUtils.equals(AppUtils.decodeBase64Utf8(""), this.element.getStyleName())) {
            // These two style names skip every later test and return 0.
            if (!AppUtils.decodeBase64Utf8("").equals(this.element.getStyleName())
                    && !AppUtils.decodeBase64Utf8("").equals(this.element.getStyleName())) {
                // Type 10 with the matching suffix returns 5 before the style-match tests.
                if (this.type == 10 && TextUtils.equals(this.template.getSuffix(), AppUtils.decodeBase64Utf8(""))) {
                    return 5;
                }
                // matchesStyle plus hasTextMarker gives 0, matchesStyle alone gives 7.
                if (matchesStyle() && hasTextMarker()) {
                    return 0;
                }
                if (matchesStyle()) {
                    return 7;
                }
                if (AppUtils.decodeBase64Utf8("").equals(this.element.getStyleName())) {
                    return 3;
                }
                // An empty prefix or this excluded prefix falls through to the final 0.
                if (!TextUtils.isEmpty(showOn) && !showOn.equals(AppUtils.decodeBase64Utf8(""))) {
                    // This prefix, or type 7 with the second prefix, goes to the 11 or 4 branch.
                    // Any other prefix is checked against two more values and then the suffix.
                    if (!showOn.equals(AppUtils.decodeBase64Utf8("")) && (this.element.getTypeCode() != 7 || !TextUtils.equals(showOn, AppUtils.decodeBase64Utf8("")))) {
                        if (showOn.equals(AppUtils.decodeBase64Utf8(""))) {
                            return 1;
                        }
                        if (showOn.equals(AppUtils.decodeBase64Utf8(""))) {
                            return 2;
                        }
                        String suffix = this.template.getSuffix();
                        if (AppUtils.decodeBase64Utf8("").equals(suffix)) {
                            return 2;
                        }
                        return 0;
                    }
                    // 11 needs legacy mode, a default template and skip enabled on it; the primary
                    // template is not consulted even if it is the one in use.
                    if (AdExpressConfig.isLegacyMode() && this.element.getDefaultTemplate() != null && this.element.getDefaultTemplate().getSkipEnabled()) {
                        return 11;
                    }
                    return 4;
                }
            }
            return 0;
        }
        return 6;
    }

    public static int parseColor(String str) {
        // Empty or null gives black, and one fixed keyword gives 0, a fully transparent value.
        if (TextUtils.isEmpty(str)) {
            return Color.BLACK;
        }
        if (str.equals(AppUtils.decodeBase64Utf8(""))) {
            return 0;
        }
        // Seven- and nine-character '#' strings go straight to Color.parseColor, which throws
        // IllegalArgumentException on bad hex.
        if (str.charAt(0) == '#' && str.length() == 7) {
            return Color.parseColor(str);
        }
        if (str.charAt(0) == '#' && str.length() == 9) {
            return Color.parseColor(str);
        }
        if (!str.startsWith(AppUtils.decodeBase64Utf8(""))) {
            return Color.BLACK;
        }
        // Takes the text between the two delimiters and splits it; anything but exactly four parts
        // gives black.
        String[] split = str.substring(str.indexOf(AppUtils.decodeBase64Utf8("")) + 1, str.indexOf(AppUtils.decodeBase64Utf8(""))).split(AppUtils.decodeBase64Utf8(""));
        if (split == null || split.length != 4) {
            return Color.BLACK;
        }
        float parseFloat = Float.parseFloat(split[0]);
        float parseFloat2 = Float.parseFloat(split[1]);
        float parseFloat3 = Float.parseFloat(split[2]);
        // The fourth part is a 0–1 fraction scaled to 0–255 with rounding. Parts 255, 0, 0, 0.5
        // give alpha (int)(127.5 + 0.5) = 128, so the result is 0x80FF0000. A part that is not a
        // number throws NumberFormatException, which is not caught here.
        int parseFloat4 = (int) ((Float.parseFloat(split[3]) * 255.0f) + 0.5f);
        return 0 | (parseFloat4 << 24) | (((int) parseFloat) << 16) | (((int) parseFloat2) << 8) | ((int) parseFloat3);
    }

    public static float[] parseRectValues(String str) {
        // Uses the same delimiter extraction as parseColor but returns the four parts as floats,
        // or four zeros when the count differs.
        String[] split = str.substring(str.indexOf(AppUtils.decodeBase64Utf8("")) + 1, str.indexOf(AppUtils.decodeBase64Utf8(""))).split(AppUtils.decodeBase64Utf8(""));
        return (split == null || split.length != 4) ? new float[]{0.0f, 0.0f, 0.0f, 0.0f} : new float[]{Float.parseFloat(split[0]), Float.parseFloat(split[1]), Float.parseFloat(split[2]), Float.parseFloat(split[3])};
    }

    public String getContent() {
        // The suffix is the same value getStyleType compares when choosing 5 or 2.
        return this.template.getSuffix();
    }

    public String getFontFamily() {
        return this.template.getLayoutName();
    }
}
