/*
 * Glide cache key wrapping any non-null object. The digest is fed with the object's toString bytes
 * in Key.CHARSET, while equals and hashCode use the object's own equality. Objects that are equal
 * should therefore also print the same string.
 */
package cache.key;

import static app.util.AppUtils.decodeBase64Utf8;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * A {@link Key} that uses the {@link Object#toString} value of the given object to update the digest.
 */
public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object obj) {
    // Null is rejected here so that digest, equality and hashing never meet a null object.
    Preconditions.checkNotNull(obj);
    this.object = obj;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }

  @Override
  public final String toString() {
    return decodeBase64Utf8("") + object + "";
  }
}
