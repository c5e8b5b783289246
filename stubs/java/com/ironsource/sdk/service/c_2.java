// Stand-in for com.ironsource.sdk.service.c_2 (ironSource SDK internal).
package com.ironsource.sdk.service;

import android.content.Context;

public class c_2 {

    public void a() {
    }

    public void a(Context context) {
    }

    public void b() {
    }

    public void c() {
    }

    public void b(Context context) {
    }

    public void d() {
    }
}
