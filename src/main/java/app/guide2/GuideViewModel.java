package app.guide2;

import android.util.Pair;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s;

import app.db.migrations.DownloadInfo;
import app.model3.TaggedValue;

public final class GuideViewModel extends ViewModel {
    public final s<Integer> messageData = new s<>();
    public final s<TaggedValue> stateData = new s<>();
    public final s<Pair<DownloadInfo, androidx.activity.result.IntentSenderRequest>> pairData = new s<>();
}
