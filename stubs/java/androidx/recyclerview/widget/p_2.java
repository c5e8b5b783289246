// Stand-in for androidx.recyclerview.widget.ListUpdateCallback (R8 name; a = onMoved, b = onInserted,
// c = onRemoved, d = onChanged).
package androidx.recyclerview.widget;

public interface p_2 {
    void a(int fromPosition, int toPosition);

    void b(int position, int count);

    void c(int position, int count);

    void d(int position, int count, Object payload);
}
