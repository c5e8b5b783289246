/*
 * One stored tab; its public fields are written by AllTabsCallable and read by the adapters.
 */
package app.data.tab;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.Objects;

public final class TabEntry implements Serializable {
    public long id;
    public String url;
    public int type;
    public long createdAt;
    public String title = AppUtils.decodeBase64Utf8("");

    /**
     * Equality and hash use only id, so two entries with id 5 but different titles are equal and
     * hash alike.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TabEntry.class != o.getClass()) {
            return false;
        }
        final TabEntry tabEntry = (TabEntry) o;
        return this.id == tabEntry.id;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id);
    }
}
