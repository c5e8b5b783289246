// Stand-in for Pangle SDK internal interface b_2 (video api.a): the video file cache (its folders, whether a model is cached, its cached size, clearing).
package com.bykv.vk.openvk.component.video.api.a;

import com.bykv.vk.openvk.component.video.api.c.c_2;

public interface b_2 {
    String a();

    String b();

    String c();

    void a(String string);

    boolean a(c_2 c_2);

    long b(c_2 c_2);

    void d();
}
