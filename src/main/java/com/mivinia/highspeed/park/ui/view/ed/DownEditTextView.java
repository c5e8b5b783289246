/*
 * Edit text that catches the back key before the soft keyboard handles it. When a listener is set,
 * it tells the search screen to drop input focus and update its empty state.
 */
package com.mivinia.highspeed.park.ui.view.ed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.guide2.ActionBinder;
import app.input.SearchFragment;
import app.listener.DownListener;

public class DownEditTextView extends AppCompatEditText {

    public DownListener downListener;

    public DownEditTextView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key release acts, so one back press runs the fragment calls once rather than on
        // both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP){
                if (downListener != null) {
                    // The listener must be an ActionBinder whose target is a SearchFragment, or
                    // this cast throws.
                    SearchFragment fragment = (SearchFragment) ((ActionBinder) downListener).target;
                    fragment.clearInputFocus();
                    fragment.updateEmptyState(false);
                    super.onKeyPreIme(keyCode, event);
                    // Returning false leaves the event unconsumed, so normal back handling still
                    // follows the fragment updates.
                    return false;
                }
            }

        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setDownListener(DownListener downListener){
        this.downListener = downListener;
    }
}
