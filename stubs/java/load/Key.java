// Stand-in for com.bumptech.glide.load.Key (invented name).
package load;

public interface Key {
}
