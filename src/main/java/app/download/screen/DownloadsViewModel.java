/*
 * Holds the download screen's three event channels. statusLiveData receives a string resource id
 * and messageLiveData a TaggedValue, both from EventDispatcher; actionLiveData receives an item
 * with its IntentSenderRequest from DownloadActionCallback.
 */
package app.download.screen;

import android.util.Pair;

import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.db.migrations.DownloadInfo;
import app.model3.TaggedValue;

public final class DownloadsViewModel extends ViewModel {
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    public final MutableLiveData<TaggedValue> messageLiveData = new MutableLiveData<>();

    public final MutableLiveData<Pair<DownloadInfo, IntentSenderRequest>> actionLiveData = new MutableLiveData<>();
}
