// Stand-in for Pangle SDK internal interface a_2 (video api): the video player (a_3: its callbacks).
package com.bykv.vk.openvk.component.video.api;

import com.bykv.vk.openvk.component.video.api.c.c_2;

public interface a_2 {
    void a(a_3 listener);

    void a(c_2 model);

    void a(int scaleType);

    void a(long position);

    void a(boolean flag, long position, boolean flag2);

    boolean c();

    int e();

    int f();

    boolean g();

    boolean h();

    void n();

    void o();

    void p();

    int u();

    interface a_3 {
        void a(int what, int extra);

        void a(a_2 player);

        void a(a_2 player, int what);

        void a(a_2 player, int what, int extra);

        void a(a_2 player, int what, int extra, int extra2);

        void a(a_2 player, long position);

        void a(a_2 player, long progress, long duration);

        void a(a_2 player, com.bykv.vk.openvk.component.video.api.c.a_2 frame);

        void a(a_2 player, boolean flag);

        void b(a_2 player);

        void b(a_2 player, int percent);

        void c(a_2 player);

        void d(a_2 player);

        void e(a_2 player);
    }
}
