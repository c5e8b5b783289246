package app.ui.dialog;

import static app.util.AppUtils.decodeBase64Utf8;
import static app.util.AppUtils.findDescendantById;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import tracking.Action;
import app.analytics3.AppContext;
import app.databinding.RatingDialogBinding;
import app.event.EventTracker;
import app.io.MmkvStore;
import app.source.BaseDialogFragment;
import androidx.viewbinding.ViewBinding;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.main.MainActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity$RatingCallback;

public class RatingDialogFragment extends BaseDialogFragment {
    public static final int STATE_NONE;
    public RatingListener listener;

    static {
        STATE_NONE = 0;
    }

    @Override
    public final void initViews() {}

    @Override
    public final void initData() {
        RatingDialogBinding dialog = (RatingDialogBinding) binding;

        dialog.buttonLater.setOnClickListener(new DialogClickListener(this, 0));

        dialog.iconSubmit.setOnClickListener(new RatingClickListener(this, 0));
    }

    @Override
    public final void restoreArguments(Bundle bundle) {}

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        RatingListener listener = this.listener;

        if (listener != null) {
            MainActivity$RatingCallback activityListener = (MainActivity$RatingCallback) listener;
            if (!activityListener.val$skipTracking) {
                int type2 = MainActivity.INITIAL_TAB;
                String text = decodeBase64Utf8("");
                MmkvStore.put(System.currentTimeMillis(), text);
                EventTracker tracker = EventTracker.INSTANCE;
                AppContext.forwardEvent(decodeBase64Utf8(""), Action.E, null, null, null);
            }
        }

        super.show(fragmentManager, "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.be, container, false);

        int id = R.id.cx;
        View view = findDescendantById(id, root);
        if (view != null) {
            AppCompatButton buttonLater = (AppCompatButton) view;

            id = R.id.jm;
            view = findDescendantById(id, root);
            if (view != null) {
                AppCompatImageView iconSubmit = (AppCompatImageView) view;

                id = R.id.lu;
                view = findDescendantById(id, root);
                if (view != null) {
                    LinearLayout layoutRoot = (LinearLayout) view;

                    id = R.id.p4;
                    view = findDescendantById(id, root);
                    if (view != null) {
                        AppCompatRatingBar ratingBar = (AppCompatRatingBar) view;

                        id = R.id.tz;
                        view = findDescendantById(id, root);
                        if (view != null) {
                            AppCompatTextView textTitle1 = (AppCompatTextView) view;

                            id = R.id.um;
                            view = findDescendantById(id, root);
                            if (view != null) {
                                AppCompatTextView textTitle2 = (AppCompatTextView) view;
                                return new RatingDialogBinding(
                                        (FrameLayout) root,
                                        buttonLater,
                                        iconSubmit,
                                        ratingBar);
                            }
                        }
                    }
                }
            }
        }

        String name = root.getResources().getResourceName(id);
        throw new NullPointerException(decodeBase64Utf8("").concat(name));
    }
}
