// Stand-in for an object of the small embedded script interpreter (invented name; has/get properties).
package script;

import java.util.LinkedHashMap;
import java.util.Map;

public class ScriptObject extends ScriptValue {
    public final Map<String, ScriptValue> properties = new LinkedHashMap<>();

    public ScriptObject() {
        super(null);
    }

    public boolean has(String name) {
        return properties.containsKey(name);
    }

    public ScriptValue get(String name) {
        return properties.get(name);
    }

    public void put(String name, ScriptValue value) {
        properties.put(name, value);
    }

    @Override
    public String asString() {
        return "[object Object]";
    }
}
