// Stand-in for com.facebook.FacebookSdk under an app.* invented name (INSTANCE, getContext/getApplicationContext, getApplicationId, getExecutor, getSdkVersion); hands on to sdk.ExecutorHolder.
package app.sdk;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    // The Graph host setting (facebookDomain); left unset, so nothing is fetched.
    public static String baseHost = "";

    public static Context getContext() { return sdk.ExecutorHolder.getContext(); }
    public static Context getApplicationContext() { return sdk.ExecutorHolder.getContext(); }
    public static String getApplicationId() { return sdk.ExecutorHolder.getAppId(); }
    public static Executor getExecutor() { return sdk.ExecutorHolder.getExecutor(); }
    public static String getSdkVersion() { return sdk.ExecutorHolder.getVersion(); }
}
