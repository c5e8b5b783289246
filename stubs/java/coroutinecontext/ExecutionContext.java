// Stand-in for kotlin.coroutines.CoroutineContext (with its Element and Key), kept as an immutable map of elements.
package coroutinecontext;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ExecutionContext {
    ExecutionContext EMPTY = new Elements(new LinkedHashMap<>());

    Element get(Key key);

    Map<Key, Element> elements();

    /**
     * Unlike Kotlin's CoroutineContext.plus, which always moves the continuation interceptor to
     * the end, this stub keeps insertion order, and a replaced key stays where it was.
     */
    default ExecutionContext plus(ExecutionContext other) {
        if (other == null || other.elements().isEmpty()) {
            return this;
        }
        LinkedHashMap<Key, Element> all = new LinkedHashMap<>(elements());
        all.putAll(other.elements());
        return new Elements(all);
    }

    default ExecutionContext minusKey(Key key) {
        if (get(key) == null) {
            return this;
        }
        LinkedHashMap<Key, Element> all = new LinkedHashMap<>(elements());
        all.remove(key);
        return new Elements(all);
    }

    interface Key {
    }

    interface Element extends ExecutionContext {
        Key getKey();

        @Override
        default Element get(Key key) {
            return key == getKey() ? this : null;
        }

        @Override
        default Map<Key, Element> elements() {
            Map<Key, Element> one = new LinkedHashMap<>();
            one.put(getKey(), this);
            return one;
        }
    }

    final class Elements implements ExecutionContext {
        private final Map<Key, Element> map;

        Elements(Map<Key, Element> map) {
            this.map = map;
        }

        @Override
        public Element get(Key key) {
            return map.get(key);
        }

        @Override
        public Map<Key, Element> elements() {
            return map;
        }
    }
}
