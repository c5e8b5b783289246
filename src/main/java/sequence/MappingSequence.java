/*
 * Lazy sequence that applies the transformer to each element of the source as it is read. Nothing
 * is computed until an iterator is used, and each iterator() call opens a new iterator over the
 * source.
 */
package sequence;

import java.util.Iterator;

import app.util.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.sequences.Sequence;

public final class MappingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public MappingSequence(Sequence source, Function1 function) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        this.sequence = (Sequence<T>) source;
        this.transformer = (Function1<T, R>) function;
    }

    @Override
    public final Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, KMappedMarker {
            /**
             * Taken from the source when this iterator is created.
             */
            public final Iterator<T> iterator = MappingSequence.this.sequence.iterator();

            @Override
            public final R next() {
                // The transformer runs once per next() call; hasNext() only asks the source.
                return MappingSequence.this.transformer.invoke(this.iterator.next());
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException(AppUtils.decodeBase64Utf8(""));
            }
        }
        return new MappingIterator();
    }
}
