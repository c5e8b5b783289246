/*
 * Shows a status screen whose look depends on an integer type argument. createBinding inflates the
 * layout and looks up every required child, initViews reads the type from the argument bundle and
 * marks one of three bars while swapping the icon and label for types 2 and 3, and initObservers
 * attaches the retry and cancel buttons to listeners that get this fragment. The screen is tied to
 * a parent FileTypeViewModel and its own StatusViewModel. binding must already hold a
 * ProgressStatusBinding when initViews and initObservers run, since both cast it.
 */
package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivinia.highspeed.park.R;

import app.io.UiUtils;

import app.databinding.ProgressStatusBinding;

import app.observe.MultiActionClickListener;

import app.observe.DialogClickListener;

import app.source.BaseFragment;

import app.guide.FileTypeViewModel;

import app.util.AppUtils;

import androidx.viewbinding.ViewBinding;

public class ProgressStatusFragment extends BaseFragment {

    /**
     * Set from ARG_TYPE in initViews; 1, 2 and 3 each pick a bar to highlight, and any other value
     * leaves the layout as inflated.
     */
    public int type;

    /**
     * Bundle key under which the integer type read by initViews is stored.
     */
    public static final String ARG_TYPE = AppUtils.decode("");

    @Override
    public final Class<FileTypeViewModel> parentViewModelClass() {
        return FileTypeViewModel.class;
    }

    @Override
    public final Class<StatusViewModel> viewModelClass() {
        return StatusViewModel.class;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the root is later cast to ConstraintLayout when the
        // binding is built.
        View view = inflater.inflate(R.layout.by, container, false);
        // viewId is updated before each lookup so that, when one returns null, the exception below
        // names the missing id; for example, if R.id.dn is absent, viewId still holds R.id.dn when
        // the nesting falls through.
        int viewId = R.id.cf;
        AppCompatButton cancelButton = (AppCompatButton) AppUtils.findChildViewById(viewId, view);
        if( cancelButton != null ) {
            viewId = R.id.ct;
            AppCompatButton retryButton = (AppCompatButton) AppUtils.findChildViewById(viewId, view);
            if( retryButton != null ) {
                viewId = R.id.dn;
                // body, bar4 and message must be present for the binding to be built, yet none of
                // them is passed to ProgressStatusBinding.
                LinearLayout body = (LinearLayout) AppUtils.findChildViewById(viewId, view);
                if( body != null ) {
                    viewId = R.id.jp;
                    AppCompatImageView bar1 = (AppCompatImageView) AppUtils.findChildViewById(viewId, view);
                    if( bar1 != null ) {
                        viewId = R.id.jq;
                        AppCompatImageView bar2 = (AppCompatImageView) AppUtils.findChildViewById(viewId, view);
                        if( bar2 != null ) {
                            viewId = R.id.jr;
                            AppCompatImageView bar3 = (AppCompatImageView) AppUtils.findChildViewById(viewId, view);
                            if( bar3 != null ) {
                                viewId = R.id.js;
                                AppCompatImageView bar4 = (AppCompatImageView) AppUtils.findChildViewById(viewId, view);
                                if( bar4 != null ) {
                                    viewId = R.id.k0;
                                    AppCompatImageView icon = (AppCompatImageView) AppUtils.findChildViewById(viewId, view);
                                    if( icon != null ) {
                                        viewId = R.id.tv;
                                        AppCompatTextView label = (AppCompatTextView) AppUtils.findChildViewById(viewId, view);
                                        if( label != null ) {
                                            viewId = R.id.um;
                                            AppCompatTextView message = (AppCompatTextView) AppUtils.findChildViewById(viewId, view);
                                            if( message != null ) {
                                                // Reached only when all nine lookups returned a
                                                // view.
                                                return new ProgressStatusBinding(
                                                        (ConstraintLayout) view,
                                                        cancelButton, retryButton, bar1, bar2, bar3, icon, label
                                                );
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

        // Any failed lookup ends here, with the resource name of the failing id appended to the
        // message.
        throw new NullPointerException(AppUtils.decode("").concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void initArguments() {}

    @Override
    public final void initViews() {
        // Size of 14 by 6 dp with an 8 dp start margin, given only to the bar that matches the
        // type.
        LinearLayout.LayoutParams highlightedBarLayoutParams = new LinearLayout.LayoutParams(
                (int) UiUtils.dpToPx(requireContext(), 14.0F),
                (int) UiUtils.dpToPx(requireContext(), 6.0F)
        );

        highlightedBarLayoutParams.setMarginStart((int) UiUtils.dpToPx(requireContext(), 8.0F));

        // With x null the method returns before touching any view, so the screen keeps its
        // inflated layout.
        if (x == null) {
            return;
        }

        int argType = x.getInt(ARG_TYPE);
        type = argType;

        AppCompatImageView highlightedBar = null;
        // Type 1 keeps the layout's icon and label and only resizes bar1; 2 and 3 also swap the
        // icon background and label text. Other values match no case, highlightedBar stays null
        // and nothing is restyled.
        switch( type ) {
            case 1:
                ((ProgressStatusBinding) binding).bar1.setLayoutParams(highlightedBarLayoutParams);
                highlightedBar = ((ProgressStatusBinding) binding).bar1;
                break;
            case 2:
                ((ProgressStatusBinding) binding).icon.setBackgroundResource(R.drawable.jj);
                ((ProgressStatusBinding) binding).label.setText(R.string.fo);

                ((ProgressStatusBinding) binding).bar2.setLayoutParams(highlightedBarLayoutParams);
                highlightedBar = ((ProgressStatusBinding) binding).bar2;
                break;
            case 3:
                ((ProgressStatusBinding) binding).icon.setBackgroundResource(R.drawable.jk);
                ((ProgressStatusBinding) binding).label.setText(R.string.fp);

                ((ProgressStatusBinding) binding).bar3.setLayoutParams(highlightedBarLayoutParams);
                highlightedBar = ((ProgressStatusBinding) binding).bar3;
        }
        // The chosen bar gets the d2 background after its layout params were replaced above.
        if (highlightedBar != null) {
            highlightedBar.setBackgroundResource(R.drawable.d2);
        }
    }

    @Override
    public final void initObservers() {
        ((ProgressStatusBinding) binding).retryButton.setOnClickListener(new MultiActionClickListener(1, this));
        ((ProgressStatusBinding) binding).cancelButton.setOnClickListener(new DialogClickListener(1, this));
    }

    @Override
    public final void initListeners() {}
}
