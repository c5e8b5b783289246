/*
 * Builds a native ad's view as one vertical column added to the inflated root, with the close icon
 * as its first child. Each create and attach call then appends its view through place, so parts
 * appear below the close icon in the order the base builder asks for them. Text parts are new text
 * views made from the column's context. Icon, logo and media views arrive from outside and are
 * moved out of any old parent first.
 */
package adview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ads2.AppHolder;

import app.ads.nativead.NativeAdViewBuilder;
import app.ads2.AdCallback;
import app.holder.KeyedValue;

// A native ad laid out in the placement's ad layout: title, text, icon, media, logo and button stacked in the
// layout's root, with a close icon (used by the full-screen native interstitial).
public final class NativeAdBinding extends NativeAdViewBuilder {
    // set from setupContentView, which the base constructor calls; so these fields take no initializers
    public LinearLayout slots;
    public AppCompatImageView closeView;

    public NativeAdBinding(int layoutId, KeyedValue ad, AdCallback callback) {
        super(AppHolder.application, layoutId, ad, callback);
    }

    @Override
    public final void setupContentView(View view) {
        slots = new LinearLayout(view.getContext());
        slots.setOrientation(LinearLayout.VERTICAL);
        closeView = new AppCompatImageView(view.getContext());
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        slots.addView(closeView);
        // If the root is not a ViewGroup, the column is never attached, so the ad parts are built
        // but not shown.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(slots);
        }
    }

    private void place(View part) {
        // A null part is skipped, so an absent icon, logo or media view leaves no gap in the
        // column.
        if (part == null) {
            return;
        }
        // The view leaves its old parent first because addView throws if the child already has a
        // parent.
        if (part.getParent() instanceof ViewGroup) {
            ((ViewGroup) part.getParent()).removeView(part);
        }
        slots.addView(part);
    }

    private AppCompatTextView text(String value) {
        // The text view is appended at once, so the returned view is already in the column when
        // the caller styles it.
        AppCompatTextView view = new AppCompatTextView(slots.getContext());
        view.setText(value);
        place(view);
        return view;
    }

    @Override
    public final AppCompatTextView createTitleView(String title) {
        return text(title);
    }

    @Override
    public final AppCompatTextView createTextView(String body) {
        return text(body);
    }

    @Override
    public final AppCompatTextView createButtonView(String label) {
        return text(label);
    }

    @Override
    public final AppCompatImageView getCloseView() {
        return closeView;
    }

    @Override
    public final void attachIconView(View view) {
        place(view);
    }

    @Override
    public final void attachLogoView(View view) {
        place(view);
    }

    @Override
    public final void attachMediaView(View view) {
        place(view);
    }
}
