// Stand-in for okhttp3.internal.Util.checkDuration and okio's checkOffsetAndCount (invented name).
package threading;

import java.util.concurrent.TimeUnit;

/**
 * Checks that a duration is 0 or 1 ms to Integer.MAX_VALUE ms, and that an offset and count fit
 * within a size.
 */
public final class TimeUtils {
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException(name + " < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
