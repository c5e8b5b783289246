// Stand-in for the activate() continuation of FirebaseRemoteConfig (invented name): with nothing fetched there is nothing to activate.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ConfigActivation implements Continuation {
    private final FirebaseRemoteConfig store;
    private final Task fetched;
    private final Task active;

    public ConfigActivation(FirebaseRemoteConfig store, Task fetched, Task active) {
        this.store = store;
        this.fetched = fetched;
        this.active = active;
    }

    @Override
    public Object then(Task task) {
        // Unlike Firebase Remote Config, active is never compared and nothing is activated: a
        // successful fetch with a result alone yields true.
        boolean changed = fetched.isSuccessful() && fetched.getResult() != null;
        return Tasks.forResult(Boolean.valueOf(changed));
    }
}
