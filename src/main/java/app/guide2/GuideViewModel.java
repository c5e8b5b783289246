/*
 * Holds the three LiveData channels GuideFragment observes: a string resource id to show, tagged
 * actions from list entries, and a download paired with an IntentSenderRequest.
 */
package app.guide2;

import android.util.Pair;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.db.migrations.DownloadInfo;
import app.model3.TaggedValue;

public final class GuideViewModel extends ViewModel {
    public final MutableLiveData<Integer> messageData = new MutableLiveData<>();
    public final MutableLiveData<TaggedValue> stateData = new MutableLiveData<>();
    public final MutableLiveData<Pair<DownloadInfo, androidx.activity.result.IntentSenderRequest>> pairData = new MutableLiveData<>();
}
