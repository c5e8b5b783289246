/*
 * appendInt writes value in decimal and then after into the caller's builder, which the caller
 * still owns.
 */
package app.text;

/** Shared step of the toString methods: appends a number, then the text that follows it. */
public final class StringBuilders {
    public static void appendInt(StringBuilder builder, int value, String after) {
        builder.append(value);
        builder.append(after);
    }
}
