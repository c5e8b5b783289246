/*
 * Immutable ValueInfo carrying a numeric value, an int type and optional url, label and title; the
 * constructor takes them as value, type, url, label, title, unlike AdValueInfo's value, type,
 * title, url, label.
 */
package ads.model;

import settings.ValueInfo;

import app.util.AppUtils;

public final class AdPriceInfo implements ValueInfo {
    public final double value;
    public final String url;
    public final int type;
    public final String label;
    public final String title;

    public AdPriceInfo(double value, int type, String url, String label, String title) {
        this.value = value;
        this.url = url;
        this.type = type;
        this.label = label;
        this.title = title;
    }

    @Override
    public String getTitle() {
        // A null title reads as an empty string; url and label are returned as stored, even when
        // null.
        return title != null ? title : "";
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getCategory() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getSource() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getTypeText() {
        return String.valueOf(type);
    }

    @Override
    public double getValue() {
        return value;
    }
}
