/*
 * Exposes one existing iterator as a Sequence; every iterator() call returns that same object, so
 * its elements can be walked only once.
 */
package sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IteratorSequence implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorSequence(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
