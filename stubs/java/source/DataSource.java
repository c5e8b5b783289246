// Stand-in for com.bumptech.glide.load.DataSource (LOCAL) (glide); callers' members only, compile-level: no job runs through it.
// GEN6
package source;

public enum DataSource {
    LOCAL;
}
