// Stand-in for com.bumptech.glide.signature.AndroidResourceSignature: the night-mode bits with the app-version key.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class AndroidResourceSignature implements Key {
    private final int nightMode;
    private final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Glide calls updateDigest on the version key unconditionally; this stub skips a null key
        // here.
        if (applicationVersion != null) {
            applicationVersion.updateDigest(messageDigest);
        }
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AndroidResourceSignature && ((AndroidResourceSignature) o).nightMode == nightMode
                && ((AndroidResourceSignature) o).applicationVersion.equals(applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
