// Stand-in for com.bumptech.glide.load.DataSource (LOCAL) (glide); callers' members only, compile-level: no job runs through it.
package source;

public enum DataSource {
    LOCAL;
}
