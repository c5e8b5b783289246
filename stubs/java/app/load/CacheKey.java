// Stand-in for com.bumptech.glide.load.Key (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.load;

public interface CacheKey {
    java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
    void updateDigest(java.security.MessageDigest messageDigest);
}
