/*
 * Immutable value holding four integer edge offsets. Equality and hashing compare all four fields,
 * so two instances with the same offsets act as the same map key. The text form is a prefix
 * string, then left, top and right each passed through a helper with a separator string, then
 * bottom and a closing parenthesis.
 */
package app.geometry;

import app.util.AppUtils;

import app.view.PlaybackParametersCreator;

public final class Insets {
    public final int left, top, right, bottom;

    /**
     * The no-argument form gives all four offsets as zero.
     */
    public Insets() {
        this(0, 0, 0, 0);
    }

    public Insets(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.left = paddingLeft;
        this.top = paddingTop;
        this.right = paddingRight;
        this.bottom = paddingBottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without throwing.
        if (!(obj instanceof Insets)) {
            return false;
        }

        Insets padding = (Insets) obj;
        return this.left == padding.left &&
                this.top == padding.top &&
                this.right == padding.right &&
                this.bottom == padding.bottom;
    }

    public final int hashCode() {
        // Uses a 31-multiplier polynomial over left, top, right, bottom in that order, and
        // overflow wraps silently. For (1,2,3,4): i = (1*31+2)*31 = 1023, then (1023+3)*31+4 =
        // 31810.
        int i = ((this.left * 31) + this.top) * 31;
        return ((i + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decodeBase64Utf8(""));
        PlaybackParametersCreator.appendEntry(sb, this.left, "");
        PlaybackParametersCreator.appendEntry(sb, this.top, "");
        PlaybackParametersCreator.appendEntry(sb, this.right, "");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
