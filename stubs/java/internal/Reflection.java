// Stand-in for kotlin.jvm.internal.Reflection (factory: the object that turns references into reflection objects).
package internal;

public final class Reflection {
    public static final Reflection factory = new Reflection();

    private Reflection() {
    }
}
