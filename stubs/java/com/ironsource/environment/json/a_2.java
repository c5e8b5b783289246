// Stand-in for com.ironsource.environment.json.a_2 (ironSource SDK internal, R8 name): the process-wide cache of
// device and app values that event reports read; a_3.a holds the one instance, c marks it as filled.
package com.ironsource.environment.json;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public final ConcurrentHashMap<String, Object> a = new ConcurrentHashMap<>();
    public final AtomicBoolean c = new AtomicBoolean(false);

    public static class a_3 {
        public static final a_2 a = new a_2();
    }

    public void a(String key, Object value) {
        if (key != null && value != null) {
            a.put(key, value);
        }
    }

    // values that change while the app runs would be read again here; the stand-in keeps what it has
    public void b(Context context) {
    }
}
