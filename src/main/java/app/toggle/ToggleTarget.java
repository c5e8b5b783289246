/*
 * Subclasses set input and react in notifyCleared; input stays null until one sets it.
 */
package app.toggle;

import android.widget.EditText;

/** A screen part whose text field the clear button empties; it is told afterwards. */
public abstract class ToggleTarget {
    public EditText input;

    public abstract void notifyCleared();
}
