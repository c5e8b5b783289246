// Stand-in for com.ironsource.mediationsdk.a.c_2 (ironSource SDK internal, R8 name): one stored event, its type,
// time and data; the event database keeps these rows (a = type, b = time, c = data as JSON text).
package com.ironsource.mediationsdk.a;

import org.json.JSONObject;

public class c_2 {
    private final int type;
    private final long time;
    private final JSONObject data;

    public c_2(int type, long time, JSONObject data) {
        this.type = type;
        this.time = time;
        this.data = data != null ? data : new JSONObject();
    }

    public int a() {
        return type;
    }

    public long b() {
        return time;
    }

    public String c() {
        return data.toString();
    }
}
