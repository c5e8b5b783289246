/*
 * Builds the file picker panel inside a dialog fragment and wires up its buttons, list and
 * observers. The constructor blocks cancelling, inflates the picker layout and looks up four
 * required views. It then connects a TaskListAdapter to the view model's selection and state and
 * attaches the click handlers. The first button goes through DialogActionListener and the second
 * through ClickRouter kind 0, which reads this panel's mode, adapter, holder and listener.
 * toFileItem converts each selected item into the database-side DownloadInfo that ClickRouter
 * passes on.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.CardView;

import app.adapter2.TaskListAdapter;
import app.cardholder.AdDownloadDialog;
import app.cardholder.CardListener;
import app.db.migrations.DownloadInfo;
import app.download.screen.EventDispatcher;
import app.io.UiUtils;
import app.databinding.PickerBinding;
import app.observe.MixedEventObserver;
import app.observe.NavigationObserver;
import app.source.DownloadViewModel;
import app.util.AppUtils;

public final class FileSelectionPanel {

    public final ViewGroup container;
    public final PickerBinding binding;
    public final ItemListener holder;

    /**
     * Created in the constructor; ClickRouter reads its selectedItems when the second button is
     * clicked.
     */
    public TaskListAdapter adapter;
    /**
     * Never set here and may stay null, in which case ClickRouter confirms without delivering the
     * list.
     */
    public CardListener listener;

    public final DownloadViewModel viewModel;

    public final String mode;

    public FileSelectionPanel(
            AdDownloadDialog fragment,
            FrameLayout container,
            String mode,
            androidx.lifecycle.LiveData resultLiveData,
            DownloadViewModel viewModel,
            AdDownloadDialog.AdListener2 holder
    ) {

        fragment.cancelable = false;

        Dialog dialog = fragment.T0;

        // The dialog may not exist yet, so it is made non-cancelable only when present.
        if (dialog != null) {

            dialog.setCancelable(false);
        }

        this.mode = mode;
        this.viewModel = viewModel;
        this.container = container;
        this.holder = holder;

        LayoutInflater layoutInflater = fragment.x0;

        // The inflater is created once and cached back on the fragment for later use.
        if (layoutInflater == null) {
            layoutInflater = fragment.onGetLayoutInflater(null);
            fragment.x0 = layoutInflater;
        }

        View inflate = layoutInflater.inflate(R.layout.cy, container, false);

        // id always holds the view currently being looked up, so the failure message names the
        // first missing one; for example, a missing list reports the resource name of R.id.pi.
        int id = R.id.i_;

        CardView cardView = (CardView) AppUtils.findDescendantById(R.id.i_, inflate);

        if (cardView != null) {

            id = R.id.ln;

            LinearLayout linearLayout = (LinearLayout) AppUtils.findDescendantById(R.id.ln, inflate);

            if (linearLayout != null) {

                id = R.id.lo;

                LinearLayout linearLayout2 = (LinearLayout) AppUtils.findDescendantById(R.id.lo, inflate);

                if (linearLayout2 != null) {

                    id = R.id.pi;

                    RecyclerView recyclerView = (RecyclerView) AppUtils.findDescendantById(R.id.pi, inflate);

                    if (recyclerView != null) {

                        binding = new PickerBinding((ConstraintLayout) inflate, cardView, linearLayout, linearLayout2, recyclerView);

                        // Passing the fragment as owner ties this observer, like the one on
                        // selection results below, to the fragment's lifecycle.
                        resultLiveData.observe(fragment, new NavigationObserver(5, this));

                        adapter = new TaskListAdapter(viewModel.selection, viewModel.state);

                        ((SimpleItemAnimator) recyclerView.getItemAnimator()).g = false;

                        recyclerView.setAdapter(adapter);

                        linearLayout.setOnClickListener(new DialogActionListener(FileSelectionPanel.this, fragment));

                        adapter.selectionMap = new EventDispatcher(FileSelectionPanel.this, 1, fragment);

                        linearLayout2.setOnClickListener(new ClickRouter(FileSelectionPanel.this, 0, fragment));

                        viewModel.selection.results.observe(fragment, new MixedEventObserver(5, FileSelectionPanel.this));

                        return;
                    }
                }
            }
        }

        // Reached only when one of the four required views is absent from the inflated layout.
        String name = inflate.getResources().getResourceName(id);

        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(name));
    }

    /**
     * Copies fields across under different names, for example title into url and size into
     * endTime; taskId is derived from the item's mimeType through UiUtils.digestWithTime.
     */
    public static DownloadInfo toFileItem(app.model2.DownloadInfo item) {
        DownloadInfo fileItem2 = new DownloadInfo();
        fileItem2.url = item.title;
        fileItem2.referer = item.thumbnail;
        fileItem2.taskId = UiUtils.digestWithTime(item.mimeType);
        fileItem2.endTime = item.size;
        fileItem2.mimeType = item.url;
        fileItem2.cookies = item.path;
        fileItem2.priority = item.priority;
        fileItem2.userAgent = item.name;
        return fileItem2;
    }
}
