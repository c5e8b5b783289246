// Stand-in for a Google Mobile Ads internal scoped provider (shaded in play-services-ads): the value made once; compile-level: nothing in the app calls it.
package app.ads;

public final class ScopedProvider implements ValueProvider {
    private final ValueProvider source;
    private Object value;

    public ScopedProvider(ValueProvider source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
