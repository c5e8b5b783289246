/*
 * Holds the selected guide type and turns that type string into an activity to launch. The type is
 * matched exactly against three fixed decoded strings: getTargetClass maps it to an activity
 * class, getTypeLabel to an EventType name, and normalizeType to another string. launchTarget
 * posts an Intent for the class through intentResult, or null when blocked or when nothing
 * matches, so observers get a value in every case.
 */
package guide;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.event.EventType;

import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

public final class GuideLauncherViewModel extends ViewModel {
    public boolean blocked;
    public String type;
    public final MutableLiveData<Integer> resultCode = new MutableLiveData<>();
    public final MutableLiveData<Intent> intentResult = new MutableLiveData<>();

    public final String getTypeLabel() {
        EventType eventType;
        // type must not be null because equals is called on it. Matching is case-sensitive, and no
        // match gives an empty string.
        if (this.type.equals(AppUtils.decodeBase64Utf8(""))) {
            eventType = EventType.K;
        } else if (this.type.equals(AppUtils.decodeBase64Utf8(""))) {
            eventType = EventType.L;
        } else if (this.type.equals(AppUtils.decodeBase64Utf8(""))) {
            eventType = EventType.M;
        } else {
            return "";
        }
        return eventType.name();
    }

    public final Class<?> getTargetClass() {
        if (TextUtils.isEmpty(this.type)) {
            return null;
        }
        String type = this.type;
        int index = -1;
        // The hashCode switch only narrows the candidates; equals confirms the match, so a
        // different string with a colliding hash still falls through with index -1 and gets null.
        switch (type.hashCode()) {
            case -1244333607:
                if (type.equals(AppUtils.decodeBase64Utf8(""))) {
                    index = 1;
                    break;
                }
                break;
            case -594329231:
                if (type.equals(AppUtils.decodeBase64Utf8(""))) {
                    index = 0;
                    break;
                }
                break;
            case 80774713:
                if (type.equals(AppUtils.decodeBase64Utf8(""))) {
                    index = 2;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return FacebookActivity.class;
            case 1:
                return InstagramActivity.class;
            case 2:
                return WhatsAppActivity.class;
            default:
                return null;
        }
    }

    public final void launchTarget() {
        // LiveData.setValue must run on the main thread. getTargetClass is called twice, and both
        // calls read the same type.
        if (!this.blocked && getTargetClass() != null) {
            // setClassName takes a package name followed by a class name; here the package comes
            // from a decoded string and the class is the resolved activity.
            this.intentResult.setValue(new Intent().setClassName(AppUtils.decodeBase64Utf8(""), getTargetClass().getName()));
            return;
        }
        this.intentResult.setValue(null);
    }

    /**
     * The same matching as a static method on any string: null, empty or unmatched input gives "",
     * and each of the three matches returns its own decoded string.
     */
    public static String normalizeType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        int index = -1;
        switch (type.hashCode()) {
            case -1244333607:
                if (type.equals(AppUtils.decodeBase64Utf8(""))) {
                    index = 1;
                    break;
                }
                break;
            case -594329231:
                if (type.equals(AppUtils.decodeBase64Utf8(""))) {
                    index = 0;
                    break;
                }
                break;
            case 80774713:
                if (type.equals(AppUtils.decodeBase64Utf8(""))) {
                    index = 2;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return AppUtils.decodeBase64Utf8("");
            case 1:
                return AppUtils.decodeBase64Utf8("");
            case 2:
                return AppUtils.decodeBase64Utf8("");
            default:
                return "";
        }
    }
}
