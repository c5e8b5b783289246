// Stand-in for com.bumptech.glide.request.target.Target as a lifecycle listener (invented name).
package target;

public interface LifecycleTarget<R> {
    void onStart();

    void onStop();

    void onDestroy();
}
