// Stand-in for com.bumptech.glide.util.Util.getSnapshot (invented name): a copy to iterate safely.
package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    public static <T> List<T> toList(Collection<T> other) {
        return new ArrayList<>(other);
    }
}
