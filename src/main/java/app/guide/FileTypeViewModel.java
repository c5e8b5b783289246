/*
 * Holds a file type name and an integer result stream for observers.
 */
package app.guide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.event.EventType;
import app.io.MmkvStore;
import app.util.AppUtils;

public final class FileTypeViewModel extends ViewModel {

    public final MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    public String fileType;

    /**
     * A null name, the UNKNOWN name and any name that valueOf rejects all yield NONE; for example,
     * "UNKNOWN" returns NONE, not UNKNOWN.
     */
    public final EventType resolveType() {
        if (fileType == null || fileType.equals(EventType.UNKNOWN.name())) {
            return EventType.NONE;
        }
        EventType type = EventType.NONE;
        try {
            type = EventType.valueOf(fileType);
        } catch (Exception e) {
            // names without a matching constant fall back to NONE
        }
        return type;
    }

    public final void postResult(int result) {
        // setValue must be called on the main thread; a result of -1 also persists a true flag.
        resultLiveData.setValue(result);
        if (result == -1) {
            MmkvStore.put(Boolean.TRUE, AppUtils.decodeBase64Utf8(""));
        }
    }
}
