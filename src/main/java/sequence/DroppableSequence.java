/*
 * Sequence that can fold a further drop of i elements into a DropSequence.
 */
package sequence;

import kotlin.sequences.Sequence;

public interface DroppableSequence<T> extends Sequence<T> {
    DropSequence drop(int i);
}
