/*
 * Playback callback bound to one file name and the activity that created it.
 */
package app.files;

import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

import app.events2.Envelope;
import app.events2.UiEventType;
import app.source.BaseActivity;
import app.source.CallbackListViewModel;
import app.util.AppUtils;

public final class WhatsAppPlaybackCallback extends android.support.v4.media.a_2 {
    public final String fileName;
    public final WhatsAppActivity activity;

    public WhatsAppPlaybackCallback(WhatsAppActivity whatsAppActivity, String fileName) {
        this.activity = whatsAppActivity;
        this.fileName = fileName;
    }

    @Override
    public final void a(boolean firstFlag, boolean secondFlag) {
        BaseActivity baseActivity = this.activity;
        int i = WhatsAppActivity.INITIAL_TAB;
        CallbackListViewModel viewModel = (FileListViewModel) baseActivity.viewModel;
        String fileName = this.fileName;
        // Both flags are ignored; a file name equal to the decoded constant posts an
        // ACTION_MATCHED envelope through the activity's view model, which must be a
        // FileListViewModel.
        if (AppUtils.decodeBase64Utf8("").equals(fileName)) {
            viewModel.addListener(new Envelope(UiEventType.ACTION_MATCHED, fileName));
        }
    }
}
