// Stand-in for Pangle SDK internal class a_2 (core video): the base video controller (player c, layout d, ad e, position f, handler k); nothing is played.
package com.bytedance.sdk.openadsdk.core.video.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.bykv.vk.openvk.component.video.api.c.c_2;
import com.bykv.vk.openvk.component.video.api.d.b_2;
import com.bykv.vk.openvk.component.video.api.d.c_2.d_2;
import com.bytedance.sdk.openadsdk.core.model.o_2;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.e_2;
import java.lang.ref.Reference;
import java.util.Map;

public class a_2 {
    public com.bykv.vk.openvk.component.video.api.a_2 c;

    public e_2 d;

    public o_2 e;

    public long f;

    public long g;

    public Reference<Context> h;

    public boolean j;

    public final Handler k = new Handler(Looper.getMainLooper());

    public boolean l;

    public boolean m;

    public boolean n;

    public boolean o;

    public boolean p;

    public long q;

    public c_2 r;

    public void a() {
    }

    public void a(b_2 b_2, int i) {
    }

    public void a(b_2 b_2, int i, boolean flag) {
    }

    public void a(b_2 b_2, View view) {
    }

    public void a(b_2 b_2, View view, boolean flag, boolean flag2) {
    }

    public void a(com.bykv.vk.openvk.component.video.api.d.c_2.a_2 a_2) {
    }

    public void a(com.bykv.vk.openvk.component.video.api.d.c_2.b_2 b_2) {
    }

    public void a(d_2 d_2) {
    }

    public void a(com.bytedance.sdk.openadsdk.core.widget.f_2.a_2 a_2, String string) {
    }

    public void a(Map<String, Object> map) {
    }

    public void a(boolean flag, int i) {
    }

    public boolean a(c_2 c_2) {
        return false;
    }

    /** Runs the task on the controller's handler. */
    public void a(Runnable runnable) {
        k.post(runnable);
    }

    public void b() {
    }

    public void b(c_2 c_2) {
        r = c_2;
    }

    public void b(b_2 b_2, int i) {
    }

    public void b(b_2 b_2, View view) {
    }

    public void b(boolean flag) {
    }

    public void c() {
    }

    public void c(b_2 b_2, View view) {
    }

    public void c(boolean flag) {
    }

    public void d() {
    }

    public void d(b_2 b_2, View view) {
    }

    public void d(boolean flag) {
    }

    public void e() {
    }

    public void e(b_2 b_2, View view) {
    }

    public void e(boolean flag) {
    }

    /** Sets fullscreen. */
    public void f(boolean flag) {
        p = flag;
    }

    /** Current position. */
    public long f() {
        return f;
    }

    /** Play time kept from earlier sessions. */
    public long g() {
        return 0L;
    }

    /** Duration. */
    public long i() {
        return q;
    }

    public long j() {
        return f() + g();
    }

    public int k() {
        return 0;
    }

    public boolean o() {
        return o;
    }

    public boolean q() {
        return false;
    }

    /** Whether the controller still has its context. */
    public boolean B() {
        return h != null && h.get() != null;
    }

    public void z() {
    }

    public void D() {
    }
}
