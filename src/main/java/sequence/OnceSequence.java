/*
 * Lets its wrapped sequence be iterated only once.
 */
package sequence;

import kotlin.sequences.Sequence;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence<T> implements Sequence<T> {
    public final AtomicReference<Sequence<T>> sequence;

    public OnceSequence(IteratorSequence iteratorSequence) {
        AppUtils.decodeBase64Utf8("");
        this.sequence = new AtomicReference<>((Sequence<T>) iteratorSequence);
    }

    @Override
    public final Iterator<T> iterator() {
        // getAndSet clears the reference atomically, so of several calls, even from different
        // threads, only the first gets an iterator and the rest throw IllegalStateException.
        Sequence<T> current = this.sequence.getAndSet(null);
        if (current != null) {
            return current.iterator();
        }
        throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
    }
}
