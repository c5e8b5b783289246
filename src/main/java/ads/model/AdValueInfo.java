/*
 * Immutable ValueInfo with the same getters as AdPriceInfo, but its constructor takes value, type,
 * title, url, label, so callers moving between the two classes must reorder arguments.
 */
package ads.model;

import settings.ValueInfo;

import app.util.AppUtils;

public final class AdValueInfo implements ValueInfo {
    public final String title;
    public final String url;
    public final double value;
    public final String label;
    public final int type;

    public AdValueInfo(double value, int type, String title, String url, String label) {
        this.title = title;
        this.url = url;
        this.type = type;
        this.label = label;
        this.value = value;
    }

    @Override
    public String getTitle() {
        // Only the title is defaulted: null becomes an empty string, while url and label may be
        // returned as null.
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
        // Example: type 3 is reported as "3".
        return String.valueOf(type);
    }

    @Override
    public double getValue() {
        return value;
    }
}
