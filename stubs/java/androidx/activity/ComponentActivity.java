// Stand-in for androidx.activity.ComponentActivity: lifecycle (v), view-model store, back dispatcher (z), result launchers.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final LifecycleRegistry v = new LifecycleRegistry(this);
    public final OnBackPressedDispatcher z = new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());
    private final ViewModelStore viewModelStore = new ViewModelStore();
    /**
     * Pending launches live only in this field and are not saved with the instance state. A result
     * that arrives after the activity is recreated therefore finds no entry and goes to super.
     * androidx keeps them across recreation in its ActivityResultRegistry.
     */
    private final SparseArray<Pending> pending = new SparseArray<>();
    private int nextRequestCode = 0x1000;

    private static final class Pending {
        final ActivityResultContract contract;
        final ActivityResultCallback callback;

        Pending(ActivityResultContract contract, ActivityResultCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return v;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This stub returns a NewInstanceFactory, so view models get no Application or
        // SavedStateHandle. androidx's default here is a SavedStateViewModelFactory.
        return new ViewModelProvider.NewInstanceFactory();
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return z;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        v.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        v.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        v.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        v.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        v.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        z.onBackPressed();
    }

    /** Makes a launcher whose launch starts the contract's intent from this activity and hands the result to callback. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // Registering works at any lifecycle state in this stub. androidx throws
        // IllegalStateException once the activity is STARTED.
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                launchForResult(contract, input, callback);
            }
        };
    }

    /** Starts the intent (or permission request) a contract makes of input; the parsed result goes to callback. */
    @SuppressWarnings("unchecked")
    public final void launchForResult(ActivityResultContract contract, Object input, ActivityResultCallback callback) {
        Object quick = contract.getSynchronousResult(this, input);
        if (quick != null) {
            callback.onActivityResult(quick);
            return;
        }
        Intent intent = contract.createIntent(this, input);
        int requestCode = nextRequestCode++;
        pending.put(requestCode, new Pending(contract, callback));
        String action = intent.getAction();
        if (ActivityResultContract.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            requestPermissions(intent.getStringArrayExtra(ActivityResultContract.EXTRA_PERMISSIONS), requestCode);
        } else if (ActivityResultContract.ACTION_INTENT_SENDER_REQUEST.equals(action)) {
            IntentSender sender = intent.getParcelableExtra(ActivityResultContract.EXTRA_INTENT_SENDER_REQUEST);
            try {
                startIntentSenderForResult(sender, requestCode, intent.getParcelableExtra("fillIn"),
                        intent.getIntExtra("flagsMask", 0), intent.getIntExtra("flagsValues", 0), 0);
            } catch (IntentSender.SendIntentException e) {
                pending.remove(requestCode);
                callback.onActivityResult(contract.parseResult(RESULT_CANCELED, new Intent().putExtra("error", e)));
            }
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Pending p = pending.get(requestCode);
        if (p == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        pending.remove(requestCode);
        p.callback.onActivityResult(p.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Pending p = pending.get(requestCode);
        if (p == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        pending.remove(requestCode);
        Intent data = new Intent().putExtra(ActivityResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        p.callback.onActivityResult(p.contract.parseResult(RESULT_OK, data));
    }
}
