/*
 * Binds a shared list of download entries to a RecyclerView of DownloadViewHolder rows, inflating
 * one binding per row. A full bind hands each holder the whole list and the tracker. A payload
 * bind only refreshes progress from a DownloadInfo payload.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadItemBinding;
import app.db.migrations.DownloadInfo;
import app.recycler.ActionListener;
import app.ui.list.DownloadViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Callers change this list directly, and getItemCount reads its size, so they must notify the
     * adapter after every change.
     */
    public final ArrayList items = new ArrayList();
    public ActionListener<DownloadInfo, Integer> tracker;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DownloadViewHolder) holder).bindItem(this.items, this.tracker);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(DownloadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * An empty payload list means RecyclerView wants a full rebind, so it takes the same path as
     * the two-argument overload.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (payloads.isEmpty()) {
            ((DownloadViewHolder) holder).bindItem(this.items, this.tracker);
        } else {
            // When several payloads are merged into one bind, only the last one is used. For
            // example, payloads [p1, p2, p3] bind progress from p3. A payload of any other type
            // throws ClassCastException here.
            DownloadInfo downloadInfo = (DownloadInfo) payloads.get(payloads.size() - 1);
            ((DownloadViewHolder) holder).bindProgress(downloadInfo);
        }
    }
}
