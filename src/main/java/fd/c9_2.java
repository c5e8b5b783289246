/*
 * Returns the argument unchanged when it is non-null, so the check can be used inline in an
 * expression; null throws NullPointerException with no message.
 */
package fd;

// R8-relocated Preconditions.checkNotNull.
public final class c9_2 {
    private c9_2() {
    }

    public static <T> T d(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
