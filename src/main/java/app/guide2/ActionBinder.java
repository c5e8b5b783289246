/*
 * Adapts one untyped target to several callback interfaces; each callback casts target to the type
 * it expects, so an instance only works for the callback matching the object it was built with and
 * fails with ClassCastException otherwise. onActivityResult stores a returned DownloadInfo for a
 * GuideFragment. onConfirm clears all WebView cookies for a MenuFragment and reports completion
 * through a MessageCallback bound to its view model. invoke passes the target state and the
 * listener to SimpleBasePlayer.M.
 */
package app.guide2;

import android.content.Intent;
import android.webkit.CookieManager;

import app.ui.actions.ConfirmListener;
import app.listener.DownListener;

import app.io.CookieClearCallback;
import app.io.CookieUtils;

import app.db.migrations.DownloadInfo;

import menu2.MenuFragment;
import menu2.MenuViewModel;
import menu2.MessageCallback;

import app.ui.range.EventCallback;

import app.util.AppUtils;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ActionBinder implements androidx.activity.result.ActivityResultCallback, EventCallback, ConfirmListener, DownListener, ListenerSet.Event {
    /**
     * Its real type depends on which interface the instance is handed to.
     */
    public final Object target;

    public ActionBinder(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        GuideFragment guideFragment = (GuideFragment) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        guideFragment.getClass();
        Intent data = result.t;
        // Without an Intent in the result nothing is read or saved.
        if (data != null) {
            DownloadInfo downloadInfo = (DownloadInfo) data.getSerializableExtra(AppUtils.decodeBase64Utf8(""));
            // The extra is read before this check, but it is saved only when this value is -1.
            if (-1 == result.s) {
                ((GuideViewModel) guideFragment.viewModel).getClass();
                // Saving runs through the database singleton asynchronously; the item is null when
                // the Intent lacks the extra.
                DownloadInfoDatabase.InstanceHolder.instance.saveAsync(downloadInfo);
            }
        }
    }

    @Override
    public final void onConfirm() {
        MenuFragment menuFragment = (MenuFragment) this.target;
        MenuViewModel menuViewModel = (MenuViewModel) menuFragment.viewModel;
        menuViewModel.getClass();
        CookieUtils cookieUtils = CookieUtils.Holder.instance;
        MessageCallback messageCallback = new MessageCallback(menuViewModel);
        cookieUtils.getClass();
        // removeAllCookies finishes asynchronously, so the view model hears about it only through
        // the wrapped MessageCallback.
        CookieManager.getInstance().removeAllCookies(new CookieClearCallback(messageCallback));
    }

    @Override
    public final void invoke(Object o) {
        SimpleBasePlayer.M((SimpleBasePlayer.State) this.target, (Player.Listener) o);
    }
}
