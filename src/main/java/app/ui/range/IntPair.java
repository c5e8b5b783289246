/*
 * Immutable, serializable pair of ints that RangeDialogFragment passes through its argument
 * Bundle. RangeDialogFragment hands both values to TextView.setText(int), so each must be a string
 * resource id.
 */
package app.ui.range;

import java.io.Serializable;

public final class IntPair implements Serializable {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

}
