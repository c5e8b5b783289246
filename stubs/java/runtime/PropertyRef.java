// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (owner class, property name, JVM signature).
package runtime;

public class PropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyRef(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
