// Stand-in for androidx.lifecycle.Observer: LiveData hands each new value to onChanged.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
