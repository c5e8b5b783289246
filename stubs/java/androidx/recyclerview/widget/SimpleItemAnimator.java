// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator, the kind of animator RecyclerView starts with
// (R8 name kept: g = supportsChangeAnimations, a field with no public name).
package androidx.recyclerview.widget;

public class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    public boolean g = true;
}
