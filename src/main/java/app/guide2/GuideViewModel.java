package app.guide2;

import android.util.Pair;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.s;

import app.db.migrations.DownloadInfo;
import app.model3.TaggedValue;

public final class GuideViewModel extends h0_2 {
    public final s<Integer> messageData = new s<>();
    public final s<TaggedValue> stateData = new s<>();
    public final s<Pair<DownloadInfo, androidx.activity.result.i_2>> pairData = new s<>();
}
