/*
 * Map key made of a name and a boolean flag. equals and hashCode use both, so one name with and
 * without the flag gives two distinct keys.
 */
package app.model;

import java.util.Objects;

public final class CacheKey {
    public boolean flag;
    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }

    /**
     * The int value is ignored; passing it only selects the constructor that sets flag.
     */
    public CacheKey(String name, int i) {
        this.name = name;
        this.flag = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return this.flag == other.flag && this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.flag);
    }
}
