/*
 * Consumer that casts each element to CharSequenceTranslator and appends it to the list given at
 * construction; ChainedTranslator passes its own translators list. Elements of other types throw
 * ClassCastException.
 */
package app.text.escape;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ListCollector implements Consumer {
    public final List items;
    @Override
    public final void accept(Object translator) {
        items.add((CharSequenceTranslator)translator);
    }
    public ListCollector(ArrayList items) {
        this.items = items;
    }
}
