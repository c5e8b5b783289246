package sequence;

public interface DroppableSequence<T> extends Sequence<T> {
    DropSequence drop(int i);
}
