/*
 * Shows DownloadInfo rows in a RecyclerView and tracks which rows are selected. Rows live in items
 * and selected ones in selectedItems. updateSelection keeps selectedItems in step with each item's
 * completed flag and refreshes allSelected. onCreateViewHolder inflates a row, checks that every
 * child view exists and picks a checkbox drawable from mode. onBindViewHolder passes the whole
 * list and a CallbackDispatcher tied to this adapter to the holder.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import app.util.AppUtils;

import app.downloads.DownloadViewHolder;

import app.model2.DownloadInfo;

import app.databinding.ProgressBinding;

import app.recycler.ActionListener;

import app.search.CallbackDispatcher;

import app.host.TaskListHost;

import app.state.DialogState;

import java.util.ArrayList;

public final class TaskListAdapter extends RecyclerView.Adapter {

    /**
     * Backing rows; getItemCount reports its size and getItemId treats each index into it as the
     * row id.
     */
    public final ArrayList items;
    public final ArrayList selectedItems;
    public ActionListener<DownloadInfo, Integer> selectionMap;

    public final TaskListHost host;
    /**
     * Recomputed only in updateSelection; it is also true when both lists are empty, since 0
     * equals 0.
     */
    public boolean allSelected;
    public int selectedPosition = RecyclerView.NO_POSITION;
    public boolean multiSelect = false;
    public DialogState mode;

    public TaskListAdapter(TaskListHost host, DialogState screenMode) {
        this.host = host;
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
        // Multi-select is on for every mode except DEFAULT.
        this.multiSelect = DialogState.DEFAULT != screenMode;
        this.mode = screenMode;
        // getItemId(int) below returns the adapter position as the id.
        setHasStableIds(true);
    }

    /**
     * Adds the item when completed is true, skipping duplicates through the contains check, and
     * removes it otherwise; removing an item that is not in the list changes nothing. Example:
     * with 3 items and 2 selected, a third completed item makes the sizes 3 and 3, so allSelected
     * becomes true.
     */
    public final void updateSelection(DownloadInfo item) {
        if (item.completed) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        } else {
            selectedItems.remove(item);
        }
        // Only sizes are compared, so this holds only while selectedItems contains nothing outside
        // items.
        allSelected = selectedItems.size() == items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cn, parent, false);
        // Every required child view is looked up; the id of the first missing one is reported.
        int id = R.id.dh;
        AppCompatCheckBox checkBoxView = (AppCompatCheckBox) AppUtils.findChildViewById(R.id.dh, view);
        if (checkBoxView != null) {
            id = R.id.dx;
            if ((ConstraintLayout) AppUtils.findChildViewById(R.id.dx, view) != null) {
                id = R.id.dz;
                if ((ConstraintLayout) AppUtils.findChildViewById(R.id.dz, view) != null) {
                    id = R.id.kh;
                    RoundImageView fileImage = (RoundImageView) AppUtils.findChildViewById(R.id.kh, view);
                    if (fileImage != null) {
                        id = R.id.kj;
                        AppCompatImageView menuView = (AppCompatImageView) AppUtils.findChildViewById(R.id.kj, view);
                        if (menuView != null) {
                            id = R.id.or;
                            ProgressBar progressView = (ProgressBar) AppUtils.findChildViewById(R.id.or, view);
                            if (progressView != null) {
                                id = R.id.u0;
                                AppCompatTextView listDetail = (AppCompatTextView) AppUtils.findChildViewById(R.id.u0, view);
                                if (listDetail != null) {
                                    id = R.id.uc;
                                    AppCompatTextView listTitle = (AppCompatTextView) AppUtils.findChildViewById(R.id.uc, view);
                                    if (listTitle != null) {
                                        ProgressBinding binding = new ProgressBinding((ConstraintLayout) view, checkBoxView,
                                                fileImage, menuView, progressView, listDetail, listTitle);
                                        // The choice follows DialogState's declaration order:
                                        // ordinals 1 and 2 each get their own checkbox drawable,
                                        // and any other mode keeps the one set in the layout.
                                        switch (mode.ordinal()) {
                                            case 1:
                                                checkBoxView.setButtonDrawable(R.drawable.eu);
                                                break;
                                            case 2:
                                                checkBoxView.setButtonDrawable(R.drawable.ev);
                                                break;
                                            default:
                                                break;
                                        }
                                        return new DownloadViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the id tried last, and its full
        // resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    /**
     * With stable ids on, ids follow positions rather than content, so inserting or moving items
     * changes the id a row reports.
     */
    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        // The position is not passed on; the holder receives the full item list plus a dispatcher
        // built from this adapter, the tag 1 and the holder itself.
        viewHolder.bindItem(items, new CallbackDispatcher(this, 1, viewHolder));
    }
}
