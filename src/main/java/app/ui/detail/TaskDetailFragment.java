/*
 * Shows the details of one download task in a dialog. restoreArguments reads the task out of the
 * argument bundle. createBinding inflates the layout and checks that every expected child view is
 * present. initViews writes the task's fields into the text views, and initData wires the action
 * button. initViews reads task without a null check, so restoreArguments must have set it first.
 */
package app.ui.detail;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

import app.db.migrations.DownloadInfo;
import app.databinding.TaskDetailBinding;
import app.io.UiUtils;
import app.source.BaseDialogFragment;
import app.ui.click2.TargetClickListener;
import app.util.AppUtils;

public class TaskDetailFragment extends BaseDialogFragment {

    /**
     * Null until restoreArguments runs; every text written in initViews is taken from it.
     */
    public DownloadInfo task;
    public static final int INITIAL_INDEX = 0;

    @Override
    public final void restoreArguments(Bundle bundle) {
        // getSerializable returns null when the bundle has no entry under the decoded key, and the
        // cast lets null through, so a missing argument only fails later, when initViews
        // dereferences task.
        task = (DownloadInfo) bundle.getSerializable(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * The date line uses DateUtils with the date, year and time flags, which reads its number as
     * milliseconds since the epoch. The size line uses Formatter.formatFileSize, which scales a
     * byte count into units, so 2048 comes out as about 2 kB. The duration line goes through
     * UiUtils.formatDuration.
     */
    @Override
    public final void initViews() {
        ((TaskDetailBinding) binding).urlText.setText(task.url);
        ((TaskDetailBinding) binding).pathText.setText(task.filePath);
        ((TaskDetailBinding) binding).dateText.setText(DateUtils.formatDateTime(DownloaderApp.instance, task.downloadedBytes, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME));
        ((TaskDetailBinding) binding).nameText.setText(task.fileName);
        ((TaskDetailBinding) binding).sizeText.setText(Formatter.formatFileSize(DownloaderApp.instance, task.endTime));
        ((TaskDetailBinding) binding).durationText.setText(UiUtils.formatDuration(task.startTime));
    }

    /**
     * The button's behavior lives in TargetClickListener, built with the tag 1 and this fragment.
     */
    @Override
    public final void initData() {
        ((TaskDetailBinding) binding).actionButton.setOnClickListener(new TargetClickListener(1, this));
    }

    /**
     * Each lookup sets id just before it runs, so when one returns null the throw below names
     * exactly that view. The seven inner ConstraintLayouts and seven of the thirteen text views
     * are only checked for presence. Only the button and the other six text views are kept in the
     * binding.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The container is passed only for layout parameters; attachToRoot is false, so the view
        // is not added to it here.
        View view = inflater.inflate(R.layout.bc, container, false);
        // Every required child view is looked up; the id of the first missing one is reported.
        int id = R.id.cu;
        AppCompatButton actionButton = (AppCompatButton) AppUtils.findChildViewById(R.id.cu, view);
        if (actionButton != null) {
            // This id is written as a literal number rather than an R constant; like the other
            // ConstraintLayout checks, it is tested for presence only.
            id = 2131362197;
            if ((ConstraintLayout) AppUtils.findChildViewById(2131362197, view) != null) {
                id = R.id.dz;
                if ((ConstraintLayout) AppUtils.findChildViewById(R.id.dz, view) != null) {
                    id = R.id.e1;
                    if ((ConstraintLayout) AppUtils.findChildViewById(R.id.e1, view) != null) {
                        id = R.id.e3;
                        if ((ConstraintLayout) AppUtils.findChildViewById(R.id.e3, view) != null) {
                            id = R.id.e4;
                            if ((ConstraintLayout) AppUtils.findChildViewById(R.id.e4, view) != null) {
                                id = R.id.e6;
                                if ((ConstraintLayout) AppUtils.findChildViewById(R.id.e6, view) != null) {
                                    id = R.id.e8;
                                    if ((ConstraintLayout) AppUtils.findChildViewById(R.id.e8, view) != null) {
                                        id = R.id.tp;
                                        AppCompatTextView durationText = (AppCompatTextView) AppUtils.findChildViewById(R.id.tp, view);
                                        if (durationText != null) {
                                            id = R.id.tq;
                                            if ((AppCompatTextView) AppUtils.findChildViewById(R.id.tq, view) != null) {
                                                id = R.id.u1;
                                                AppCompatTextView urlText = (AppCompatTextView) AppUtils.findChildViewById(R.id.u1, view);
                                                if (urlText != null) {
                                                    id = R.id.u2;
                                                    if ((AppCompatTextView) AppUtils.findChildViewById(R.id.u2, view) != null) {
                                                        id = R.id.u4;
                                                        AppCompatTextView pathText = (AppCompatTextView) AppUtils.findChildViewById(R.id.u4, view);
                                                        if (pathText != null) {
                                                            id = R.id.u5;
                                                            if ((AppCompatTextView) AppUtils.findChildViewById(R.id.u5, view) != null) {
                                                                id = R.id.u_;
                                                                AppCompatTextView nameText = (AppCompatTextView) AppUtils.findChildViewById(R.id.u_, view);
                                                                if (nameText != null) {
                                                                    id = R.id.ua;
                                                                    if ((AppCompatTextView) AppUtils.findChildViewById(R.id.ua, view) != null) {
                                                                        id = R.id.ud;
                                                                        AppCompatTextView sizeText = (AppCompatTextView) AppUtils.findChildViewById(R.id.ud, view);
                                                                        if (sizeText != null) {
                                                                            id = R.id.ue;
                                                                            if ((AppCompatTextView) AppUtils.findChildViewById(R.id.ue, view) != null) {
                                                                                id = R.id.uj;
                                                                                AppCompatTextView dateText = (AppCompatTextView) AppUtils.findChildViewById(R.id.uj, view);
                                                                                if (dateText != null) {
                                                                                    id = R.id.uk;
                                                                                    if ((AppCompatTextView) AppUtils.findChildViewById(R.id.uk, view) != null) {
                                                                                        id = R.id.um;
                                                                                        if ((AppCompatTextView) AppUtils.findChildViewById(R.id.um, view) != null) {
                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                            // layout's top-level view must be one; the argument
                                                                                            // order is button, duration, url, path, name, size,
                                                                                            // date.
                                                                                            return new TaskDetailBinding((ConstraintLayout) view, actionButton,
                                                                                                    durationText, urlText, pathText, nameText, sizeText,
                                                                                                    dateText);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // The decoded prefix is joined to that name and thrown as a NullPointerException. A layout
        // that lacks a required view therefore fails when the dialog's view is created, not later
        // in initViews.
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }
}
