/*
 * Holds a fixed index and a selected flag that starts false.
 */
package app.state;

public final class ToggleState {
    public final int index;
    public boolean selected;

    public ToggleState(int index) {
        this.index = index;
    }
}
