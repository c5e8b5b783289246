// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (owner class, property name, JVM signature).
package runtime;

import properties.KProperty;

public class PropertyRef implements KProperty<Object> {
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public PropertyRef(Class<?> owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }
}
