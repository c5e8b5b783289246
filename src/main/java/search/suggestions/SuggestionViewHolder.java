/*
 * RecyclerView holder wrapping a SuggestionItemBinding with its root as the item view;
 * SuggestionAdapter uses it only to reach the icon and label.
 */
package search.suggestions;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SuggestionItemBinding;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionItemBinding binding;

    public SuggestionViewHolder(SuggestionItemBinding suggestionItemBinding) {
        super(suggestionItemBinding.root);
        this.binding = suggestionItemBinding;
    }
}
