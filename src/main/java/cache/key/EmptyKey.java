package cache.key;

import static app.util.AppUtils.decodeBase64Utf8;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * An implementation of {@link Key} that incorporates no data into the final hashed key.
 */
public final class EmptyKey implements Key {
  public static final EmptyKey EMPTY = new EmptyKey();

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public final String toString() {
    return decodeBase64Utf8("");
  }
}
