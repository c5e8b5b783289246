/*
 * Runs one of three updates by kind on whichever thread runs it. Kind 0 refills a file-list
 * fragment's adapter and views from a loaded list. Kind 1 deletes a tab entry through
 * TabDatabase's DAO. Any other kind hands a String payload to a static method of ExoPlayer's audio
 * event dispatcher.
 */
package app.media4;

import android.view.View;

import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import java.util.List;

import app.databinding.WhatsAppFilesBinding;

import app.data.tab.TabEntry;

import app.db.migrations.DownloadInfo;

import whatsapp.UriLoadTask;

import app.files2.FileListAdapter;

import whatsapp.WhatsAppFilesFragment;

public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public UiUpdateRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                UriLoadTask loadTask = (UriLoadTask) target;
                List items = (List) payload;
                loadTask.getClass();
                WhatsAppFilesFragment fragment = loadTask.fragment;
                int i = WhatsAppFilesFragment.DEFAULT_ACTION;
                ((WhatsAppFilesBinding) fragment.binding).actionView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);

                FileListAdapter listAdapter = fragment.adapter;
                List<DownloadInfo> selected = fragment.selectedItems;
                listAdapter.getClass();
                // Clearing first makes a reload replace the list rather than append to it;
                // markSelected then receives the new items and the fragment's selected list.
                listAdapter.items.clear();
                if (!items.isEmpty()) {
                    listAdapter.items.addAll(items);
                    FileListAdapter.markSelected(items, selected);
                }
                // Redraws the whole list, which also covers the case where the list was cleared
                // and left empty.
                listAdapter.notifyDataSetChanged();

                ((WhatsAppFilesBinding) loadTask.fragment.binding).progressView.setVisibility(View.GONE);
                ((WhatsAppFilesBinding) loadTask.fragment.binding).emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
            case 1 -> {
                TabDatabase database = (TabDatabase) target;
                TabEntry tab = (TabEntry) payload;
                int i = TabDatabase.VERSION;
                database.getTabDao().deleteTab(tab);
            }
            default -> AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) target,
                    (String) payload);
        }
    }
}
