// Stand-in for the evaluation scope of the small embedded script interpreter (invented name; evaluate(node)).
package interp;

import java.util.HashMap;
import java.util.Map;
import script.ScriptValue;

public class ScriptScope {
    public final Map<String, ScriptValue> variables = new HashMap<>();

    public ScriptValue evaluate(ScriptValue node) {
        return node == null ? null : node.evaluate(this);
    }
}
