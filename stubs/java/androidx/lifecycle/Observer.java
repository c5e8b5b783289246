// Stand-in for androidx.lifecycle.Observer (its R8 twin t_2 is what LiveData calls; a forwards to onChanged).
package androidx.lifecycle;

public interface Observer<T> extends t_2 {
    void onChanged(T value);

    @Override
    @SuppressWarnings("unchecked")
    default void a(Object value) {
        onChanged((T) value);
    }
}
