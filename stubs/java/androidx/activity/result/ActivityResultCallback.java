// Stand-in for androidx.activity.result.ActivityResultCallback: a launcher hands its result to onActivityResult.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
