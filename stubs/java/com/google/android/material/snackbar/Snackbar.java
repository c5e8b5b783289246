// Stand-in for com.google.android.material.snackbar.Snackbar (R8 name kept: b = dismiss with the given event).
// Shows its text (and action) in a SnackbarLayout added to the root FrameLayout above the given view, for its duration.
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final SnackbarLayout view;
    private final ViewGroup parent;
    private final TextView textView;
    private final int duration;
    private final Runnable timeout = () -> b(2);
    private boolean shown;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        this.view = new SnackbarLayout(context);
        this.textView = new TextView(context);
        textView.setText(text);
        view.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    /**
     * Only FrameLayouts are considered. The real Snackbar returns the first CoordinatorLayout it
     * meets, and otherwise falls back to the content frame.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View v = view;
        while (v != null) {
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    return (ViewGroup) v;
                }
                fallback = (ViewGroup) v;
            }
            Object p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        if (fallback == null && view instanceof ViewGroup) {
            return (ViewGroup) view;
        }
        return fallback;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    public Snackbar setText(CharSequence text) {
        textView.setText(text);
        return this;
    }

    /**
     * Adds a new Button on every call, even for empty text or a null listener. The real Snackbar
     * keeps one action view and hides it in those cases.
     */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        Button action = new Button(view.getContext());
        action.setText(text);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            b(1);
        });
        view.addView(action);
        return this;
    }

    public View getView() {
        return view;
    }

    /**
     * There is no queue: each Snackbar adds its own layout at once. The real Snackbar goes through
     * a manager that shows one at a time and dismisses the current one.
     */
    public void show() {
        if (shown) {
            return;
        }
        shown = true;
        if (view.getParent() == null) {
            parent.addView(view);
        }
        if (duration != LENGTH_INDEFINITE) {
            long ms = duration == LENGTH_SHORT ? 1500L : duration == LENGTH_LONG ? 2750L : duration;
            MAIN.postDelayed(timeout, ms);
        }
    }

    public void dismiss() {
        b(3);
    }

    /** Dismisses with the given event (1 = action, 2 = timeout, 3 = manual). */
    public final void b(int event) {
        MAIN.removeCallbacks(timeout);
        shown = false;
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
    }

    public boolean isShown() {
        return shown;
    }
}
