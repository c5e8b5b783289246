// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator / DefaultItemAnimator (R8 name; g = supportsChangeAnimations).
package androidx.recyclerview.widget;

public class a0_2 extends RecyclerView.ItemAnimator {
    public boolean g = true;
}
