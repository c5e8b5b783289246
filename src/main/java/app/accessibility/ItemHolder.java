/*
 * Implements StateNotifier.Listener around one final IconOwner set in the constructor; no listener
 * methods are declared here.
 */
package app.accessibility;

import app.widget.StateNotifier;

public final class ItemHolder implements StateNotifier.Listener {

    public final IconOwner owner;

    public ItemHolder(IconOwner owner) {
        this.owner = owner;
    }
}
