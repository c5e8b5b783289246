// Stand-in for a function-call node of the small embedded script interpreter (invented name; .name).
package script;

public final class FunctionRef {
    public final String name;

    public FunctionRef(String name) {
        this.name = name;
    }
}
