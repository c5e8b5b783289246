// Stand-in for Pangle SDK internal class JsonAdapter (bridge): converts plain JSON text; other types are not mapped.
package com.bytedance.sdk.component.bridge;

import java.lang.reflect.Type;

public class JsonAdapter {
    @SuppressWarnings("unchecked")
    public <T> T fromJson(String string, Type type) {
        return String.class.equals(type) ? (T) string : null;
    }

    public String toJson(Object obj) {
        return String.valueOf(obj);
    }
}
