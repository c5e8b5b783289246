/*
 * A dialog that builds its view binding by hand, requests an ad in initViews, and shows it through
 * loadAd once AdCallback reports back. AdCallback sets pendingRefresh, the show callback in loadAd
 * clears it, and onResume calls loadAd again while it stays set. This way a load that finishes
 * while the dialog is paused is shown when it returns. Showing the dialog also forwards a SHOW
 * analytics event, and initData attaches the click listeners.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import tracking.Action;
import app.analytics3.AppContext;
import app.databinding.DialogAdBinding;
import app.event.EventTracker;
import app.event.EventType;
import app.guide2.ActionBinder;
import app.source.BaseDialogFragment;
import app.ui.actions.ActionClickListener;
import app.ui.actions.NavClickListener;
import app.util.AppUtils;
import ads2.AdManager;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.CardView;

public class AdDialogFragment extends BaseDialogFragment {
    public static final int STATE_DEFAULT;
    public ActionBinder presenter;
    /**
     * True from a finished load until the show callback runs; onResume reads it.
     */
    public boolean pendingRefresh = false;

    static {
        STATE_DEFAULT = 0;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.bd, container, false);
        // i is updated before each lookup, so the exception names the first view that is missing.
        // For example, if the continue button is found but the quit button is not, i holds
        // R.id.cw.
        int i = R.id.ce;
        AppCompatButton buttonContinue = (AppCompatButton) AppUtils.findDescendantById(R.id.ce, inflate);

        if (buttonContinue != null) {
            i = R.id.cw;
            AppCompatButton buttonQuit = (AppCompatButton) AppUtils.findDescendantById(R.id.cw, inflate);

            if (buttonQuit != null) {
                i = R.id.i_;
                CardView adContainer = (CardView) AppUtils.findDescendantById(R.id.i_, inflate);

                if (adContainer != null) {
                    i = R.id.ul;
                    AppCompatTextView tvTitle = (AppCompatTextView) AppUtils.findDescendantById(R.id.ul, inflate);

                    if (tvTitle != null) {
                        i = R.id.um;
                        AppCompatTextView tvMessage = (AppCompatTextView) AppUtils.findDescendantById(R.id.um, inflate);
                        if (tvMessage != null) {
                            return new DialogAdBinding((ConstraintLayout) inflate, buttonContinue, buttonQuit, adContainer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // The caller's tag is not used; the dialog is always shown under a fixed tag.
        super.show(fragmentManager, "");
        AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.SHOW, null, null, null);
    }

    @Override
    public final void restoreArguments(Bundle state) {
    }

    @Override
    public final void initViews() {
        String name = EventType.G.name();
        EventTracker.trackEvent(0, AppUtils.decodeBase64Utf8(""), name);
        // The same event-type name goes to the tracking event and the ad request. The AdCallback
        // holds this fragment so a finished load can call loadAd.
        AdManager.loadAd(requireActivity(), AppUtils.decodeBase64Utf8(""), name, new AdCallback(this));
    }

    /**
     * Shows the ad into the binding through the AdManager singleton. The anonymous callback clears
     * pendingRefresh so onResume does not show the ad again. The fragment must be attached,
     * because requireActivity throws otherwise.
     */
    public final void loadAd() {
        AdManager companion = AdManager.InstanceHolder.INSTANCE;
        companion.showAd(requireActivity(), ((DialogAdBinding) this.binding).v, AppUtils.decodeBase64Utf8(""), EventType.G.name(), new android.support.v4.media.b_2() {
            @Override
            public final void b(boolean visible, boolean timer) {
                AdDialogFragment.this.pendingRefresh = false;
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Handles a load that finished while the dialog was paused: AdCallback set the flag but
        // skipped loadAd.
        if (this.pendingRefresh) {
            loadAd();
        }
    }

    @Override
    public final void initData() {
        ((DialogAdBinding) this.binding).t.setOnClickListener(new ActionClickListener(2, this));
        ((DialogAdBinding) this.binding).u.setOnClickListener(new NavClickListener(1, this));
    }
}
