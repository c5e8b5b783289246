/*
 * Builds one page of a three-page status pager. createBinding inflates the layout and checks that
 * every required view exists. initViews then reads the page number and status key from the
 * fragment arguments. The status picks a text colour, a button background and an indicator
 * background, and the page number picks the titles, images and step text. Pages 1 and 2 highlight
 * the first or second indicator, and page 3 reveals the action area and highlights the third. The
 * helpers read itemLayoutParams and iconBackgroundRes, so they depend on initViews having set both
 * first.
 */
package app.status.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivinia.highspeed.park.R;

import app.ui.screen.ActionClickListener;

import app.io.UiUtils;

import app.databinding.StatusBinding;


import app.source.BaseFragment;

import app.util.AppUtils;

import guide.GuideLauncherViewModel;

public class StatusPageFragment extends BaseFragment<StatusBinding, StatusViewModel, GuideLauncherViewModel> {

    /**
     * Argument keys shared with StatusPagerAdapter, which writes the page number and status under
     * them for initViews to read back.
     */
    public static final String ARG_PAGE = AppUtils.decodeBase64Utf8("");
    public static final String ARG_STATUS = AppUtils.decodeBase64Utf8("");
    /**
     * Size and margin for the highlighted indicator, built in initViews before any helper runs;
     * one instance is reused by whichever helper the page calls.
     */
    public LinearLayout.LayoutParams itemLayoutParams;
    /**
     * stateType is the 1-based page number; the three resource ids are set only inside a matching
     * status branch of initViews and then read by the lines after it and by the helpers.
     */
    public int stateType, colorRes, backgroundRes, iconBackgroundRes;

    // Inflates the layout and binds its views; a missing view fails with its resource name.
    @Override
    public final StatusBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bx, container, false);
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return, so the code
        // after it can report the view that was missing.
        missingId:
        {
            // id is assigned before every lookup so that, after a break, it still holds the id of
            // the view that failed.
            id = R.id.ct;
            AppCompatButton actionButton = (AppCompatButton) AppUtils.findChildViewById(id, view);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.dm;
            ConstraintLayout actionLayout = (ConstraintLayout) AppUtils.findChildViewById(id, view);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.dn;
            // Some views are only checked for presence and are not passed to StatusBinding.
            if ((LinearLayout) AppUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.du;
            if ((ConstraintLayout) AppUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.dv;
            ConstraintLayout detailsLayout = (ConstraintLayout) AppUtils.findChildViewById(id, view);
            if (detailsLayout == null) {
                break missingId;
            }
            id = R.id.jm;
            AppCompatImageView closeImage = (AppCompatImageView) AppUtils.findChildViewById(id, view);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.jp;
            AppCompatImageView firstIndicator = (AppCompatImageView) AppUtils.findChildViewById(id, view);
            if (firstIndicator == null) {
                break missingId;
            }
            id = R.id.jq;
            AppCompatImageView secondIndicator = (AppCompatImageView) AppUtils.findChildViewById(id, view);
            if (secondIndicator == null) {
                break missingId;
            }
            id = R.id.jr;
            AppCompatImageView thirdIndicator = (AppCompatImageView) AppUtils.findChildViewById(id, view);
            if (thirdIndicator == null) {
                break missingId;
            }
            id = R.id.k1;
            AppCompatImageView primaryImage = (AppCompatImageView) AppUtils.findChildViewById(id, view);
            if (primaryImage == null) {
                break missingId;
            }
            id = R.id.k2;
            AppCompatImageView secondaryImage = (AppCompatImageView) AppUtils.findChildViewById(id, view);
            if (secondaryImage == null) {
                break missingId;
            }
            id = R.id.lp;
            if ((LinearLayout) AppUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.lq;
            if ((LinearLayout) AppUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tn;
            if ((AppCompatTextView) AppUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.to;
            AppCompatTextView accentText = (AppCompatTextView) AppUtils.findChildViewById(id, view);
            if (accentText == null) {
                break missingId;
            }
            id = R.id.ts;
            AppCompatTextView titleText = (AppCompatTextView) AppUtils.findChildViewById(id, view);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tt;
            AppCompatTextView noteText = (AppCompatTextView) AppUtils.findChildViewById(id, view);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.tu;
            if ((AppCompatTextView) AppUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.tw;
            AppCompatTextView stepText = (AppCompatTextView) AppUtils.findChildViewById(id, view);
            if (stepText == null) {
                break missingId;
            }
            id = R.id.ty;
            AppCompatTextView secondaryText = (AppCompatTextView) AppUtils.findChildViewById(id, view);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.um;
            if ((AppCompatTextView) AppUtils.findChildViewById(id, view) == null) {
                break missingId;
            }
            // Arguments must follow the StatusBinding constructor's order; the root view is cast
            // to ConstraintLayout.
            return new StatusBinding((ConstraintLayout) view, actionButton, actionLayout, detailsLayout,
                    closeImage, firstIndicator, secondIndicator, thirdIndicator, primaryImage, secondaryImage,
                    accentText, titleText, noteText, stepText, secondaryText);
        }
        // Reached only through a break; getResourceName turns the failing id into its readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The int casts truncate any fractional pixel count, so a result of 20.9 becomes 20.
        itemLayoutParams = new LinearLayout.LayoutParams(
                (int) UiUtils.dpToPx(requireContext(), 14),
                (int) UiUtils.dpToPx(requireContext(), 6)
        );
        itemLayoutParams.setMarginStart((int) UiUtils.dpToPx(requireContext(), 8));

        Bundle arguments = getArguments();
        // Without arguments the method stops here, leaving texts, images and colours as the layout
        // defines them; only the layout params have been built.
        if (arguments == null) {
            return;
        }

        // A missing status string falls back to a default value rather than null, so the equals
        // calls below cannot fail on it.
        String status = arguments.getString(ARG_STATUS, AppUtils.decodeBase64Utf8(""));
        // Bundle.getInt returns 0 when the key is absent; 0 matches no case in the switches, so
        // only the status-wide settings would apply.
        stateType = arguments.getInt(ARG_PAGE);

        // The status is tested against three keys in order and only the first match applies; if
        // none matches, no per-status resource or text is set.
        if (status.equals(AppUtils.decodeBase64Utf8(""))) {
            colorRes = R.color.bs;
            backgroundRes = R.drawable.eg;
            iconBackgroundRes = R.drawable.d4;

            binding.stepText.setVisibility(View.VISIBLE);
            // Cases 1 and 2 fill the title, images and secondary line and highlight their
            // indicator; case 3 only reveals the action area; any other page number changes
            // nothing here.
            switch (stateType) {
                case 1:
                    binding.titleText.setText(R.string.fu);
                    binding.primaryImage.setImageResource(R.drawable.jb);
                    binding.secondaryText.setText(R.string.fq);
                    binding.secondaryImage.setImageResource(R.drawable.jc);
                    applyFirstStyle();
                    break;
                case 2:
                    binding.titleText.setText(R.string.fv);
                    binding.primaryImage.setImageResource(R.drawable.jd);
                    binding.secondaryText.setText(R.string.fr);
                    binding.secondaryImage.setImageResource(R.drawable.je);
                    applySecondStyle();
                    break;
                case 3:
                    showRetryButton();
                    break;
            }
        } else if (status.equals(AppUtils.decodeBase64Utf8(""))) {
            colorRes = R.color.av;
            backgroundRes = R.drawable.ef;
            iconBackgroundRes = R.drawable.d3;

            binding.stepText.setVisibility(View.VISIBLE);
            switch (stateType) {
                case 1:
                    binding.titleText.setText(R.string.fs);
                    binding.primaryImage.setImageResource(R.drawable.id);
                    binding.secondaryText.setText(R.string.fq);
                    binding.secondaryImage.setImageResource(R.drawable.ie);
                    applyFirstStyle();
                    break;
                case 2:
                    binding.titleText.setText(R.string.ft);
                    binding.primaryImage.setImageResource(2131231203);
                    binding.secondaryText.setText(R.string.fr);
                    binding.secondaryImage.setImageResource(R.drawable.ig);
                    applySecondStyle();
                    break;
                case 3:
                    showRetryButton();
                    break;
            }
        } else if (status.equals(AppUtils.decodeBase64Utf8(""))) {
            colorRes = R.color.ay;
            backgroundRes = R.drawable.ei;
            iconBackgroundRes = R.drawable.d5;

            // INVISIBLE hides the step text but keeps its space in the layout, unlike GONE.
            binding.stepText.setVisibility(View.INVISIBLE);
            switch (stateType) {
                case 1:
                    binding.titleText.setText(R.string.g1);
                    binding.primaryImage.setImageResource(R.drawable.ok);
                    binding.secondaryText.setText(R.string.g2);
                    binding.secondaryImage.setImageResource(R.drawable.ol);
                    applyFirstStyle();
                    break;
                case 2:
                    binding.titleText.setText(R.string.g3);
                    binding.primaryImage.setImageResource(R.drawable.om);
                    // For this status, page 2 shows noteText instead of a secondary line and
                    // removes detailsLayout with GONE, so it takes up no space.
                    binding.noteText.setText(R.string.k6);
                    binding.detailsLayout.setVisibility(View.GONE);
                    applySecondStyle();
                    break;
                case 3:
                    showRetryButton();
                    break;
            }
        }

        // These run after the switch, so every page of a matched status gets the same accent
        // colour and button background.
        binding.stepText.setTextColor(requireContext().getResources().getColor(colorRes));
        binding.accentText.setTextColor(requireContext().getResources().getColor(colorRes));
        binding.actionButton.setBackgroundResource(backgroundRes);
    }

    /**
     * Page 3 helper: shows the action layout, gives the third indicator the status's background
     * and the shared size, and sets the button label.
     */
    public final void showRetryButton() {
        binding.actionLayout.setVisibility(View.VISIBLE);
        binding.thirdIndicator.setBackgroundResource(iconBackgroundRes);
        binding.thirdIndicator.setLayoutParams(itemLayoutParams);
        binding.actionButton.setText(R.string.fm);
    }

    /**
     * Page 1 helper: highlights the first indicator and sets the step text for the first step.
     */
    public final void applyFirstStyle() {
        binding.firstIndicator.setBackgroundResource(iconBackgroundRes);
        binding.firstIndicator.setLayoutParams(itemLayoutParams);
        binding.stepText.setText(R.string.fw);
    }

    /**
     * Page 2 helper: highlights the second indicator and sets the step text for the second step.
     */
    public final void applySecondStyle() {
        binding.secondIndicator.setBackgroundResource(iconBackgroundRes);
        binding.secondIndicator.setLayoutParams(itemLayoutParams);
        binding.stepText.setText(R.string.fx);
    }

    @Override
    public final void initListeners() {
    }
    /**
     * Click listeners are attached here rather than in initListeners; both pass the code 1 and
     * this fragment, and the close image uses the ActionClickListener class from app.ui.actions
     * instead of the imported one.
     */
    @Override
    public final void initObservers() {
        binding.actionButton.setOnClickListener(new ActionClickListener(1, this));
        binding.closeImage.setOnClickListener(new app.ui.actions.ActionClickListener(1, this));
    }
    /**
     * Arguments are read in initViews instead, which also applies them to the views.
     */
    @Override public final void initArguments() {}
    /**
     * Returns the class matching BaseFragment's second type parameter.
     */
    @Override
    public final Class<StatusViewModel> viewModelClass() {
        return StatusViewModel.class;
    }

    /**
     * Returns the class matching BaseFragment's third type parameter.
     */
    @Override
    public final Class<GuideLauncherViewModel> parentViewModelClass() {
        return GuideLauncherViewModel.class;
    }
}
