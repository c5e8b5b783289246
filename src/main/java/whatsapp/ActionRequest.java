/*
 * Holds a pending request: a code set at construction plus an action and an intent that callers
 * fill in later; the files fragment reads intent for code 1 and action for code 2.
 */
package whatsapp;

import android.content.Intent;

import app.model3.TaggedValue;

public final class ActionRequest {
    public int requestCode;

    public TaggedValue action;

    public Intent intent;

    public ActionRequest(int requestCode) {
        this.requestCode = requestCode;
    }
}
