package ads;

import app.ads.ot0;
import app.error.CodedException;
import ki.d_2;
import app.ads.nativead.AdLoadTask;
import xi.g_2;
import xi.h_2;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

public final class NativeListener implements ATNativeNetworkListener {
    public final NativeLoader loader;
    public final g_2<AdLoadTask> continuation;

    public NativeListener(h_2 continuation, NativeLoader loader) {
        this.continuation = continuation;
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoadFail(AdError adError) {
        d_2 resumable = this.continuation;
        String code;
        int parsedCode;
        if (adError != null && (code = adError.getCode()) != null) {
            parsedCode = Integer.parseInt(code);
        } else {
            parsedCode = -1;
        }
        String desc = adError != null ? adError.getDesc() : null;
        if (desc == null) {
            desc = "";
        }
        resumable.b(ot0.e(new CodedException(parsedCode, desc)));
    }

    @Override
    public final void onNativeAdLoaded() {
        this.continuation.b(this.loader);
    }
}
