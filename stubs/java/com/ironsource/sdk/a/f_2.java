// Stand-in for com.ironsource.sdk.a.f_2 (ironSource SDK internal, R8 name): the kinds of SDK event that d_2 reports
// (init, load, show, failures, ...).
package com.ironsource.sdk.a;

public class f_2 {
    public static final f_2 a = new f_2("a");
    public static final f_2 f = new f_2("f");
    public static final f_2 g = new f_2("g");
    public static final f_2 h = new f_2("h");
    public static final f_2 i = new f_2("i");
    public static final f_2 k = new f_2("k");
    public static final f_2 l = new f_2("l");
    public static final f_2 m = new f_2("m");
    public static final f_2 s = new f_2("s");

    public final String id;

    public f_2(String id) {
        this.id = id;
    }
}
