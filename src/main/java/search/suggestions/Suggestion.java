package search.suggestions;

import com.mivinia.highspeed.park.R;

public final class Suggestion {
    public String label;
    public int iconRes = R.drawable.og;

    public Suggestion(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
