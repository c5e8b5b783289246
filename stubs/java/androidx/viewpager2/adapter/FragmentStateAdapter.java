// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a fragment (createFragment, or its
// R8 name e), added to the given FragmentManager into the page's frame under tag "f" + item id, kept per item id.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPages;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder> {
    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        FragmentViewHolder(FrameLayout container) {
            super(container);
        }

        public FrameLayout getContainer() {
            return (FrameLayout) itemView;
        }
    }

    final FragmentManager fragmentManager;
    final Lifecycle lifecycle;
    private final Map<Long, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        setHasStableIds(true);
    }

    public FragmentStateAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager(), activity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    /** createFragment, as the R8-named adapters write it. */
    public Fragment e(int position) {
        throw new IllegalStateException("createFragment not implemented by " + getClass().getName());
    }

    public Fragment createFragment(int position) {
        return e(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setId(View.generateViewId());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(frame);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        dropGoneItems();
        long itemId = getItemId(position);
        Fragment fragment = fragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(itemId, fragment);
        }
        FrameLayout frame = holder.getContainer();
        if (fragment.getView() != null && fragment.getView().getParent() == frame) {
            return;
        }
        if (fragment.isAdded()) {
            View view = fragment.getView();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                frame.removeAllViews();
                frame.addView(view);
            }
            return;
        }
        frame.removeAllViews();
        FragmentPages.addInto(fragmentManager, frame, fragment, "f" + itemId);
    }

    /** Removes the fragments of items the adapter no longer holds. */
    private void dropGoneItems() {
        Iterator<Map.Entry<Long, Fragment>> it = fragments.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, Fragment> entry = it.next();
            if (!containsItem(entry.getKey())) {
                if (entry.getValue().isAdded()) {
                    fragmentManager.beginTransaction().remove(entry.getValue()).commitNow();
                }
                it.remove();
            }
        }
    }
}
