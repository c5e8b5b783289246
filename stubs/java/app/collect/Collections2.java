// Stand-in for kotlin.collections.ArraysKt.toHashSet: the array's elements in a new HashSet.
package app.collect;

import java.util.Collections;
import java.util.HashSet;

public final class Collections2 {
    private Collections2() {
    }

    public static <T> HashSet<T> toHashSet(T[] elements) {
        HashSet<T> set = new HashSet<>(Math.max(16, elements.length * 2));
        Collections.addAll(set, elements);
        return set;
    }
}
