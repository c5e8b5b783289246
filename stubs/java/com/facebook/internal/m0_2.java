// Stand-in for com.facebook.internal.WebDialog (R8 name; E = a dismiss kind, cancel): a plain dialog, no web login is rebuilt.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class m0_2 extends Dialog {
    public enum b_2 {
        CANCEL
    }

    public static final b_2 E = b_2.CANCEL;

    public m0_2(Context context) {
        super(context);
    }
}
