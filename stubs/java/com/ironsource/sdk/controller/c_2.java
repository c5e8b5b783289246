// Stand-in for com.ironsource.sdk.controller.c_2 (ironSource SDK internal).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class c_2 {

    public void a(Activity activity) {
    }

    public void b() {
    }
}
