// Stand-in for com.anythink.expressad.widget.dialog.DialogCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.widget.dialog;

public class DialogCallback {
    public void onNegativeClick() {
    }

    public void onNegativeClick(CustomDialog customDialog) {
    }

    public void onPositiveClick() {
    }

    public void onPositiveClick(CustomDialog customDialog) {
    }
}
