// Stand-in for androidx.activity.result.ActivityResultCallback (its R8 twin c_2 is what launchers call).
package androidx.activity.result;

public interface ActivityResultCallback<O> extends c_2 {
    void onActivityResult(O result);

    @Override
    @SuppressWarnings("unchecked")
    default void b(Object result) {
        onActivityResult((O) result);
    }
}
