// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (R8 name; a = ALL). This stand-in keeps no disk cache.
package app.datacache;

public final class l_2 {
    public static final l_2 a = new l_2();
}
