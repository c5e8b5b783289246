// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback (R8 name).
package androidx.recyclerview.widget;

public class b_2 extends AdapterListUpdateCallback {
    public b_2(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
