// Stand-in for Material's dropdown-menu end-icon delegate (R8 name app.suggest.SuggestionHelper): keeps the icon's checked state with the popup.
package app.suggest;

import android.widget.AutoCompleteTextView;

public final class SuggestionHelper {
    public AutoCompleteTextView popup;
    public boolean lastShowing;
    public boolean iconChecked;

    public SuggestionHelper(AutoCompleteTextView popup) {
        this.popup = popup;
    }

    public void updateState(boolean checked) {
        iconChecked = checked;
    }
}
