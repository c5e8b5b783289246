// Stand-in for a callable value of the small embedded script interpreter (invented name; call(scope, args)).
package script;

import interp.ScriptScope;
import java.util.ArrayList;

public abstract class ScriptFunction extends ScriptValue {
    public ScriptFunction() {
        super(null);
    }

    public abstract ScriptValue call(ScriptScope scope, ArrayList args);

    @Override
    public String asString() {
        return "function";
    }
}
