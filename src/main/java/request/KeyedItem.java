/*
 * Item carrying a priority, a key, a MenuItemKind callback, an optional tag and a mutable active
 * flag. Equality and hash use only key, so items with the same key but a different priority, tag
 * or callback count as equal in sets and maps.
 */
package request;

import java.util.Objects;

import menuitem.MenuItemKind;

public final class KeyedItem {

    public final int priority;
    public final int key;
    public final MenuItemKind callback;
    public String tag;

    public boolean active;

    public KeyedItem() {
        throw null;
    }

    /**
     * Delegates to the three-argument constructor; when that constructor is called directly, tag
     * stays null.
     */
    public KeyedItem(int priority, int key, String tag, MenuItemKind callback) {
        this(priority, key, callback);
        this.tag = tag;
    }

    public KeyedItem(int priority, int key, MenuItemKind callback) {
        this.key = key;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return key == ((KeyedItem) o).key;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key);
    }
}
