/*
 * Shows a list of file entries in a RecyclerView, each bound by a FileViewHolder that shares the
 * adapter's items list and callback. Normal updates do a full bind, while updateSelection marks
 * every entry as selected or unselected and then requests a payload update so holders only refresh
 * their selection icon.
 */
package app.files2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.RoundImageView;

import app.databinding.FileItemBinding;
import app.db.migrations.DownloadInfo;
import app.recycler.ActionListener;
import app.source.CallbackAdapter;
import app.util.AppUtils;
import metrics.DownloadStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
@SuppressLint("NotifyDataSetChanged")
public final class FileListAdapter extends RecyclerView.Adapter {

    public final ActionListener<DownloadInfo, Integer> callback;

    /**
     * Raw list owned by the adapter and handed to every holder; holders index it by adapter
     * position, so its size must match what getItemCount last reported.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ((FileViewHolder) holder).bind(items, callback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.co, parent, false);
        // id always holds the id being looked up, so if a lookup returns null the thrown message
        // ends with that view's resource name; a missing thumbnail, for instance, names R.id.kl.
        int id = R.id.jt;
        AppCompatImageView icon = (AppCompatImageView) AppUtils.findDescendantById(id, view);
        if (null != icon) {
            id = R.id.kl;
            RoundImageView thumbnail = (RoundImageView) AppUtils.findDescendantById(id, view);
            if (null != thumbnail) {
                id = R.id.up;
                AppCompatTextView titleView = (AppCompatTextView) AppUtils.findDescendantById(id, view);
                if (null != titleView) {
                    final FileItemBinding fileBinding = new FileItemBinding((ConstraintLayout) view, icon, thumbnail, titleView);
                    return new FileViewHolder(fileBinding);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(missingId));
    }

    public FileListAdapter(CallbackAdapter callbackAdapter) {
        this.callback = callbackAdapter;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index, List payloads) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        // An empty payload list means a full rebind; any payload, such as the one sent by
        // updateSelection, only refreshes the icon visibility from the item's status.
        if (payloads.isEmpty()) {
            fileViewHolder.bind(items, callback);
        } else {
            fileViewHolder.updateVisibility(items);
        }
    }

    public final void updateSelection(List<DownloadInfo> selectedItems) {
        // An empty list skips both the marking and the change notification.
        if (items.isEmpty()) return;

        markSelected(items, selectedItems);
        final String changePayload = AppUtils.decodeBase64Utf8("");
        notifyItemRangeChanged(0, items.size(), changePayload);
    }

    /**
     * Membership is tested with contains, so it relies on DownloadInfo equality; a null selection
     * leaves every status as it was.
     */
    public static void markSelected(List list, List<DownloadInfo> selectedItems) {
        if (null == selectedItems) return;

        for (DownloadInfo entry : (List<DownloadInfo>) list) {
            DownloadStatus status = selectedItems.contains(entry) ? DownloadStatus.SELECTED : DownloadStatus.UNSELECTED;
            entry.status = status.code;
        }
    }
}
