// Stand-in for member/nested "InstanceHolder.INSTANCE" of com.anythink.expressad.videocommon.cache.TaskExecutor; also resolves to app.io.TaskExecutor (app's own) (ad SDK internal: AnyThink/TopOn); callers' members only, compile-level: no job runs through it.
// GEN6
package ads;

public class TaskExecutor {
    public TaskExecutor(Object... args) {
    }
}
