/*
 * Static only; the private constructor prevents instances.
 */
package enums;

// R8 enum unboxing: an enum kept as ordinal + 1 (0 = null); ordinalOf gives the ordinal back.
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinalOf(int unboxed) {
        // Example: 3 gives ordinal 2, while 0 throws NullPointerException, as using a null enum
        // would.
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }
}
