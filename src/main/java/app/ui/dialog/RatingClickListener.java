package app.ui.dialog;

import static app.util.AppUtils.decodeBase64Utf8;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.lifecycle.MutableLiveData;

import tracking.Action;
import app.analytics3.AppContext;
import app.bookmark.edit.BookmarkEditDialog;
import app.cardholder.AdDownloadDialog;
import app.databinding.AdDialogBinding;
import app.databinding.RatingDialogBinding;
import app.dialog2.FileSelectionPanel;
import app.event.EventTracker;
import app.io.IntentUtils;
import app.io.MmkvStore;
import app.model2.DownloadInfo;
import app.adapter2.TaskListAdapter;
import app.source.BaseActivity;
import app.source.BaseDialogFragment;

import com.mivinia.highspeed.park.ui.info.feedback.FeedbackActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity$RatingCallback;

import java.util.ArrayList;

import main.MainViewModel;

public final class RatingClickListener implements OnClickListener {
    public final int kind;
    public final BaseDialogFragment owner;

    public RatingClickListener(BaseDialogFragment dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment dialog;
        switch (kind) {
            case 0: {
                dialog = (RatingDialogFragment) owner;
                RatingListener listener = ((RatingDialogFragment) owner).listener;

                if (listener != null) {
                    float rating = ((RatingDialogBinding) dialog.binding).ratingBar.getRating();
                    MainActivity$RatingCallback callback = (MainActivity$RatingCallback) listener;
                    BaseActivity activity = callback.this$0;
                    int type2 = MainActivity.INITIAL_TAB;
                    MainViewModel viewModel = (MainViewModel) activity.viewModel;
                    EventTracker tracker = EventTracker.INSTANCE;
                    String text = decodeBase64Utf8("");
                    AppContext.forwardEvent(text, Action.E, null, null, null);

                    MutableLiveData<Boolean> rated = viewModel.expanded;
                    Boolean value = Boolean.TRUE;
                    rated.setValue(value);
                    MmkvStore.put(value, decodeBase64Utf8(""));

                    // Low ratings open the feedback screen, others open an external view intent.
                    Intent intent;
                    if (rating < 4.0F) {
                        MainActivity mainActivity = callback.this$0;
                        String link = IntentUtils.baseLink;
                        intent = new Intent(mainActivity, FeedbackActivity.class);
                    } else {
                        String link = IntentUtils.baseLink;
                        String uri = String.format(decodeBase64Utf8(""),
                                decodeBase64Utf8(""));
                        intent = new Intent(decodeBase64Utf8("")).setData(Uri.parse(uri))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    try {
                        callback.this$0.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                dialog.i0(false, false);
            } break;
            case 1: {
                dialog = (BookmarkEditDialog) owner;
                int type = BookmarkEditDialog.DEFAULT_INDEX;
                dialog.i0(false, false);
            } break;
            default: {
                dialog = (AdDownloadDialog) owner;

                FileSelectionPanel holder = ((AdDownloadDialog) owner).adapterHolder;
                if (holder != null) {
                    boolean isSelected = ((AdDialogBinding) dialog.binding).checkAll.isChecked();
                    TaskListAdapter adapter = holder.adapter;

                    if (adapter != null) {
                        for (final DownloadInfo entry : (ArrayList<DownloadInfo>) adapter.items) {
                            entry.completed = isSelected;
                            adapter.updateSelection(entry);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } break;
        }
    }
}
