/*
 * Serves as a shared callback whose kind and target are fixed at construction. As an activity
 * result callback, kind 0 completes delete or rename flows for DownloadsFragment after the user
 * grants consent, and any other kind saves a returned record for DownloadListFragment. It also
 * forwards cache write progress to ExoPlayer's ProgressiveDownloader. As a Tasks continuation for
 * Firebase Remote Config, it loads two config caches and passes both to activation.
 */
package app.downloads2;

import android.content.Intent;
import android.app.Activity;

import app.db.migrations.DownloadInfo;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.files.FileListViewModel;
import app.model.SelectionGroup;
import app.ui.tasks.DownloadListFragment;
import app.ui.tasks.DownloadListPresenter;
import app.util.AppUtils;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.facebook.login.s;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import config.ConfigActivation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import app.media.MediaFileHelper;

public final class ResultCallbacks implements androidx.activity.result.ActivityResultCallback, s.c_2, CacheWriter.ProgressListener, SuccessContinuation {
    public final int kind;
    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        // Returns early without an intent or unless the result matches RESULT_OK. The
        // SelectionGroup is read from the intent before that result check.
        switch (kind) {
            case 0:
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                downloadsFragment.getClass();
                Intent intent = result.t;
                if (intent != null) {
                    SelectionGroup selectionGroup = (SelectionGroup) intent.getSerializableExtra(AppUtils.decodeBase64Utf8(""));
                    if (Activity.RESULT_OK == result.s) {
                        // The group's position decides the follow-up. 0 republishes the group on
                        // itemData for the fragment to handle. 1 retries the rename of the first
                        // record using the stored label, the group that SaveCallback posted on
                        // pairData. Other positions are ignored.
                        int position = selectionGroup.position;
                        if (position == 0) {
                            ((DownloadsViewModel) downloadsFragment.viewModel).itemData.setValue(selectionGroup);
                            return;
                        } else if (1 == position) {
                            DownloadsViewModel downloadsViewModel = (DownloadsViewModel) downloadsFragment.viewModel;
                            DownloadInfo downloadInfo = (DownloadInfo) selectionGroup.items.get(0);
                            String str = selectionGroup.label;
                            downloadsViewModel.getClass();
                            // A new SaveCallback is used, so a second consent request can be
                            // raised if the retry again needs one.
                            MediaFileHelper.renameFile(downloadInfo, str, new SaveCallback(downloadsViewModel, downloadInfo, str));
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 0 is treated as a DownloadListFragment result.
                DownloadListFragment downloadListFragment = (DownloadListFragment) target;
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) obj;
                downloadListFragment.getClass();
                Intent intent2 = result2.t;
                if (intent2 != null) {
                    DownloadInfo downloadInfo2 = (DownloadInfo) intent2.getSerializableExtra(AppUtils.decodeBase64Utf8(""));
                    if (Activity.RESULT_OK == result2.s) {
                        ((DownloadListPresenter) downloadListFragment.viewModel).getClass();
                        String name = DownloadInfoDatabase.NAME;
                        // The returned record is stored asynchronously, and an envelope carrying
                        // FALSE is then sent through the parent FileListViewModel.
                        DownloadInfoDatabase.Holder.INSTANCE.saveAsync(downloadInfo2);
                        ((FileListViewModel) downloadListFragment.parentViewModel).addListener(new Envelope(UiEventType.y, Boolean.FALSE));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ResultCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public final void onProgress(long j, long j2, long j3) {
        // The three progress values are passed unchanged to a static helper on the target
        // downloader.
        ProgressiveDownloader.a((ProgressiveDownloader) target, j, j2, j3);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        FirebaseRemoteConfig configStore = (FirebaseRemoteConfig) target;
        Task<ConfigContainer> firstTask = configStore.primaryCache.load();
        Task<ConfigContainer> secondTask = configStore.secondaryCache.load();
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(configStore.executor, new ConfigActivation(configStore, firstTask, secondTask));
    }
}
