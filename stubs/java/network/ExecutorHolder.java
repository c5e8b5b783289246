// Stand-in for com.facebook.FacebookSdk under a second invented name (INSTANCE, getVersion); hands on to sdk.ExecutorHolder.
package network;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public static String getVersion() {
        return sdk.ExecutorHolder.getVersion();
    }
}
