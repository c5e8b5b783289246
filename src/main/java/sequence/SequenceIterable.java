/*
 * Adapts a Sequence to Iterable by passing each iterator() call to the sequence, so a one-shot
 * sequence stays one-shot.
 */
package sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequenceSource) {
        this.sequence = sequenceSource;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
