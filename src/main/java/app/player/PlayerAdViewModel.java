/*
 * Decides at construction whether the player's ad is marked loaded, using a DailyLimit built from
 * four decoded strings. adLoaded becomes TRUE when the limit is reached and FALSE otherwise, and
 * recordUsage(false) runs in both cases.
 */
package app.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.io.DailyLimit;
import app.util.AppUtils;

public final class PlayerAdViewModel extends ViewModel {
    public String adLocation;
    public final MutableLiveData<Boolean> adLoaded = new MutableLiveData<>();
    public final DailyLimit adConfig = new DailyLimit(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

    public PlayerAdViewModel() {
        try {
            // A reached limit is reported through the failure path
            if (adConfig.limitReached) {
                // Any exception thrown inside the try, not only this one, also leads to TRUE.
                throw new Exception();
            }
            adLoaded.setValue(Boolean.FALSE);
        } catch (Exception e) {
            adLoaded.setValue(Boolean.TRUE);
        }
        // Runs after both branches, so usage is recorded even when the limit was already reached.
        adConfig.recordUsage(false);
    }
}
