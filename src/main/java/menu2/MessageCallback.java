/*
 * Answers a ValueCallback by setting the view model's messageId to one fixed string id.
 */
package menu2;

import android.webkit.ValueCallback;

import com.mivinia.highspeed.park.R;

public final class MessageCallback implements ValueCallback {
    public final MenuViewModel viewModel;

    public MessageCallback(MenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Boolean it = (Boolean) obj;
        // The received Boolean is cast but never read. True and false produce the same message,
        // and a non-Boolean value throws on the cast.
        this.viewModel.messageId.setValue(R.string.m6);
    }
}
