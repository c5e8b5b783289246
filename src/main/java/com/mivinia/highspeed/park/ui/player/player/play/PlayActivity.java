/*
 * Plays a downloaded item in ExoPlayer and logs play events tagged with the ad location passed in
 * the intent. initSettings creates the player, records the start time and logs an opening event.
 * initListeners reads the DownloadInfo extra, picks the media URI and starts playback, so the
 * player must exist before it and before onResume or onPause run. On back, the time watched is
 * logged in seconds, and the screen either exits or first shows an ad, depending on the view
 * model's adLoaded flag.
 */
package com.mivinia.highspeed.park.ui.player.player.play;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads2.AdManager;
import app.analytics3.AppContext;
import databinding.PlayerBinding;
import app.db.migrations.CallableCompletionRunnable;
import app.db.migrations.DownloadInfo;
import app.event.EventType;
import app.guide2.ValueBinder;
import app.io.IntentUtils;
import app.io.TaskExecutor;
import app.player.PlayerAdListener;
import app.player.PlayerAdViewModel;
import app.source.BaseActivity;
import metrics.DownloadStatus;
import tracking.Action;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.LinkedHashMap;

public class PlayActivity extends BaseActivity<PlayerBinding, PlayerAdViewModel> {

    /**
     * Intent key under which the caller puts the Serializable DownloadInfo that initListeners
     * reads.
     */
    public static final String EXTRA_DOWNLOAD_INFO = AppUtils.decodeBase64Utf8("");
    public ExoPlayer player;
    /**
     * Set in initSettings and subtracted in onBackPressed to get the elapsed time.
     */
    public long startTimeMillis;

    @Override
    public final void onBackPressed() {
        PlayerAdViewModel viewModel = this.viewModel;
        // Despite its name, this holds elapsed milliseconds, which are converted to whole seconds
        // further down.
        long shownDurationSeconds = System.currentTimeMillis() - this.startTimeMillis;
        String eventName = AppUtils.decodeBase64Utf8("");
        Action type = Action.PLAY;
        String adLocation = viewModel.adLocation;
        EventType enumValue = EventType.UNKNOWN; // Default if not an EventType
        try {
            // A null or unknown name makes valueOf throw, and the catch leaves enumValue as
            // UNKNOWN.
            enumValue = EventType.valueOf(adLocation);
        } catch (Exception ignored) {
        }
        LinkedHashMap<String, Object> paramsMap = null;
        if (enumValue != null) {
            paramsMap = new LinkedHashMap<>();
            paramsMap.put(AppUtils.decodeBase64Utf8(""), enumValue.value);
        }
        String durationKey = AppUtils.decodeBase64Utf8("");
        int shownSeconds = (int) (shownDurationSeconds / 1000);
        String shownTimeString = "";
        // Durations of 6 to 15 seconds are sent as the number itself. Five seconds or less, or
        // more than 15, get one of two fixed labels chosen by whether the time is above 15. For
        // example, 10 sends "10" and 20 sends the upper label.
        if (5 >= shownSeconds || shownSeconds > 15) {
            shownTimeString = AppUtils.decodeBase64Utf8(15 < shownSeconds ? "" : "");
        } else {
            shownTimeString = String.valueOf(shownSeconds);
        }
        if (paramsMap == null) {
            paramsMap = new LinkedHashMap<>();
        }
        paramsMap.put(durationKey, shownTimeString);
        if (paramsMap == null) {
            AppContext.forwardEvent(eventName, type, null, null, null);
        } else {
            AppContext.forwardEvent(eventName, type, paramsMap, null, null);
        }
        // The screen closes directly only when adLoaded is exactly TRUE. A null or false value
        // routes the exit through an ad with PlayerAdListener.
        if (Boolean.TRUE == viewModel.adLoaded.getValue()) {
            super.onBackPressed();
        } else {
            AdManager.InstanceHolder.INSTANCE.showAd(this, this, AppUtils.decodeBase64Utf8(""), "", new PlayerAdListener(this));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The player is released only when the activity is finishing. Otherwise it is paused, so
        // onResume can resume the same instance.
        if (isFinishing()) {
            this.player.release();
        } else {
            this.player.pause();
        }
    }

    @Override
    public final PlayerBinding createBinding() {
        View inflated = getLayoutInflater().inflate(R.layout.ab, null, false);
        StyledPlayerView playerView = (StyledPlayerView) AppUtils.findDescendantById(R.id.ow, inflated);
        if (playerView != null) {
            return new PlayerBinding((ConstraintLayout) inflated, playerView);
        }
        String resourceName = inflated.getResources().getResourceName(R.id.ow);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initSettings() {
        this.startTimeMillis = System.currentTimeMillis();

        // May be null. The EventType lookup below then falls back to UNKNOWN.
        this.viewModel.adLocation = getIntent().getStringExtra(IntentUtils.extraKey);

        // Built on the application context, so the player does not hold the activity.
        this.player = new ExoPlayer.Builder(getApplicationContext()).build();

        this.binding.playerView.setPlayer(this.player);

        PlayerAdViewModel viewModel = this.viewModel;
        String eventName = AppUtils.decodeBase64Utf8("");
        Action type = Action.PLAY;
        String adLocation = viewModel.adLocation;
        EventType enumValue = EventType.UNKNOWN;
        try {
            enumValue = EventType.valueOf(adLocation);
        } catch (Exception ignored) {
        }
        LinkedHashMap<String, Object> paramsMap = null;
        if (enumValue != null) {
            paramsMap = new LinkedHashMap<>();
            paramsMap.put(AppUtils.decodeBase64Utf8(""), enumValue.value);
        }
        if (paramsMap == null) {
            AppContext.forwardEvent(eventName, type, null, null, null);
        } else {
            AppContext.forwardEvent(eventName, type, paramsMap, null, null);
        }
    }

    @Override
    public final void initListeners() {
        DownloadInfo info = (DownloadInfo) getIntent().getSerializableExtra(EXTRA_DOWNLOAD_INFO);
        // Completed or failed downloads play from filePath, and any other status plays the URI
        // stored in cookies. The intent must carry the extra, or info is null here.
        Uri sourceUri = DownloadStatus.COMPLETED.code == info.status || DownloadStatus.FAILED.code == info.status ? Uri.parse(info.filePath) : Uri.parse(info.cookies);
        DownloadInfoDatabase database = DownloadInfoDatabase.InstanceHolder.instance;
        String filePath = info.filePath;
        // The task is queued on the shared executor with the database and this file path before
        // playback is set up.
        TaskExecutor.Holder.instance.execute(new CallableCompletionRunnable(database, 0, filePath));
        MediaItem item = MediaItem.fromUri(sourceUri);
        this.player.setMediaItem(item);
        // prepare must come before play for the player to load the media item.
        this.player.prepare();
        this.player.play();
    }

    @Override
    public final void bindViewModel() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes after a pause, and also calls play again after initListeners has already started
        // playback.
        this.player.play();
    }

    @Override
    public final void loadContent() {
        // Observes adLoaded for as long as this activity is alive. That flag decides the exit path
        // in onBackPressed.
        this.viewModel.adLoaded.observe(this, new ValueBinder(4, this));
    }

    @Override
    public final Class<PlayerAdViewModel> viewModelClass() {
        return PlayerAdViewModel.class;
    }

}
