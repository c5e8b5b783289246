/*
 * Immutable pair of int bounds with value semantics: equals compares both fields, hashCode mixes
 * them as 31 * start + end, and toString writes a decoded prefix, the start through
 * StringBuilders.appendInt, then the end and a closing parenthesis.
 */
package app.data;

import app.text.StringBuilders;

import app.util.AppUtils;

public final class IntRange {
    public final int start;
    public final int end;

    public IntRange() {
        this(0);
    }

    public IntRange(int start) {
        this(0, 30);
    }

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntRange)) return false;
        IntRange bounds = (IntRange) o;
        return start == bounds.start && end == bounds.end;
    }

    @Override
    public int hashCode() {
        // Example: start 2, end 5 gives 31 * 2 + 5 = 67; swapping the bounds gives 31 * 5 + 2 =
        // 157, so reversed ranges usually hash apart.
        return 31 * start + end;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8(""));
        StringBuilders.appendInt(builder, this.start, "");
        return builder.append(this.end).append(')').toString();
    }
}
