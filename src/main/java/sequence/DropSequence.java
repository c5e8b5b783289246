/*
 * Lazy sequence that skips the first count elements of another sequence. The skip runs inside the
 * iterator on the first hasNext() or next() call, so the source is walked only once an iterator is
 * in use. Each iterator() call starts a new skip over a fresh source iterator. drop(n) folds
 * further skips into a single layer whenever the sum fits in an int.
 */
package sequence;

import kotlin.sequences.Sequence;

import app.util.AppUtils;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final int count;
    public final Sequence<T> sequence;

    /**
     * A negative count is rejected with IllegalArgumentException.
     */
    public DropSequence(Sequence<? extends T> source, int i) {
        Intrinsics.checkNotNull(source, AppUtils.decodeBase64Utf8(""));
        this.sequence = (Sequence<T>) source;
        this.count = i;
        boolean valid = false;
        if (i >= 0) {
            valid = true;
        }
        if (!valid) {
            String message = AppUtils.decodeBase64Utf8("");
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append(i);
            sb.append("");
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public final DropSequence drop(int i) {
        // If count + i passes Integer.MAX_VALUE the sum wraps negative, so a new layer is put
        // around this one instead: count Integer.MAX_VALUE and i 1 give two layers.
        int total = this.count + i;
        if (total < 0) {
            return new DropSequence(this, i);
        }
        return new DropSequence(this.sequence, total);
    }

    @Override
    public final Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            public int left;

            public DropIterator(DropSequence<T> dropSequence) {
                iterator = dropSequence.sequence.iterator();
                left = dropSequence.count;
            }

            @Override
            public final boolean hasNext() {
                // Skipping stops early if the source runs out, and hasNext() then returns false.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
                return iterator.hasNext();
            }

            @Override
            public final T next() {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
                return iterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException(AppUtils.decodeBase64Utf8(""));
            }
        }
        return new DropIterator(this);
    }
}
