/*
 * Static helpers. The StringBuilder ones append to the caller's builder and return its whole text,
 * not only the new part.
 */
package androidx.activity.result;

// R8 outlines of StringBuilder chains and a float interpolation (app code, placed here by R8).
public final class a_2 {
    private a_2() {
    }

    // (x1 - x2) * t + x3: the linear step between two samples.
    public static float a(float x1, float x2, float t, float x3) {
        return (x1 - x2) * t + x3;
    }

    // sb.append(prefix).append(value).toString()
    public static String b(String prefix, StringBuilder sb, Object value) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    // sb.append(value).append(suffix).toString()
    public static String c(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
