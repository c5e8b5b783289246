/*
 * Static only, with a private constructor and one method whose body is empty.
 */
package signing;

/** The mask the app's string decoder applies to decoded bytes. The app's literals are blanked; the mask leaves the
 *  bytes as they are (no key is rebuilt). */
public final class MacFactory {
    private MacFactory() {
    }

    public static void applyKeyMask(byte[] bytes) {
        // Identity mask on purpose (see ../shared/GUIDE.md, hidden strings): each byte stays as decoded.
    }
}
