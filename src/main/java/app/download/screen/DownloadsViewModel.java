package app.download.screen;

import android.util.Pair;

import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s;

import app.db.migrations.DownloadInfo;
import app.model3.TaggedValue;

public final class DownloadsViewModel extends ViewModel {
    public final s<Integer> statusLiveData = new s<>();

    public final s<TaggedValue> messageLiveData = new s<>();

    public final s<Pair<DownloadInfo, IntentSenderRequest>> actionLiveData = new s<>();
}
