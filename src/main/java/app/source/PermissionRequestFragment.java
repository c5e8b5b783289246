/*
 * Base fragment that gates an action on an item behind a runtime permission check. onItemSelected
 * stores the item, then either proceeds at once or asks for the permission; result callbacks
 * registered in initViews later resume with pendingItem. When the permission is missing, initViews
 * must run before onItemSelected, because it is the only place the permission launcher is
 * assigned.
 */
package app.source;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.c2_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;

import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.io.MmkvStore;
import app.io.TaskExecutor;
import app.ui.click2.ConfirmDialogFragment;
import app.util.AppUtils;

public abstract class PermissionRequestFragment<VB extends ViewBinding, VM extends ViewModel, PVM extends ViewModel, T> extends BaseFragment<VB, VM, PVM> {
    public static final int REQUEST_DEFAULT;
    public T pendingItem;
    public ActivityResultLauncher permissionLauncher;
    public boolean showRationale;
    public ActivityResultLauncher storageLauncher;
    public ActivityResultLauncher settingsLauncher;

    static {
        REQUEST_DEFAULT = 0;
    }

    public final void onItemSelected(T t) {
        // The item is stored before the check so result callbacks can find it once a result comes
        // back.
        this.pendingItem = t;
        if (hasStoragePermission()) {
            onPermissionGranted(t);
        } else {
            // The rationale flag is read before launching, so it reflects the state before this
            // request.
            this.showRationale = requireActivity().shouldShowRequestPermissionRationale(AppUtils.decodeBase64Utf8(""));
            this.permissionLauncher.launch(AppUtils.decodeBase64Utf8(""));
        }
    }

    @Override
    public void initViews() {
        // Launchers are registered only while the permission is missing; if it is already granted,
        // both stay null and onItemSelected takes the granted path instead.
        if (!hasStoragePermission()) {
            this.permissionLauncher = Y(new ResultCallback(this), new ActivityResultContracts.RequestPermission());
            this.storageLauncher = Y(new MultiCallback(this), new ActivityResultContracts.StartActivityForResult());
        }
        // On API level 30 and above, an extra launcher handled by ResultDispatcher is registered.
        if (Build.VERSION.SDK_INT >= 30) {
            this.settingsLauncher = Y(new ResultDispatcher(this), new ActivityResultContracts.StartActivityForResult());
        }
    }

    public final boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(requireContext(), AppUtils.decodeBase64Utf8("")) == PackageManager.PERMISSION_GRANTED;
    }

    public void onPermissionGranted(T t) {
        String key = AppUtils.decodeBase64Utf8("");
        // The task runs only while the stored flag is false, with Boolean.FALSE passed as the
        // default for a missing value.
        if (!((Boolean) MmkvStore.get(Boolean.FALSE, key)).booleanValue()) {
            TaskExecutor.Holder.instance.execute(new c2_2(2, this));
        }
    }

    public void showDialog(T t) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(AppUtils.decodeBase64Utf8(""), false);
        confirmDialogFragment.setArguments(bundle);
        // The dialog carries a DeferredEventAction with this fragment as owner, event type 0 and
        // the item as payload.
        confirmDialogFragment.model = new DeferredEventAction(this, 0, t);
        confirmDialogFragment.show(getChildFragmentManager(), "");
    }
}
