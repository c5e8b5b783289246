// Stand-in for com.bumptech.glide.load.Options (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load;

public class Options implements Key {
    public Options(Object... args) {
    }
    private final java.util.Map<Object, Object> values = new java.util.HashMap<>();
    /**
     * An unset option gives FALSE here, while Glide gives the option's default value.
     */
    public Boolean get(Object option) { Object v = values.get(option); return v instanceof Boolean ? (Boolean) v : Boolean.FALSE; }
    @Override
    public void updateDigest(java.security.MessageDigest messageDigest) { throw new UnsupportedOperationException(); }
}
