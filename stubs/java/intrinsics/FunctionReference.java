// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference: receiver, name, signature).
package intrinsics;

public abstract class FunctionReference {
    public final Object receiver;
    public final String name;
    public final String signature;

    public FunctionReference(Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public String getName() {
        return name;
    }
}
