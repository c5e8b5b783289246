package app.model;

import java.util.Objects;

public final class CacheKey {
    public boolean flag;
    public final String name;

    public CacheKey(String str) {
        this.name = str;
    }

    public CacheKey(String str, int i) {
        this.name = str;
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
