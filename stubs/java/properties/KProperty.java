// Stand-in for kotlin.reflect.KProperty (what a delegated property's metadata array holds).
package properties;

public interface KProperty<V> {
    String getName();
}
