/*
 * Small stateless helpers. combine and combineHash give the same result. appendField, appendFlag
 * and appendBoolean all append the boolean's text, then next.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

// R8-outlined helpers shared by many classes: hash-code folding of data classes, StringBuilder appends of
// toString(), a null check, and the number text of an enum value.
public final class HashUtils {
    // one field folded into a data-class hash: (result + hash of value) * factor
    public static int combine(String value, int result, int factor) {
        // A null value folds as 0: combine("a", 2, 31) = (2 + 97) * 31 = 3069, and combine(null,
        // 2, 31) = 62. Large results wrap on int overflow.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(String value, int result, int factor) {
        return combine(value, result, factor);
    }

    public static void hash(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void appendField(StringBuilder builder, boolean value, String next) {
        builder.append(value).append(next);
    }

    public static void appendFlag(StringBuilder builder, boolean value, String next) {
        builder.append(value).append(next);
    }

    public static void appendBoolean(StringBuilder builder, boolean value, String next) {
        builder.append(value).append(next);
    }

    /**
     * Returns the decimal digits of the number, for example "3" for 3.
     */
    public static String nameOf(int number) {
        return String.valueOf(number);
    }
}
