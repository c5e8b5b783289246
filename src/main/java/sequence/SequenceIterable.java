package sequence;

import java.util.Iterator;

import markers.KMappedMarker;

import sources.SequenceSource;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(SequenceSource sequenceSource) {
        this.sequence = sequenceSource;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
