package app.downloads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.format.Formatter;
import app.databinding.TaskDetailBinding;
import app.media.MediaFileHelper;
import app.state.ToggleState;
import app.ui.detail.TaskDetailFragment;
import app.ui.handler.ActionDispatcher;
import com.mivinia.highspeed.park.R;
import menu.ValueCallback2;
import android.view.View;
import app.databinding.DownloadListBinding;
import app.databinding.LinkDialogBinding;
import app.linkdialog.LinkInputDialog;
import app.databinding.TabsBinding;
import app.downloads.ui.DownloadListFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.db.migrations.DownloadInfo;
import app.model3.TaggedValue;
import app.observe.NavigationObserver;
import app.tabs2.TabsFragment;
import app.ui.range.RangeDialogFragment;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.mivinia.highspeed.park.ui.player.player.play.PlayActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import main.MainViewModel;
import metrics.DownloadStatus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The Files tab's downloaded videos: play, rename, delete, select mode and bulk delete. */
public class FilesTabTest extends AppTest {
    FragmentActivity host;
    DownloadsFragment files;
    File dir;

    @Before
    public void showTab() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainViewModel main = new ViewModelProvider(host).get(MainViewModel.class);
        DownloadInfoDatabase database = DownloadInfoDatabase.InstanceHolder.instance; // as MainActivity.initSettings
        main.downloadList = database.queryTasks(-1, false);
        main.recentList = database.queryTasks(-1, true);
        files = new DownloadsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, files, "files").commitNow();
        dir = new File(app.getFilesDir(), "videos");
        dir.mkdirs();
    }

    DownloadInfo video(String name) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        DownloadInfo info = new DownloadInfo();
        info.url = name;
        info.filePath = file.getAbsolutePath();
        info.status = DownloadStatus.COMPLETED.code;
        return info;
    }

    void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle(20);
        }
    }

    @Test
    public void playOpensThePlayerOnTheFile() throws Exception {
        DownloadInfo info = video("a.mp4");
        files.onPermissionGranted(new TaggedValue(0, info));
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
    }

    /**
     * The player plays a finished item from its file. The intent carries only the item: IntentUtils.createPlayIntent
     * puts the item and the source under the same blank extra name, so the item read back is the source string.
     */
    @Test
    public void playerPlaysAFinishedItemFromItsFile() throws Exception {
        DownloadInfo info = video("a.mp4");
        Intent intent = new Intent(app, PlayActivity.class).putExtra(PlayActivity.EXTRA_DOWNLOAD_INFO, info);
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        idle(100);
        assertTrue(player.player.isPlaying());
        player.onPause();
        assertFalse(player.player.isPlaying());
        player.onBackPressed(); // job 49: no interstitial is loaded, so back closes the player at once
        assertTrue(player.isFinishing());
    }

    @Test
    public void renameKeepsOneExtensionAndRefusesATakenName() throws Exception {
        DownloadInfo info = video("a.mp4");
        video("taken.mp4");
        new EventAdapter(files, 0, info).onTextEntered("taken.mp4"); // the dialog hands on the name with its extension
        settle();
        assertTrue(new File(info.filePath).exists());
        new EventAdapter(files, 0, info).onTextEntered("holiday.mp4");
        settle();
        assertFalse(new File(info.filePath).exists());
        assertTrue(new File(dir, "holiday.mp4").exists());
    }

    /** The rename dialog hands on the edited name with the part of the old one that it cut off. */
    @Test
    public void renameDialogRenamesToTheEditedName() throws Exception {
        DownloadInfo info = video("a.mp4");
        files.onPermissionGranted(new TaggedValue(2, info));
        idle(10);
        LinkDialogBinding dialog = (LinkDialogBinding) ((LinkInputDialog) files.getChildFragmentManager().findFragmentByTag("")).binding;
        // the extension's separator is hidden (blank): the dialog shows the whole name and cuts off nothing
        assertEquals("a.mp4", dialog.nameInput.getText().toString());
        dialog.nameInput.setText("holiday.mp4");
        dialog.confirmButton.performClick();
        settle();
        assertTrue(new File(dir, "holiday.mp4").exists());
    }

    @Test
    public void deleteRemovesTheFileAfterConfirming() throws Exception {
        DownloadInfo info = video("a.mp4");
        new NavigationObserver(4, files).onChanged(new ArrayList<>(List.of(info, video("b.mp4"))));
        files.onPermissionGranted(new TaggedValue(5, info));
        idle(10);
        ((RangeDialogFragment) files.getChildFragmentManager().findFragmentByTag("")).listener.onConfirm();
        settle();
        assertFalse(new File(info.filePath).exists());
        assertTrue(new File(dir, "b.mp4").exists());
        assertEquals(1, files.adapter.getItemCount());
    }

    @Test
    public void selectAllThenDeleteRemovesEverySelectedFile() throws Exception {
        // what the tab's list observer gets from the database (its query stops on a blank, see the report)
        new NavigationObserver(4, files).onChanged(new ArrayList<>(List.of(video("a.mp4"), video("b.mp4"))));
        files.setVisibleState(true);
        files.onRelease();
        assertTrue(files.isReady());
        files.onLoad();
        idle(10);
        ((RangeDialogFragment) files.getChildFragmentManager().findFragmentByTag("")).listener.onConfirm();
        settle();
        assertFalse(new File(dir, "a.mp4").exists());
        assertFalse(new File(dir, "b.mp4").exists());
        assertEquals(0, files.adapter.getItemCount());
        assertFalse(files.adapter.selectionMode);
    }

    /** The tab's edit icon enters select mode (its close, select-all and delete icons show), its close leaves it. */
    @Test
    public void editIconEntersSelectModeAndCloseLeavesIt() {
        TabsFragment tabs = new TabsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs, "tabs").commitNow();
        TabsBinding binding = (TabsBinding) tabs.binding;
        assertEquals("Downloads", binding.tabLayout.getTabAt(0).text.toString()); // the pages' titles
        assertEquals("On this device", binding.tabLayout.getTabAt(1).text.toString());
        binding.imageThree.performClick();
        assertTrue(tabs.selectedState);
        assertEquals(View.VISIBLE, binding.imageOne.getVisibility());
        assertEquals(View.VISIBLE, binding.checkBox.getVisibility());
        assertEquals(View.GONE, binding.imageThree.getVisibility());
        binding.imageOne.performClick();
        assertFalse(tabs.selectedState);
        assertEquals(View.GONE, binding.imageOne.getVisibility());
        assertEquals(View.VISIBLE, binding.imageThree.getVisibility());
    }

    /** A video from the device plays, and its details (the row menu's details entry) show its size and date. */
    @Test
    public void aDeviceVideoPlaysAndShowsItsSizeAndDate() throws Exception {
        File file = new File(dir, "clip.mp4");
        Files.write(file.toPath(), new byte[2048]);
        file.setLastModified(1_715_000_000_000L); // May 2024
        DownloadInfo info = MediaFileHelper.fromFile(file); // as MediaLoader lists the device's videos
        Intent intent = new Intent(app, PlayActivity.class).putExtra(PlayActivity.EXTRA_DOWNLOAD_INFO, info);
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        idle(100);
        assertTrue(player.player.isPlaying());
        DownloadListFragment all = new DownloadListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, all, "all").commitNow();
        new ActionDispatcher(all, new ValueCallback2(0, info)).onAction(new ToggleState(R.string.i0), 0, null);
        idle(10);
        TaskDetailBinding details = (TaskDetailBinding) ((TaskDetailFragment) all.getChildFragmentManager().findFragmentByTag("")).binding;
        assertEquals(Formatter.formatFileSize(app, 2048), details.sizeText.getText().toString());
        assertTrue(details.dateText.getText().toString().contains("2024"));
    }

    /** Without the storage permission the device list asks for it instead of loading. */
    @Test
    public void deviceVideosAskForStorageAccessFirst() {
        DownloadListFragment all = new DownloadListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, all, "all").commitNow();
        idle(100);
        assertEquals(View.VISIBLE, ((DownloadListBinding) all.binding).permissionLayout.getVisibility());
        assertEquals(View.GONE, ((DownloadListBinding) all.binding).contentLayout.getVisibility());
    }
}
