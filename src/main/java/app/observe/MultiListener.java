/*
 * One callback object serves four interfaces, and each method reads the single target as a
 * different type. Tab setup reads a list of string resource ids, the activity result reads a
 * DownloadListFragment, c reads a report source string, and item actions read a BookmarkActivity.
 * The interface an instance is registered under therefore decides what its target must be, because
 * every method casts it without checking.
 */
package app.observe;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.source.BaseActivity;
import app.source.BaseFragment;
import app.bookmark.BookmarkRecord;
import app.bookmarkmenu.BookmarkPopupMenu;
import app.ui.handler.BookmarkMenuHandler;
import app.ui.handler.BookmarkViewModel;
import app.ui.handler.BookmarkTabCallback;
import app.databinding.BookmarkBinding;
import app.db.migrations.DownloadInfo;
import app.downloads.ui.DownloadListFragment;
import app.downloads.ui.DownloadViewModel;
import app.downloads.ui.RenameResultCallback;
import app.recycler.ActionListener;
import app.media.MediaFileHelper;
import app.popup.BasePopupMenu;
import app.report.ReportFile;
import app.model.SelectionGroup;
import diagnostics.CrashReportFiles;
import diagnostics.ReportStore;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Collections;
import java.util.List;

public final class MultiListener implements TabLayoutMediator.TabConfigurationStrategy, ActionListener,
        ActivityResultCallback, com.facebook.internal.m_2.a_2 {

    /**
     * What this holds depends on which callback the instance is used as, and each method casts it
     * to its own type.
     */
    public final Object target;

    public MultiListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List titles = (List) this.target;
        int defaultTab = FacebookActivity.DEFAULT_TAB;
        // The resource id at the tab's position serves as the tab text, the tab id and the view
        // id. For example, position 1 of [idA, idB] labels and identifies the tab with idB.
        int titleRes = (Integer) titles.get(position);
        tab.setText(titleRes);
        tab.id = titleRes;
        View tabView = tab.view;
        // The view id is set only when the tab already has a view.
        if (tabView != null) {
            tabView.setId(titleRes);
        }
    }

    @Override
    public final void onActivityResult(Object value) {
        BaseFragment fragment = (DownloadListFragment) this.target;
        ActivityResult result = (ActivityResult) value;
        int defaultFlag = DownloadListFragment.DEFAULT_FLAG;
        fragment.getClass();
        Intent data = result.t;
        // A result without a data intent is ignored.
        if (data != null) {
            SelectionGroup group = (SelectionGroup) data.getSerializableExtra(AppUtils.decodeBase64Utf8(""));
            // The group is applied only when s equals -1. Its position then picks the action: 0
            // stores it as filterState, 1 renames, and any other value does nothing.
            if (-1 == result.s) {
                int position = group.position;
                if (position == 0) {
                    ((DownloadViewModel) fragment.viewModel).filterState.setValue(group);
                } else if (1 == position) {
                    DownloadViewModel viewModel = (DownloadViewModel) fragment.viewModel;
                    // Renaming uses only the group's first item, so a group with no items throws
                    // here.
                    DownloadInfo downloadInfo = (DownloadInfo) group.items.get(0);
                    String label = group.label;
                    viewModel.getClass();
                    // A new group of kind 1 holds only that item and the new label. It goes to
                    // RenameResultCallback along with the view model for when MediaFileHelper
                    // reports back.
                    SelectionGroup renamedGroup = new SelectionGroup(1);
                    renamedGroup.label = label;
                    List list = Collections.singletonList(downloadInfo);
                    renamedGroup.items.addAll(list);
                    MediaFileHelper.renameFile(downloadInfo, label,
                        new RenameResultCallback(viewModel, downloadInfo, label, renamedGroup));
                }
            }
        }
    }

    @Override
    public final void c(boolean enabled) {
        String reportSource = (String) this.target;
        // Only when enabled is true is the report source parsed and written. False does nothing.
        if (enabled) {
            try {
                ReportFile reportFile = new ReportFile(reportSource);
                // A report missing either its content or its timestamp is not written.
                if (reportFile.content != null && reportFile.timestamp != null) {
                    String directory = ReportStore.folderName;
                    // The report's string form is written to the crash report file named by the
                    // report, replacing any existing contents. Any exception from parsing or
                    // writing is swallowed below.
                    java.nio.file.Files.write(CrashReportFiles.file(reportFile.fileName).toPath(), reportFile.toString().getBytes());
                }
            } catch (Exception exception) {
                // a report that can't be read is skipped
            }
        }
    }

    @Override
    public final void onAction(Object item, int position, Object action) {
        BaseActivity activity = (BookmarkActivity) this.target;
        BookmarkRecord bookmarkRecord = (BookmarkRecord) item;
        Integer actionId = (Integer) action;
        int defaultPosition = BookmarkActivity.DEFAULT_POSITION;
        activity.getClass();
        // Action 0 opens a popup menu next to the item's row in the list, action 1 saves the
        // bookmark's URL as a tab, and any other id does nothing.
        if (actionId.intValue() == 0) {
            BasePopupMenu menu = new BookmarkPopupMenu(activity, 1);
            menu.adapterCallback = new BookmarkMenuHandler(activity, 0, bookmarkRecord);
            menu.showNearItem(position, ((BookmarkBinding) activity.binding).recyclerView);
        } else if (1 == actionId.intValue()) {
            BookmarkViewModel bookmarkViewModel = (BookmarkViewModel) activity.viewModel;
            bookmarkViewModel.getClass();
            int version = TabDatabase.DEFAULT_INDEX;
            TabDatabase tabDatabase = TabDatabase.InstanceHolder.INSTANCE;
            String url = bookmarkRecord.url;
            BookmarkTabCallback tabCallback = new BookmarkTabCallback(bookmarkViewModel, bookmarkRecord);
            tabDatabase.getClass();
            // saveTab is called statically and reports back through BookmarkTabCallback, which
            // holds the view model and the bookmark record.
            TabDatabase.saveTab(url, tabCallback);
        }
    }
}
