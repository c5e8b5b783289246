/*
 * Keeps a video cache made of four folders under one root folder and trims them. The folder
 * getters build each path from the root set by a(String), cache it and create the folder when it
 * is missing. d() lists the four folders through f(), pairing each with a count limit from the
 * static config class. Each folder that has reached its limit is cut back to its newest files, and
 * files used by open data sources or running tasks are spared. On Android versions below API 23,
 * d() only logs and removes nothing.
 */
package com.bykv.vk.openvk.component.video.a.a.a;

import android.os.Build;
import android.text.TextUtils;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class a_2 implements com.bykv.vk.openvk.component.video.api.a.b_2 {
    /**
     * The four names below are joined to the root folder e, one per folder getter.
     */
    private String a = AppUtils.decodeBase64Utf8("");
    private String b = AppUtils.decodeBase64Utf8("");
    private String c = AppUtils.decodeBase64Utf8("");
    private String d = AppUtils.decodeBase64Utf8("");
    /**
     * Root folder given by a(String); it must be set before any folder getter runs, because each
     * getter caches its path on the first call.
     */
    private String e = null;
    private String f = null;
    private String g = null;
    private String h = null;
    private String i = null;

    // Sorts newest first and deletes every file past the first keep ones that is not in use
    private static void a(File[] files, int keep, final Set<String> inUse) {
        if (keep < 0) {
            return;
        }
        // Arrays.asList wraps the array itself, so the sort below also reorders the caller's
        // array; any error is printed and leaves the remaining files in place.
        try {
            if (files != null) {
                if (files.length <= keep) {
                    return;
                }
                List list = Arrays.asList(files);
                Collections.sort(list, new Comparator<File>() {
                    public int compare(File file, File other) {
                        // The long difference is reduced to its sign rather than cast to int, so
                        // large time gaps cannot overflow the comparison; a newer other file gives
                        // a positive result and sorts first.
                        long difference = other.lastModified() - file.lastModified();
                        if (difference == 0) {
                            return 0;
                        }
                        return difference < 0 ? -1 : 1;
                    }
                });
                for (int index = keep; index < list.size(); index++) {
                    File file = (File) list.get(index);
                    // A null inUse set deletes nothing, and paths are compared in absolute form,
                    // matching how g() stores them.
                    if (inUse != null && !inUse.contains(file.getAbsolutePath())) {
                        ((File) list.get(index)).delete();
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Folder a() pairs with the config's c(), b() with b(), e() with d() and c() with e();
     * listFiles gives null for an unreadable folder, which d() then skips.
     */
    private List<com.bykv.vk.openvk.component.video.api.a.a_2> f() {
        ArrayList<com.bykv.vk.openvk.component.video.api.a.a_2> list = new ArrayList<>();
        File[] files = new File(a()).listFiles();
        list.add(new com.bykv.vk.openvk.component.video.api.a.a_2(files, com.bykv.vk.openvk.component.video.a.a_2.c()));
        File[] files2 = new File(b()).listFiles();
        list.add(new com.bykv.vk.openvk.component.video.api.a.a_2(files2, com.bykv.vk.openvk.component.video.a.a_2.b()));
        File[] files3 = new File(e()).listFiles();
        list.add(new com.bykv.vk.openvk.component.video.api.a.a_2(files3, com.bykv.vk.openvk.component.video.a.a_2.d()));
        File[] files4 = new File(c()).listFiles();
        list.add(new com.bykv.vk.openvk.component.video.api.a.a_2(files4, com.bykv.vk.openvk.component.video.a.a_2.e()));
        return list;
    }

    // Paths of files still used by open data sources and running tasks
    private Set<String> g() {
        // Each model from either map adds two paths, so one file stays protected as long as any
        // open source or task refers to it.
        HashSet<String> set = new HashSet<>();
        for (com.bykv.vk.openvk.component.video.a.a.a_2 source : com.bykv.vk.openvk.component.video.a.a.a_2.a.values()) {
            if (source != null && source.a() != null) {
                com.bykv.vk.openvk.component.video.api.c.c_2 model = source.a();
                set.add(com.bykv.vk.openvk.component.video.a.e.c_2.b(model.a(), model.m()).getAbsolutePath());
                set.add(com.bykv.vk.openvk.component.video.a.e.c_2.c(model.a(), model.m()).getAbsolutePath());
            }
        }
        for (com.bykv.vk.openvk.component.video.a.a.b.b_2 task : com.bykv.vk.openvk.component.video.a.a.b.c_2.a.values()) {
            if (task != null && task.a() != null) {
                com.bykv.vk.openvk.component.video.api.c.c_2 model = task.a();
                set.add(com.bykv.vk.openvk.component.video.a.e.c_2.b(model.a(), model.m()).getAbsolutePath());
                set.add(com.bykv.vk.openvk.component.video.a.e.c_2.c(model.a(), model.m()).getAbsolutePath());
            }
        }
        return set;
    }

    @Override
    public String a() {
        // The path is built once; a later change of root does not move an already cached folder.
        if (this.f == null) {
            this.f = this.e + File.separator + this.a;
            File file = new File(this.f);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return this.f;
    }

    public String e() {
        if (this.g == null) {
            this.g = this.e + File.separator + this.b;
            File file = new File(this.g);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return this.g;
    }

    @Override
    public String b() {
        if (this.h == null) {
            this.h = this.e + File.separator + this.c;
            File file = new File(this.h);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return this.h;
    }

    @Override
    public String c() {
        if (this.i == null) {
            this.i = this.e + File.separator + this.d;
            File file = new File(this.i);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return this.i;
    }

    @Override
    public void a(String rootDir) {
        this.e = rootDir;
    }

    @Override
    public boolean a(com.bykv.vk.openvk.component.video.api.c.c_2 model) {
        // A model with no folder or no name counts as not cached instead of forming a File from an
        // empty part.
        if (TextUtils.isEmpty(model.a()) || TextUtils.isEmpty(model.m())) {
            return false;
        }
        return new File(model.a(), model.m()).exists();
    }

    @Override
    public long b(com.bykv.vk.openvk.component.video.api.c.c_2 model) {
        // Without both a folder and a name, 0 is returned and no size is read.
        if (TextUtils.isEmpty(model.a()) || TextUtils.isEmpty(model.m())) {
            return 0L;
        }
        return com.bykv.vk.openvk.component.video.a.e.c_2.a(model.a(), model.m());
    }

    @Override
    public synchronized void d() {
        com.bykv.vk.openvk.component.video.api.f.c_2.b(AppUtils.decodeBase64Utf8(""));
        com.bykv.vk.openvk.component.video.api.f.c_2.b(this.e);
        List<com.bykv.vk.openvk.component.video.api.a.a_2> entries = f();
        if (Build.VERSION.SDK_INT >= 23) {
            Set<String> inUse = null;
            for (com.bykv.vk.openvk.component.video.api.a.a_2 entry : entries) {
                File[] files = entry.a();
                // Trimming starts only once the file count reaches the limit; the in-use set is
                // gathered at most once per call and only when some folder needs it.
                if (files != null && files.length >= entry.b()) {
                    if (inUse == null) {
                        inUse = g();
                    }
                    // The kept count sits two below the limit and never below zero, e.g. limit 10
                    // with 12 files keeps the 8 newest and deletes the other 4 unless they are in
                    // use; limit 1 keeps none.
                    int keep = entry.b() - 2;
                    if (keep < 0) {
                        keep = 0;
                    }
                    a(entry.a(), keep, inUse);
                }
            }
        }
    }
}
