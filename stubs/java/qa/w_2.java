// Stand-in for com.facebook.FacebookSdk (R8 name; b = getApplicationId); hands on to sdk.ExecutorHolder.
package qa;

public final class w_2 {
    public static String b() {
        return sdk.ExecutorHolder.getAppId();
    }
}
