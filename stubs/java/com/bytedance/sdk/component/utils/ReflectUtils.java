// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import java.lang.reflect.Method;

public class ReflectUtils {
    public static Method getMethod(String string, String string2, Class<Context> classValue) {
        return null;
    }
}
