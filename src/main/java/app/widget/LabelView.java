/*
 * FrameLayout holding one inflated text view that shows the given text over the given background
 * resource.
 */
package app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

public final class LabelView extends FrameLayout {
    public LabelView(Context context, String text, int backgroundRes) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.cw, this, false);
        if (view != null) {
            // The layout root must itself be an AppCompatTextView, or this cast throws.
            AppCompatTextView appCompatTextView = (AppCompatTextView) view;
            appCompatTextView.setBackgroundResource(backgroundRes);
            addView(appCompatTextView);
            appCompatTextView.setText(text);
            return;
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
    }
}
