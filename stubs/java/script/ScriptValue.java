// Stand-in for a value of the small embedded script interpreter (invented name; TRUE/FALSE, asString).
package script;

public class ScriptValue {
    public static final ScriptValue TRUE = new ScriptValue(Boolean.TRUE);
    public static final ScriptValue FALSE = new ScriptValue(Boolean.FALSE);

    public final Object value;

    public ScriptValue(Object value) {
        this.value = value;
    }

    // A plain value evaluates to itself; expression nodes override this.
    public ScriptValue evaluate(interp.ScriptScope scope) {
        return this;
    }

    public String asString() {
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return asString();
    }
}
