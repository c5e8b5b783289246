// Stand-in for com.google.firebase.FirebaseApp (R8 names: f = initializeApp, b = getInstance, a = checkNotDeleted, a field = context, d = component container).
package af;

import android.content.Context;

import components.DependencyContainer;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private static e_2 instance;

    public final Context a;
    public final DependencyContainer d;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private e_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = type -> {
            synchronized (components) {
                Object component = components.get(type);
                if (component == null && type == kf.e_2.class) {
                    component = new kf.e_2(this);
                    components.put(type, component);
                }
                return component;
            }
        };
    }

    public static synchronized e_2 f(Context context) {
        if (instance == null) {
            instance = new e_2(context);
        }
        return instance;
    }

    public static synchronized e_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public final void a() {
    }
}
