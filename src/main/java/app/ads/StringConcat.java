/*
 * Appends to the given builder, so text already in it leads the result: a builder holding "x" with
 * "a", "b" and "c" gives "xabc".
 */
package app.ads;

// R8-outlined string building: prefix, value and suffix appended to the builder, as one string.
public final class StringConcat {
    public static String concat(String prefix, StringBuilder builder, String value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
