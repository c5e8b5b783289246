/*
 * A FragmentStateAdapter that creates one SearchFragment per TabEntry. It passes the entry as a
 * serialized argument and registers the fragment in the ItemRepository list at the same position.
 * Item ids are the entries' createdAt values. Each id that gets a fragment is kept in itemIds so
 * containsItem can answer during fragment restoration.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.data.tab.TabEntry;
import app.input.SearchFragment;
import app.items.ItemRepository;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Ids that had a fragment created; containsItem checks only this list, not items.
     */
    public final ArrayList itemIds;
    public final ArrayList items;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.items = new ArrayList();
        this.itemIds = new ArrayList();
    }

    /**
     * Stable ids rely on createdAt being unique; two entries with equal createdAt would share one
     * fragment key.
     */
    public final long getItemId(int position) {
        return ((TabEntry) this.items.get(position)).createdAt;
    }

    @Override
    public final boolean containsItem(long itemId) {
        return this.itemIds.contains(itemId);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        this.itemIds.add(Long.valueOf(getItemId(position)));
        TabEntry tabEntry = (TabEntry) this.items.get(position);
        Fragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SearchFragment.ARG_SEARCH_KEY, tabEntry);
        searchFragment.setArguments(bundle);
        ItemRepository itemRepository = ItemRepository.Holder.INSTANCE;
        // Inserts at position, so the repository list must already hold at least position
        // elements; otherwise add throws IndexOutOfBoundsException.
        itemRepository.items.add(position, searchFragment);
        return searchFragment;
    }
}
