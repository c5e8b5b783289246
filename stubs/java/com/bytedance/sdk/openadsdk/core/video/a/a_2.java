// Stand-in for Pangle SDK internal class a_2 (core video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.video.a;

import android.view.View;
import com.bykv.vk.openvk.component.video.api.c.c_2;
import com.bykv.vk.openvk.component.video.api.d.b_2;
import com.bykv.vk.openvk.component.video.api.d.c_2.d_2;
import com.bytedance.sdk.openadsdk.core.model.o_2;
import java.lang.ref.Reference;
import java.util.Map;

public class a_2 {
    public com.bytedance.sdk.openadsdk.core.widget.f_2.a_2 a;

    public com.bytedance.sdk.openadsdk.core.widget.f_2.a_2 b;

    public com.bytedance.sdk.openadsdk.core.widget.f_2.a_2 c;

    public a_2 d;

    public o_2 e;

    public long f;

    public int g;

    public Reference h;

    public boolean j;

    public a_2 k;

    public boolean l;

    public boolean m;

    public Object n;

    public boolean o;

    public boolean p;

    public int q;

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

    public void b() {
    }

    public void b(c_2 c_2) {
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

    public long j() {
        return 0L;
    }

    public int k() {
        return 0;
    }

    public boolean q() {
        return false;
    }

    public boolean B() {
        return false;
    }

    public long f() {
        return 0L;
    }

    public void z() {
    }

    public void D() {
    }

    public void f(boolean flag) {
    }

    public long g() {
        return 0L;
    }

    public void post(Object obj) {
    }

    public void removeCallbacks(Runnable runnable) {
    }

    public void u() {
    }

    public void postDelayed(Runnable runnable, int i) {
    }

    public Object s() {
        return null;
    }

    public void v() {
    }

    public Object i() {
        return null;
    }

    public void removeCallbacksAndMessages(Object obj) {
    }
}
