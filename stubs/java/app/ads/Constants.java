// Stand-in for the library constant the listener-set event reads (FLAG); exact library unknown.
package app.ads;

public final class Constants {
    public static final int FLAG = 0;

    private Constants() {
    }
}
