// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl (a var property's reference).
package runtime;

public class MutablePropertyRef extends PropertyRef {
    public MutablePropertyRef(Class<?> owner, String name, String signature) {
        super(owner, name, signature);
    }
}
