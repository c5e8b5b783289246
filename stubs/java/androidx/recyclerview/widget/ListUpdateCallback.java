// Stand-in for androidx.recyclerview.widget.ListUpdateCallback.
package androidx.recyclerview.widget;

public interface ListUpdateCallback {
    void onMoved(int fromPosition, int toPosition);

    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onChanged(int position, int count, Object payload);
}
