// Stand-in for com.ironsource.environment.EnvironmentUtils (ironSource SDK internal).
package com.ironsource.environment;

import android.content.Context;
import java.io.InputStream;

public class EnvironmentUtils {

    public static String getOperator(Context context) {
        return "";
    }

    public static Object readStream(InputStream inputStream) {
        // Returns null without reading the stream.
        return null;
    }
}
