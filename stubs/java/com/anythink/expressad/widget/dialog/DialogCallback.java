// Stand-in for com.anythink.expressad.widget.dialog.DialogCallback (AnyThink/TopOn SDK, internal).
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
