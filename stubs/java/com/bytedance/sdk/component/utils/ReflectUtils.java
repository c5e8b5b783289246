// Stand-in for Pangle SDK internal class ReflectUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import java.lang.reflect.Method;

public class ReflectUtils {
    public static Method getMethod(String string, String string2, Class<Context> classValue) {
        return null;
    }
}
