/*
 * Row holder for the bookmark list. It shows a record's title and an icon chosen from the share
 * type of its URL, and it wires the row's two buttons to click handlers of type 0.
 */
package app.listener;

import com.mivinia.highspeed.park.R;

import app.bookmark.BookmarkRecord;

import app.databinding.FileItemBinding;

import java.util.List;

import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import app.share.ShareTarget;

public final class TrackViewHolder extends BindingViewHolder<FileItemBinding, List<BookmarkRecord>, BookmarkRecord, Integer> {

    public TrackViewHolder(FileItemBinding binding) {
        super(binding);
    }

    public final void bindItem(List<BookmarkRecord> data, ActionListener<BookmarkRecord, Integer> actionListener) {
        // The record is looked up by the holder's current adapter position in the full list.
        BookmarkRecord record = ((BookmarkRecord) data.get(getBindingAdapterPosition()));
        binding.titleText.setText(record.title);
        ShareTarget t = new ShareTarget(record.url);
        // This is the fallback icon for any share type outside 0 to 3.
        int imgId = R.drawable.og;
        if (0 == t.getType()) {
            imgId = R.drawable.oe;
        } else if (1 == t.getType()) {
            imgId = R.drawable.of;
        } else if (2 == t.getType()) {
            imgId = R.drawable.oh;
        } else if (3 == t.getType()) {
            imgId = R.drawable.oi;
        }
        binding.iconImage.setImageResource(imgId);
        // Both handlers receive the whole list rather than one record, so the record is looked up
        // again at click time.
        binding.primaryButton.setOnClickListener(new ItemClickListener(this, actionListener, data, 0));
        binding.secondaryButton.setOnClickListener(new ItemSecondaryClickListener(this, actionListener, data, 0));
    }

    @Override
    public final void bind(List data, ActionListener actionListener) {
        bindItem(data, actionListener);
    }
}
