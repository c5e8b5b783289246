/*
 * Feeds a RecyclerView from the items list. onCreateViewHolder inflates one row layout and looks
 * up its two icons and label in that order, throwing with the resource name of the first one
 * missing. If all three are found, it wraps them in a FileItemBinding inside a TrackViewHolder.
 * Binding passes the whole list and the iconMap listener to that holder.
 */
package listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FileItemBinding;
import app.bookmark.BookmarkRecord;
import app.listener.TrackViewHolder;
import app.recycler.ActionListener;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;

public final class FileListAdapter extends RecyclerView.Adapter {

    /**
     * Backs getItemCount; after changing it the adapter must be notified, as with any RecyclerView
     * adapter.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * Passed to every holder on bind; it stays null until the owner assigns it.
     */
    public ActionListener<BookmarkRecord, Integer> iconMap;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ca, parent, false);
        // missingId always names the view looked up next, so a failed lookup reports that view: if
        // k6 is found but ka is not, the message ends with ka's resource name.
        int missingId = R.id.k6;
        AppCompatImageView firstIcon = (AppCompatImageView) AppUtils.findChildViewById(R.id.k6, view);
        if (firstIcon != null) {
            missingId = R.id.ka;
            AppCompatImageView secondIcon = (AppCompatImageView) AppUtils.findChildViewById(R.id.ka, view);
            if (secondIcon != null) {
                missingId = R.id.u0;
                AppCompatTextView label = (AppCompatTextView) AppUtils.findChildViewById(R.id.u0, view);
                if (label != null) {
                    FileItemBinding binding = new FileItemBinding((ConstraintLayout) view, firstIcon, secondIcon, label);
                    return new TrackViewHolder(binding);
                }
            }
        }
        // Builds the exception message from the looked-up text followed by the missing view's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    public FileListAdapter() {
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Hands the holder the full list and listener, not items.get(position); position itself is not
     * passed on.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TrackViewHolder) holder).bindItem(items, iconMap);
    }

}
