/*
 * Options type with no fields of its own; equals checks identity and then type, and the hash comes
 * from a fixed array, so every instance hashes alike.
 */
package app.auth;

import api.ServiceApi;

import common.EqualityUtil;

import java.util.Arrays;

public final class EmptyAuthOptions implements ServiceApi.Options {
    /**
     * Shared instance, created when the class loads.
     */
    public static final EmptyAuthOptions instance;

    static {
        instance = new EmptyAuthOptions();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type, and null, are never equal, since instanceof is false for
        // null.
        if (!(obj instanceof EmptyAuthOptions)) {
            return false;
        }
        ((EmptyAuthOptions) obj).getClass();
        return EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null) && EqualityUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array contents are constant, so every instance yields the same hash, which keeps
        // equal instances hashing alike.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
