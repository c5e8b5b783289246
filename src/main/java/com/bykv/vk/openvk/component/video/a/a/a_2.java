/*
 * Feeds media bytes to the platform player through MediaDataSource, reading them from a reader
 * made lazily for one model. Each source made by the static factory is listed in a shared map
 * keyed by the model's m() value until close() removes it. The cache cleanup reads this map to
 * learn which files must stay.
 */
package com.bykv.vk.openvk.component.video.a.a;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.cache.b_2;
import com.bykv.vk.openvk.component.video.api.model.c_2;

import app.util.AppUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 extends MediaDataSource {
    /**
     * A later source built for the same key replaces the earlier one here.
     */
    public static final ConcurrentHashMap<String, a_2> a = new ConcurrentHashMap<>();
    private b_2 b = null;
    // -2147483648 means the size has not been read yet
    private long c = -2147483648L;
    private Context d;
    private final c_2 e;

    public c_2 a() {
        return this.e;
    }

    public a_2(Context context, c_2 model) {
        this.d = context;
        this.e = model;
    }

    public static a_2 a(Context context, c_2 model) {
        a_2 source = new a_2(context, model);
        a.put(model.m(), source);
        return source;
    }

    /**
     * The reader is built on first use, so getSize and readAt work in either order.
     */
    private void b() {
        if (this.b == null) {
            this.b = new com.bykv.vk.openvk.component.video.a.a.a.c_2(this.d, this.e);
        }
    }

    @Override
    public void close() {
        com.bykv.vk.openvk.component.video.api.f.c_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), this.e.l());
        b_2 reader = this.b;
        if (reader != null) {
            reader.a();
        }
        a.remove(this.e.m());
    }

    @Override
    public long getSize() throws IOException {
        b();
        // A missing context or an empty l() value returns -1 without caching, so a later call
        // tries again.
        if (this.c == -2147483648L) {
            if (this.d == null || TextUtils.isEmpty(this.e.l())) {
                return -1L;
            }
            this.c = this.b.b();
            com.bykv.vk.openvk.component.video.api.f.c_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + this.c);
        }
        return this.c;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        b();
        // The reader's result is returned unchanged, including any end or error value it gives.
        int read = this.b.a(position, buffer, offset, size);
        com.bykv.vk.openvk.component.video.api.f.c_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + position + AppUtils.decodeBase64Utf8("") + buffer.length + AppUtils.decodeBase64Utf8("") + offset + AppUtils.decodeBase64Utf8("") + read + AppUtils.decodeBase64Utf8("") + Thread.currentThread());
        return read;
    }
}
