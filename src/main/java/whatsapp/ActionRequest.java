package whatsapp;

import android.content.Intent;

import actions.ItemAction;

public final class ActionRequest {
    public int requestCode;

    public ItemAction action;

    public Intent intent;

    public ActionRequest(int requestCode) {
        this.requestCode = requestCode;
    }
}
