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
        MenuViewModel viewModel = this.viewModel;
        Boolean it = (Boolean) obj;
        viewModel.messageId.l(R.string.m6);
    }
}
