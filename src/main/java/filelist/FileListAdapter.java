/*
 * Shows downloaded files in a RecyclerView, optionally split into folder sections with collapsible
 * header rows, and runs a multi-select mode over them. groups holds the source lists keyed by
 * group name, and rebuildItems flattens them into items, the list every holder reads by position,
 * putting a CacheKey header before each non-empty group when grouping by folder. Each
 * DownloadInfo's resumable flag is its checked state, and updateSelection keeps selectedItems
 * matching those flags. Selection changes redraw rows with payloadTag so holders refresh only
 * their state, and they report to selectionListener. removeItems queues deletion on a background
 * executor, then patches or rebuilds the lists.
 */
package filelist;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MultiTaskRunnable;
import app.databinding.ItemBinding;
import app.databinding.ItemImageTextBinding;
import app.db.migrations.DownloadInfo;
import app.io.TaskExecutor;
import app.model.CacheKey;
import app.recycler.ActionListener;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Group key given to every file when groupByFolder is false.
     */
    public static final String DEFAULT_GROUP = AppUtils.decodeBase64Utf8("");
    public final boolean groupByFolder;
    /**
     * Flattened rows: CacheKey headers and DownloadInfo files. Positions index into this list, and
     * a header collapsed by GroupHeaderClickListener has its files left out.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Number of files across non-empty groups, recounted by rebuildItems and decremented on a
     * single removal; isAllSelected compares it with the size of selectedItems.
     */
    public int itemTotal;
    /**
     * A TreeMap returns its groups, and so the sections, sorted by name.
     */
    public TreeMap<String, List<DownloadInfo>> groups = new TreeMap<>();
    public final ArrayList<DownloadInfo> selectedItems = new ArrayList<>();
    public boolean selectionMode;
    public ActionListener<Object, Integer> selectionListener;
    public final String payloadTag = AppUtils.decodeBase64Utf8("");

    public FileListAdapter(boolean groupByFolder) {
        this.groupByFolder = groupByFolder;
        // getItemId returns the position, so an id belongs to a slot rather than to a file.
        setHasStableIds(true);
    }

    /**
     * Looks up the list in groups that should hold this file: by parent folder name when grouping,
     * otherwise the default group. It returns null if no group has that name. Example:
     * "/x/Movies/a.mp4" gives "Movies".
     */
    public final List<DownloadInfo> getGroupOf(DownloadInfo downloadInfo) {
        String groupName;
        if (this.groupByFolder) {
            // Grouped by the name of the file's parent folder
            try {
                groupName = new File(downloadInfo.filePath).getParentFile().getName();
            } catch (Exception e) {
                groupName = AppUtils.decodeBase64Utf8("");
            }
        } else {
            groupName = DEFAULT_GROUP;
        }
        return this.groups.get(groupName);
    }

    /**
     * An empty selection never counts as all selected, even when itemTotal is 0.
     */
    public final boolean isAllSelected() {
        if (this.selectedItems.isEmpty()) {
            return false;
        }
        return this.selectedItems.size() == this.itemTotal;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // File rows get type 2 and header rows type 1; onCreateViewHolder picks the layout from
        // these values.
        if (this.items.get(position) instanceof DownloadInfo) {
            return 2;
        }
        return 1;
    }

    /**
     * Deletes the given files. The database work runs on TaskExecutor, while the lists change at
     * once on the calling thread. One file without forceRefresh is patched in place; otherwise the
     * groups are pruned and items is rebuilt, which also ends selection mode.
     */
    public final void removeItems(ArrayList<DownloadInfo> arrayList, boolean forceRefresh) {
        DownloadInfoDatabase database = DownloadInfoDatabase.Holder.INSTANCE;
        if (arrayList != null) {
            // The deletion is queued with the database and the list; the list updates below do not
            // wait for it.
            TaskExecutor.Holder.INSTANCE.execute(new MultiTaskRunnable(database, 1, arrayList));
        }
        if (!forceRefresh && arrayList.size() == 1) {
            DownloadInfo downloadInfo = arrayList.get(0);
            this.items.remove(downloadInfo);
            this.selectedItems.remove(downloadInfo);
            getGroupOf(downloadInfo).remove(downloadInfo);
            // The size is read after the first removal, so 0 means this file was the last one in
            // its group.
            int size = getGroupOf(downloadInfo).size();
            List<DownloadInfo> groupOf = getGroupOf(downloadInfo);
            groupOf.remove(downloadInfo);
            this.itemTotal--;
            // Once the group is empty, its header is also taken out of items, using a folder name
            // worked out the same way as in getGroupOf.
            if (size == 0) {
                String name;
                if (this.groupByFolder) {
                    try {
                        name = new File(downloadInfo.filePath).getParentFile().getName();
                    } catch (Exception e) {
                        name = AppUtils.decodeBase64Utf8("");
                    }
                } else {
                    name = DEFAULT_GROUP;
                }
                this.items.remove(new CacheKey(name, 0));
            }
            // A full refresh is used because a header and a file may both have gone, which shifts
            // positions.
            notifyDataSetChanged();
            return;
        }
        Iterator<DownloadInfo> it = arrayList.iterator();
        while (it.hasNext()) {
            DownloadInfo downloadInfo = it.next();
            getGroupOf(downloadInfo).remove(downloadInfo);
        }
        // Selection mode is switched off before the rebuild, so every checked flag is cleared and
        // rebuildItems copies no stale checks.
        this.selectedItems.removeAll(arrayList);
        setSelectionMode(false);
        rebuildItems();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder types read their row from items at their binding position.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bindItem(this.items, this.selectionListener);
        } else if (holder instanceof GroupHeaderHolder) {
            ((GroupHeaderHolder) holder).bindHeader(this.items, this.selectionListener);
        }
    }

    /**
     * Rebuilds items from groups. Empty groups are skipped, each remaining group adds a header
     * when grouping and then its files, and itemTotal is recounted. Example: {A:[a1,a2], B:[]}
     * with grouping gives [header A, a1, a2] and itemTotal 2. New headers start with flag true.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void rebuildItems() {
        if (this.groups == null) {
            return;
        }
        this.itemTotal = 0;
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, List<DownloadInfo>> entry : this.groups.entrySet()) {
            String key = entry.getKey();
            List<DownloadInfo> value = entry.getValue();
            if (!value.isEmpty()) {
                this.itemTotal = value.size() + this.itemTotal;
                if (this.groupByFolder) {
                    CacheKey cacheKey = new CacheKey(key);
                    cacheKey.flag = true;
                    arrayList.add(cacheKey);
                }
                for (DownloadInfo downloadInfo : value) {
                    // Re-derives each file's checked flag from selectedItems so the two agree
                    // after a rebuild.
                    downloadInfo.resumable = this.selectedItems.contains(downloadInfo);
                    arrayList.add(downloadInfo);
                }
            }
        }
        // The new rows are built in a separate list and then copied, so items stays the same
        // object that holders and click listeners already hold.
        this.items.clear();
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Sets every file's flag and updates selectedItems through updateSelection. It does not redraw
     * any rows.
     */
    public final void setAllSelected(boolean selected) {
        for (Map.Entry<String, List<DownloadInfo>> entry : this.groups.entrySet()) {
            for (DownloadInfo downloadInfo : entry.getValue()) {
                downloadInfo.resumable = selected;
                updateSelection(downloadInfo);
            }
        }
    }

    /**
     * Turning the mode off unchecks every file and empties selectedItems. Every row is then
     * refreshed with the payload so holders swap the checkbox and more button. The listener gets
     * code 3 with whether all files are selected and code 7 with the new mode.
     */
    public final void setSelectionMode(boolean enabled) {
        if (this.selectionMode == enabled) {
            return;
        }
        this.selectionMode = enabled;
        if (!enabled) {
            setAllSelected(false);
            this.selectedItems.clear();
        }
        notifyItemRangeChanged(0, getItemCount(), this.payloadTag);
        if (this.selectionListener != null) {
            this.selectionListener.onAction(Boolean.valueOf(this.selectedItems.size() == this.itemTotal), 0, 3);
            this.selectionListener.onAction(Boolean.valueOf(this.selectionMode), 0, 7);
        }
    }

    /**
     * Flips one file's checked flag, updates selectedItems and redraws the file's row if it is
     * shown. It then reports code 3 with FALSE and the row index, which is -1 when the file is not
     * in items, for example inside a collapsed group.
     */
    public final void toggleItem(DownloadInfo downloadInfo) {
        boolean selected;
        if (!downloadInfo.resumable) {
            selected = true;
        } else {
            selected = false;
        }
        downloadInfo.resumable = selected;
        updateSelection(downloadInfo);
        int indexOf = this.items.indexOf(downloadInfo);
        if (indexOf != -1) {
            notifyItemChanged(indexOf, this.payloadTag);
        }
        if (this.selectionListener != null) {
            this.selectionListener.onAction(Boolean.FALSE, Integer.valueOf(indexOf), 3);
        }
    }

    public final void toggleSelectAll() {
        if (this.groups == null) {
            return;
        }
        // When everything is checked this clears all; in every other case, including a partial
        // selection, it checks all.
        boolean selectAll = !isAllSelected();
        setAllSelected(selectAll);
        notifyItemRangeChanged(0, getItemCount(), this.payloadTag);
        if (this.selectionListener != null) {
            this.selectionListener.onAction(Boolean.valueOf(selectAll), 0, 3);
        }
    }

    /**
     * The contains check keeps duplicates out of selectedItems; unchecking removes the entry if it
     * is there.
     */
    public final void updateSelection(DownloadInfo downloadInfo) {
        if (downloadInfo.resumable) {
            if (this.selectedItems.contains(downloadInfo)) {
                return;
            }
            this.selectedItems.add(downloadInfo);
            return;
        }
        this.selectedItems.remove(downloadInfo);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 1) {
            View view = from.inflate(R.layout.cb, viewGroup, false);
            // Tracks the id of the first view missing from the layout
            int missingId = R.id.jw;
            AppCompatImageView icon = (AppCompatImageView) AppUtils.findChildViewById(R.id.jw, view);
            if (icon != null) {
                missingId = R.id.um;
                AppCompatTextView label = (AppCompatTextView) AppUtils.findChildViewById(R.id.um, view);
                if (label != null) {
                    return new GroupHeaderHolder(new ItemImageTextBinding((ConstraintLayout) view, icon, label), this);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
        }
        if (viewType == 2) {
            View view = from.inflate(R.layout.cc, viewGroup, false);
            int missingId = R.id.d8;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) AppUtils.findChildViewById(R.id.d8, view);
            if (checkBox != null) {
                missingId = R.id.jf;
                AppCompatImageView progressBar = (AppCompatImageView) AppUtils.findChildViewById(R.id.jf, view);
                if (progressBar != null) {
                    missingId = R.id.ka;
                    AppCompatImageView moreButton = (AppCompatImageView) AppUtils.findChildViewById(R.id.ka, view);
                    if (moreButton != null) {
                        missingId = R.id.kl;
                        RoundImageView thumbnail = (RoundImageView) AppUtils.findChildViewById(R.id.kl, view);
                        if (thumbnail != null) {
                            missingId = R.id.up;
                            AppCompatTextView durationView = (AppCompatTextView) AppUtils.findChildViewById(R.id.up, view);
                            if (durationView != null) {
                                missingId = R.id.uq;
                                AppCompatTextView sizeView = (AppCompatTextView) AppUtils.findChildViewById(R.id.uq, view);
                                if (sizeView != null) {
                                    missingId = R.id.ur;
                                    AppCompatTextView nameView = (AppCompatTextView) AppUtils.findChildViewById(R.id.ur, view);
                                    if (nameView != null) {
                                        ItemBinding itemBinding = new ItemBinding((CardView) view, checkBox, progressBar,
                                                moreButton, thumbnail, durationView, sizeView, nameView);
                                        return new ItemHolder(itemBinding, this);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
        }
        // Reached only for view types other than 1 and 2, which getItemViewType never returns.
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> list) {
        if (list.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).updateItemState(this.items);
        }
    }
}
