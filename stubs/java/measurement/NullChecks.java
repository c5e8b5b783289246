// Stand-in for com.bumptech.glide.util.Preconditions (invented name).
package measurement;

public final class NullChecks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
