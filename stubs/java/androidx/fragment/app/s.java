// Stand-in for the ActivityResultLauncher that Fragment.registerForActivityResult returns (R8 name; a = launch).
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class s extends ActivityResultLauncher {
    private final Fragment fragment;
    private final ActivityResultContract contract;
    private final ActivityResultCallback callback;

    s(Fragment fragment, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch: the host activity starts the contract's intent; the parsed result goes to the callback. */
    @Override
    public void a(Object input) {
        fragment.Z().launchForResult(contract, input, callback);
    }
}
