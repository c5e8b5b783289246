// Stand-in for Pangle SDK internal class c_2 (video api): a video model (url, cache key, size, start position); nothing is fetched.
package com.bykv.vk.openvk.component.video.api.c;

public class c_2 {
    public int d;

    private String tag;

    private int source;

    public String a() {
        return null;
    }

    public String m() {
        return null;
    }

    public void c(int i) {
        source = i;
    }

    public void d(String string) {
        tag = string;
    }

    public String l() {
        return null;
    }

    public boolean g() {
        return false;
    }

    public long f() {
        return 0L;
    }

    public int d() {
        return 0;
    }

    public int e() {
        return 0;
    }

    public int n() {
        return 0;
    }
}
