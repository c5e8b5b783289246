// Stand-in for com.bumptech.glide.signature.AndroidResourceSignature (invented name): the night-mode bits with the app-version key.
package cache.key;

import diskcache.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements CacheKey {
    private final int nightMode;
    private final load.Key applicationVersion;

    public UiModeKey(int nightMode, load.Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        if (applicationVersion instanceof CacheKey) {
            ((CacheKey) applicationVersion).updateDigest(messageDigest);
        }
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UiModeKey && ((UiModeKey) o).nightMode == nightMode
                && ((UiModeKey) o).applicationVersion.equals(applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
