/*
 * Turns splash controller load callbacks from a SplashTask into AdLoadListener calls. Success
 * removes the controller cached under the task's placementId + unitId and passes it to onLoaded.
 * Failure clears that entry through AdLoader2.removeAndFail.
 */
package com.anythink.basead.loader2;

import app.util.AppUtils;

import com.anythink.basead.loader2.AdLoader2.SplashTask;
import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.TextPair;
import com.anythink.expressad.out.SplashLoadListener;
import com.anythink.expressad.splash.controller.SplashAdController;

final class ShowCallbackAdapter implements SplashLoadListener {
    private final SplashTask splashTask;

    public ShowCallbackAdapter(SplashTask task) {
        splashTask = task;
    }

    @Override
    public final void onLoadFailed(String errorMsg) {
        AdLoader2.removeAndFail(splashTask.loader, errorMsg, splashTask.info, splashTask.listener);
    }

    @Override
    public final void onLoadSuccess() {

        final SplashTask task = splashTask;
        // The controller is taken out of the cache here, so only the first success for this key
        // can deliver it. A later success finds null and reports an error.
        SplashAdController controller = (SplashAdController) task.loader.adCache.remove(task.info.placementId + task.info.unitId);

        if (controller != null) {
            AdLoader2.AdLoadListener loadListener = task.listener;
            if (loadListener != null) {
                // When the listener is null, the removed controller is reported nowhere.
                loadListener.onLoaded(controller);
                return;
            }
        } else if (task.listener != null) {
            TextPair error = PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            task.listener.onError(error);
        }

    }

    @Override
    public final void onLoadStart() {

    }

}
