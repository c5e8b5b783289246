/*
 * Feeds download rows to a RecyclerView. Each row is inflated from the download item layout into a
 * DownloadViewHolder, which is bound against the whole items list and the shared selection
 * listener. Partial updates that carry a payload only refresh progress instead of doing a full
 * rebind.
 */
package listadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DownloadItemBinding;

import app.recycler.ActionListener;

import app.adapter3.DownloadViewHolder;
import app.db.migrations.DownloadInfo;

public final class ItemListAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose size is the row count, so callers have to notify the adapter after they
     * change it.
     */
    public final ArrayList items = new ArrayList();
    public ActionListener<DownloadInfo, Integer> selectionState;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DownloadItemBinding binding = DownloadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new DownloadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DownloadViewHolder) holder).bindItem(items, selectionState);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        DownloadViewHolder viewHolder = ((DownloadViewHolder) holder);
        // An empty payload list means a full rebind. Otherwise only the first payload is used, and
        // it must be a DownloadInfo or the cast throws ClassCastException.
        if (payloads.isEmpty()) {
            viewHolder.bindItem(items, selectionState);
        } else {
            viewHolder.updateProgress((DownloadInfo) payloads.get(0));
        }
    }

}
