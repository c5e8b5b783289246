// Stand-in for com.bumptech.glide.util.Util (getBitmapByteSize, getBytesPerPixel, bothNullOrEqual) (glide); callers' members only, compile-level: no job runs through it.
package imaging;

public class BitmapUtil {
    public BitmapUtil(Object... args) {
    }
    public static int getBytesPerPixel(android.graphics.Bitmap.Config config) { if (config == null) return 4; switch (config) { case ALPHA_8: return 1; case RGB_565: case ARGB_4444: return 2; case RGBA_F16: return 8; default: return 4; } }
    public static int getBitmapByteSize(android.graphics.Bitmap bitmap) { return bitmap.getAllocationByteCount(); }
    public static boolean bothNullOrEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
