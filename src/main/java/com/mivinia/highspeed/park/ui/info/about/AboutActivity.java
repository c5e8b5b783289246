/*
 * Builds the about screen from layout a2, requiring share, link, rate and contact controls plus an
 * info text. initSettings puts a formatted title into the AboutViewModel, and loadContent observes
 * its message and title data. bindViewModel wires click handlers on three controls and a touch
 * handler on the link view. openUrl launches the given URL in a new, cleared task.
 */
package com.mivinia.highspeed.park.ui.info.about;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.about.ClickHandler;
import app.about.AboutViewModel;
import app.about.TouchHandler;
import app.databinding.AboutBinding;
import app.listeners.MenuClickListener;
import app.observe.ActivityEventObserver;
import app.observe.UiUpdateObserver;
import app.source.BaseActivity;
import app.util.AppUtils;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

public class AboutActivity extends BaseActivity {


    public static final int DEFAULT_POSITION = 0;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a2, null, false);
        // i always holds the id being checked, so the exception names the first view missing from
        // the layout; for example, if rateButton u8 is absent, i is u8 when the chain falls
        // through to the throw.
        int i = R.id.je;
        AppCompatImageView shareButton = (AppCompatImageView) AppUtils.findChildViewById(R.id.je, view);
        if (shareButton != null) {
            i = R.id.k8;
            AppCompatImageView linkView = (AppCompatImageView) AppUtils.findChildViewById(R.id.k8, view);
            if (linkView != null) {
                i = R.id.tg;
                // View tg is only checked for presence and is not kept in the binding.
                if ((AppCompatTextView) AppUtils.findChildViewById(R.id.tg, view) != null) {
                    i = R.id.u8;
                    AppCompatTextView rateButton = (AppCompatTextView) AppUtils.findChildViewById(R.id.u8, view);
                    if (rateButton != null) {
                        i = R.id.ui;
                        AppCompatTextView contactButton = (AppCompatTextView) AppUtils.findChildViewById(R.id.ui, view);
                        if (contactButton != null) {
                            i = R.id.uo;
                            AppCompatTextView infoText = (AppCompatTextView) AppUtils.findChildViewById(R.id.uo, view);
                            if (infoText != null) {
                                return new AboutBinding((ConstraintLayout) view, shareButton, linkView, rateButton,
                                        contactButton, infoText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(AppUtils.decode("").concat(resourceName));
    }

    /**
     * The title is set before loadContent attaches its observer; LiveData hands its latest value
     * to an observer once that observer becomes active, so UiUpdateObserver still receives it.
     */
    @Override
    public final void initSettings() {
        ((AboutViewModel) viewModel).titleData.setValue(
                DownloaderApp.instance
                        .getString(R.string.mi, AppUtils.decode("")));
    }

    @Override
    public final void loadContent() {
        ((AboutViewModel) viewModel).messageData.observe(AboutActivity.this, new ActivityEventObserver(1, this));
        ((AboutViewModel) viewModel).titleData.observe(AboutActivity.this, new UiUpdateObserver(1, this));
    }

    @Override
    public final void initListeners() {

    }

    /**
     * The lint suppression covers the touch listener on linkView, which handles raw touches rather
     * than clicks.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void bindViewModel() {
        ((AboutBinding) binding).shareButton.setOnClickListener(new MenuClickListener(1, this));
        ((AboutBinding) binding).rateButton.setOnClickListener(new ClickHandler(0, this));
        ((AboutBinding) binding).contactButton.setOnClickListener(new com.anythink.basead.ui.d_2(1, this));

        ((AboutBinding) binding).linkView.setOnTouchListener(new TouchHandler(this));
    }

    public final void openUrl(final String url) {
        // NEW_TASK with CLEAR_TASK starts the target in a new task and clears any task already
        // holding that activity.
        startActivity(new Intent(AppUtils.decode(""))
                .setData(Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public final Class<AboutViewModel> viewModelClass() {
        return AboutViewModel.class;
    }
}
