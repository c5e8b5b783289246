/*
 * RecyclerView adapter that shows items as DownloadItemViewHolder rows inflated from
 * DownloadItemBinding. A full bind passes the whole items list and the state listener to bindItem.
 * A bind with payloads takes only the last payload as a DownloadInfo and calls updateProgress, so
 * a partial update refreshes progress without a full rebind.
 */
package app.list2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadItemBinding;
import app.db.migrations.DownloadInfo;
import app.download.list.DownloadItemViewHolder;
import app.recycler.ActionListener;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items = new ArrayList<>();
    public ActionListener<DownloadInfo, Integer> state;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadItemViewHolder(
                DownloadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        DownloadItemViewHolder downloadItemViewHolder = (DownloadItemViewHolder) holder;
        // An empty payload list means a full rebind; when several payloads were merged, only the
        // newest one is applied.
        if (payloads.isEmpty()) {
            downloadItemViewHolder.bindItem(this.items, this.state);
        } else {
            downloadItemViewHolder.updateProgress((DownloadInfo) payloads.get(payloads.size() - 1));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DownloadItemViewHolder) holder).bindItem(this.items, this.state);
    }
}
