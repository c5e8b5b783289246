// Stand-in for Pangle SDK internal class JsonAdapter (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

import java.lang.reflect.Type;

public class JsonAdapter {
    public Object fromJson(String string, Type type) {
        return null;
    }

    public String toJson(Object obj) {
        return null;
    }
}
