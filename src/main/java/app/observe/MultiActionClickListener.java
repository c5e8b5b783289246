/*
 * Dispatches a click to one of five actions chosen by kind, casting target to the owner that
 * action needs. Kind 0 logs an event and hands two launch intents to the host activity's
 * MainViewModel. Kind 1 reports a progress fragment's type to its parent model, kind 2 calls
 * onItemSelected(null) on a download list fragment, and kind 3 calls i0 on a range dialog. Other
 * kinds track and then submit through the search fragment's ListRenderer.
 */
package app.observe;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import app.io.IntentUtils;
import app.analytics3.AppContext;
import app.intents.IntentPair;
import app.source.PermissionRequestFragment;
import app.download.ui.ProgressStatusFragment;
import app.downloads.ui.DownloadListFragment;
import app.ui.range.RangeDialogFragment;
import app.guide.FileTypeViewModel;
import app.input.SearchFragment;
import app.input.ListRenderer;
import tracking.Action;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String str = "";
                String eventName = AppUtils.decodeBase64Utf8(str);
                Action action = Action.E;
                // This event is sent with no parameter map, before either intent is built.
                AppContext.forwardEvent(eventName, action, null, null, null);
                MainViewModel mainViewModel = (MainViewModel) ((FacebookActivity) this.target).viewModel;
                Intent launchIntent = IntentUtils.getLaunchIntent(AppUtils.decodeBase64Utf8(""));
                Intent launchIntent2 = IntentUtils.getLaunchIntent(AppUtils.decodeBase64Utf8(""));
                // Both intents travel together as one IntentPair through refreshEvent; nothing
                // here starts them.
                mainViewModel.refreshEvent.setValue(new IntentPair(launchIntent, launchIntent2));
                return;
            case 1:
                // Posts the fragment's own type, where the cancel paths in this package post -1.
                ProgressStatusFragment progressStatusFragment = (ProgressStatusFragment) this.target;
                ((FileTypeViewModel) progressStatusFragment.parentViewModel).postResult(progressStatusFragment.type);
                return;
            case 2:
                // The fragment is held through its PermissionRequestFragment supertype, and
                // onItemSelected receives null.
                PermissionRequestFragment downloader = (DownloadListFragment) this.target;
                downloader.onItemSelected(null);
                return;
            case 3:
                ((RangeDialogFragment) this.target).i0(false, false);
                return;
            default:
                ListRenderer listRenderer = (ListRenderer) ((SearchFragment) this.target).viewModel;
                // Tracking comes before submit, so the event is recorded even if submit throws.
                listRenderer.track(AppUtils.decodeBase64Utf8(""));
                ((ListRenderer) ((SearchFragment) this.target).viewModel).submit();
                return;
        }
    }

    public MultiActionClickListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
