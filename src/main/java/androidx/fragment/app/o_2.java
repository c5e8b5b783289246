/*
 * String-building helpers: c starts a builder that the caller keeps appending to, and d finishes
 * one.
 */
package androidx.fragment.app;

// R8 outlines of StringBuilder chains (app code, placed here by R8).
public final class o_2 {
    private o_2() {
    }

    // prefix + value
    public static String a(String prefix, int value) {
        // Example: a("n=", 3) gives "n=3".
        return prefix + value;
    }

    // new StringBuilder().append(start), continued by the caller
    public static StringBuilder c(String start) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        return sb;
    }

    // sb.append(value).append(quote).append(suffix).toString()
    public static String d(StringBuilder sb, Object value, char quote, String suffix) {
        // Example: with sb holding "id=", d(sb, 7, '\'', "!") returns "id=7'!".
        sb.append(value);
        sb.append(quote);
        sb.append(suffix);
        return sb.toString();
    }
}
