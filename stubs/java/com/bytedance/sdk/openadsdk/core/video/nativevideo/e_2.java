// Stand-in for Pangle SDK internal class e_2 (core video nativevideo): the video layout a controller drives (progress, cover, fullscreen); it shows nothing.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.bykv.vk.openvk.component.video.api.renderview.b_2;
import com.bytedance.sdk.openadsdk.core.model.o_2;
import com.bytedance.sdk.openadsdk.core.video.a.a_2;
import com.bytedance.sdk.openadsdk.core.video.control.AbstractVideoController;

public class e_2 {
    private final View view;
    private a_2 controller;

    public e_2(Context context, View view, boolean flag, int i, o_2 o_2, AbstractVideoController abstractVideoController) {
        this.view = view;
        this.controller = abstractVideoController;
    }

    /** Sets the controller the layout reports to. */
    public void a(a_2 controller) {
        this.controller = controller;
    }

    public void a() {
    }

    public void a(int percent) {
    }

    public void a(long position) {
    }

    public void a(long current, long duration) {
    }

    public void a(boolean flag, boolean flag2) {
    }

    public void a(boolean flag, boolean flag2, boolean flag3) {
    }

    public boolean a(int state, o_2 o_2, boolean flag) {
        return false;
    }

    public void a(ViewGroup viewGroup) {
    }

    public void b() {
    }

    public boolean b(int state) {
        return false;
    }

    public void b(boolean flag, boolean flag2) {
    }

    public void b(ViewGroup viewGroup) {
    }

    public void c(int i) {
    }

    public void c(boolean flag) {
    }

    public void c(int width, int height) {
    }

    public void c(ViewGroup viewGroup) {
    }

    /** Shows or hides the layout's view. */
    public void d(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void i() {
    }

    /** The render view; none is made. */
    public b_2 q() {
        return null;
    }

    public void s() {
    }

    public void u() {
    }

    public void v() {
    }
}
