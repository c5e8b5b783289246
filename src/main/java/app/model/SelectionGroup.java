/*
 * Serializable group holding an untyped item list, a fixed position, and a changeable selected
 * flag and label.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class SelectionGroup implements Serializable {
    public final ArrayList items = new ArrayList();
    public final int position;
    public boolean selected;
    public String label;

    public SelectionGroup(int position) {
        this.position = position;
    }
}
