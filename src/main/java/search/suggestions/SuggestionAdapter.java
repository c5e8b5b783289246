/*
 * ArrayAdapter that renders Suggestion items as rows with an icon and a label, giving each row a
 * SuggestionClickListener. A new row is inflated, both child views are checked, and the resulting
 * SuggestionItemBinding is stored as the view's tag. A recycled row reuses that tag without
 * further lookups. The callback set through setCallback is read only when a row is clicked.
 */
package search.suggestions;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.SuggestionItemBinding;
import app.dispatch.DownloadEventRelay;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;

public final class SuggestionAdapter extends ArrayAdapter<Suggestion> {

    /**
     * Null until setCallback; clicks do nothing while it is null.
     */
    public DownloadEventRelay callback;

    public SuggestionAdapter(Context context, ArrayList<Suggestion> list) {
        // ArrayAdapter also uses this layout for drop-down views, which this class does not
        // override.
        super(context, R.layout.cp, list);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        SuggestionViewHolder suggestionViewHolder;
        View convertView = null;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.cp, parent, false);
            int iconId = R.id.k6;
            AppCompatImageView icon = (AppCompatImageView) AppUtils.findDescendantById(iconId, itemView);
            if (icon != null) {
                int labelId = R.id.tl;
                AppCompatTextView label = (AppCompatTextView) AppUtils.findDescendantById(labelId, itemView);
                if (label != null) {
                    SuggestionItemBinding suggestionItemBinding = new SuggestionItemBinding((ConstraintLayout) itemView, icon, label);
                    // Keeping the binding in the tag lets a recycled view skip the id lookups.
                    itemView.setTag(suggestionItemBinding);
                    convertView = itemView;
                    suggestionViewHolder = new SuggestionViewHolder(suggestionItemBinding);
                    Suggestion item = getItem(position);
                    suggestionViewHolder.binding.icon.setImageResource(item.iconRes);
                    suggestionViewHolder.binding.label.setText(item.label);
                    // A fresh listener per bind captures the current position, so a recycled row
                    // does not keep a stale one.
                    convertView.setOnClickListener(new SuggestionClickListener(this, position));
                    return convertView;
                }
                throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(itemView.getResources().getResourceName(labelId)));
            }
            throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(itemView.getResources().getResourceName(iconId)));
        }
        // Assumes every recycled view was created above with a binding tag; any other view fails
        // the cast.
        Object tag = view.getTag();
        convertView = view;
        suggestionViewHolder = new SuggestionViewHolder((SuggestionItemBinding) tag);
        Suggestion item = getItem(position);
        suggestionViewHolder.binding.icon.setImageResource(item.iconRes);
        suggestionViewHolder.binding.label.setText(item.label);
        convertView.setOnClickListener(new SuggestionClickListener(this, position));
        return convertView;
    }

    public final void setCallback(DownloadEventRelay downloadEventRelay) {
        this.callback = downloadEventRelay;
    }

    @Override
    public final void setDropDownViewTheme(Resources.Theme theme) {
        super.setDropDownViewTheme(theme);
    }
}
