// Stand-in for androidx.activity.result.ActivityResultCallback (R8 name; b = onActivityResult).
package androidx.activity.result;

public interface c_2 {
    void b(Object result);
}
