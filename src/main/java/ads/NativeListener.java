/*
 * Bridges the SDK's native-ad network callbacks to the suspended NativeLoader.doLoad. A successful
 * load resumes it with the owning loader, and a failed one resumes it with a CodedException built
 * from the SDK error.
 */
package ads;

import app.error.CodedException;
import continuation.SuspendContinuation;
import app.ads.nativead.AdLoadTask;
import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

public final class NativeListener implements ATNativeNetworkListener {
    public final NativeLoader loader;
    public final CancellableContinuation<AdLoadTask> continuation;

    public NativeListener(CancellableContinuationImpl continuation, NativeLoader loader) {
        this.continuation = continuation;
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoadFail(AdError adError) {
        SuspendContinuation resumable = this.continuation;
        String code;
        int parsedCode;
        // A missing error or code gives -1; a missing description gives an empty string.
        if (adError != null && (code = adError.getCode()) != null) {
            parsedCode = Integer.parseInt(code);
        } else {
            parsedCode = -1;
        }
        String desc = adError != null ? adError.getDesc() : null;
        if (desc == null) {
            desc = "";
        }
        resumable.resumeWith(kotlin.ResultKt.createFailure(new CodedException(parsedCode, desc)));
    }

    @Override
    public final void onNativeAdLoaded() {
        // The loader, not the ad, is the result; the loaded ad is fetched later through
        // loader.nativeAd.
        this.continuation.resumeWith(this.loader);
    }
}
