// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.video.a;

import android.view.View;
import com.bykv.vk.openvk.component.video.api.c.c_2;
import com.bykv.vk.openvk.component.video.api.d.b_2;
import com.bykv.vk.openvk.component.video.api.d.c_2.d_2;
import java.util.Map;

public class a_2 {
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
}
