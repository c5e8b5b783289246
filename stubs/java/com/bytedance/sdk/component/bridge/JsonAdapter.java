// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
