// Stand-in for com.bumptech.glide.request.RequestOptions (R8 name).
package y3;

public class g_2 extends request.ImageOptions {
}
