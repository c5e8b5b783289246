/*
 * Holds a suggestion label and an icon resource with a fixed default; toString returns the label,
 * which ArrayAdapter uses for display and filtering.
 */
package search.suggestions;

import com.mivinia.highspeed.park.R;

public final class Suggestion {
    public String label;
    public int iconRes = R.drawable.og;

    public Suggestion(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
