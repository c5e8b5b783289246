/*
 * Stores TRUE in MmkvStore under the decoded key. arg must be a PermissionRequestFragment, which
 * is only null-checked, and kind is ignored. Running it again on a later grant leaves the stored
 * value TRUE.
 */
package androidx.appcompat.widget;

import app.io.MmkvStore;
import app.source.PermissionRequestFragment;
import app.util.AppUtils;

// R8 merged lambda (app code placed here by R8): 2 = the first storage-permission grant is recorded, so
// PermissionRequestFragment.onPermissionGranted runs its one-time work only once.
public final class c2_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public c2_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        PermissionRequestFragment fragment = (PermissionRequestFragment) arg;
        fragment.getClass();
        MmkvStore.put(Boolean.TRUE, AppUtils.decodeBase64Utf8(""));
    }
}
