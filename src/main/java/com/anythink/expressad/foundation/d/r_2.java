/*
 * Holds one record of string and int fields and turns chosen subsets of them into delimited text
 * lines. Values come in through one of many constructors, each filling a different group of
 * fields, or through the setters at the end. Several string inputs are URL-encoded on the way in,
 * so the static formatters append stored text without encoding it again. Each formatter prints its
 * own field set in a fixed order, while a(List) and b(List) join many records into
 * newline-separated lines. Fields must be set before formatting, and most formatters print an
 * unset string field as the text null unless they test it first.
 */
package com.anythink.expressad.foundation.d;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.expressad.foundation.util2.t_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public final class r_2 {
    /**
     * Int constants in runs: K through Q cover 0 to 6, R through U cover 1 to 4, H through J cover
     * 1 to 3, and the rest stand alone. Values repeat across runs (H, L and R all equal 1), so a
     * stored int cannot say by itself which of these constants it came from.
     */
    public static final int A = 22;
    public static final int B = 21;
    public static final int C = 10;
    public static final int D = 11;
    public static final int E = 12;
    public static final int H = 1;
    public static final int I = 2;
    public static final int J = 3;
    public static final int K = 0;
    public static final int L = 1;
    public static final int M = 2;
    public static final int N = 3;
    public static final int O = 4;
    public static final int P = 5;
    public static final int Q = 6;
    public static final int R = 1;
    public static final int S = 2;
    public static final int T = 3;
    public static final int U = 4;
    public static final int w = 14;
    public static final int x = 2;
    public static final int y = 3;
    public static final int z = 20;
    /**
     * aS is the tag passed to o_2.b when b(List) fails; it is private and read nowhere else here.
     */
    private static final String aS = app.util.AppUtils.decodeBase64Utf8("");
    /**
     * Each public String here comes from a method call at class initialization, not from a
     * literal, so it is not a compile-time constant: other classes read it from this class at run
     * time instead of copying the text into their own code.
     */
    public static final String a = app.util.AppUtils.decodeBase64Utf8("");
    public static final String b = app.util.AppUtils.decodeBase64Utf8("");
    public static final String c = app.util.AppUtils.decodeBase64Utf8("");
    public static final String d = app.util.AppUtils.decodeBase64Utf8("");
    public static final String e = app.util.AppUtils.decodeBase64Utf8("");
    public static final String f = app.util.AppUtils.decodeBase64Utf8("");
    public static final String g = app.util.AppUtils.decodeBase64Utf8("");
    public static final String h = app.util.AppUtils.decodeBase64Utf8("");
    public static final String i = app.util.AppUtils.decodeBase64Utf8("");
    public static final String j = app.util.AppUtils.decodeBase64Utf8("");
    public static final String k = app.util.AppUtils.decodeBase64Utf8("");
    public static final String l = app.util.AppUtils.decodeBase64Utf8("");
    public static final String m = app.util.AppUtils.decodeBase64Utf8("");
    public static final String n = app.util.AppUtils.decodeBase64Utf8("");
    public static final String o = app.util.AppUtils.decodeBase64Utf8("");
    public static final String p = app.util.AppUtils.decodeBase64Utf8("");
    public static final String q = app.util.AppUtils.decodeBase64Utf8("");
    public static final String r = app.util.AppUtils.decodeBase64Utf8("");
    public static final String s = app.util.AppUtils.decodeBase64Utf8("");
    public static final String t = app.util.AppUtils.decodeBase64Utf8("");
    public static final String u = app.util.AppUtils.decodeBase64Utf8("");
    public static final String v = app.util.AppUtils.decodeBase64Utf8("");
    public static final String F = app.util.AppUtils.decodeBase64Utf8("");
    public static final String G = app.util.AppUtils.decodeBase64Utf8("");
    public static final String V = app.util.AppUtils.decodeBase64Utf8("");
    public static final String W = app.util.AppUtils.decodeBase64Utf8("");
    public static final String X = app.util.AppUtils.decodeBase64Utf8("");
    public static final String Y = app.util.AppUtils.decodeBase64Utf8("");
    public static final String Z = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aa = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ab = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ac = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ad = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ae = app.util.AppUtils.decodeBase64Utf8("");
    public static final String af = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ag = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ah = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ai = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aj = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ak = app.util.AppUtils.decodeBase64Utf8("");
    public static final String al = app.util.AppUtils.decodeBase64Utf8("");
    public static final String am = app.util.AppUtils.decodeBase64Utf8("");
    public static final String an = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ao = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ap = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aq = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ar = app.util.AppUtils.decodeBase64Utf8("");
    public static final String as = app.util.AppUtils.decodeBase64Utf8("");
    public static final String at = app.util.AppUtils.decodeBase64Utf8("");
    public static final String au = app.util.AppUtils.decodeBase64Utf8("");
    public static final String av = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aw = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ax = app.util.AppUtils.decodeBase64Utf8("");
    public static final String ay = app.util.AppUtils.decodeBase64Utf8("");
    public static final String az = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aA = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aB = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aC = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aD = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aE = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aF = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aG = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aH = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aI = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aJ = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aK = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aL = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aM = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aN = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aO = app.util.AppUtils.decodeBase64Utf8("");
    public static final String aP = app.util.AppUtils.decodeBase64Utf8("");
    /**
     * aQ and aR are public, static and not final, so all instances and callers share one writable
     * copy, and setting either changes it for every reader at once.
     */
    public static int aQ = 1;
    public static int aR = 0;
    /**
     * aT is written only by k(String); d(r_2) and e(r_2) print it whenever it is non-null, so an
     * empty string still yields its segment.
     */
    private String aT;
    /**
     * aU is written only by l(String) and printed unconditionally by d(r_2) and e(r_2), so an
     * unset value shows there as null.
     */
    private String aU;
    /**
     * aV is written only by m(String), already URL-encoded, and read only by its getter d().
     */
    private String aV;
    /**
     * bA is set by the public a(String) and printed by a(List), d(r_2) and e(r_2).
     */
    private String bA;
    /**
     * bC is set by the public b(int) and printed only by a(List), as the last value on each line.
     */
    private int bC;
    /**
     * bp holds URL-encoded text from b(String) and is printed by a(r_2) through t_2.c.
     */
    private String bp;
    /**
     * br is stored raw by c(String) and printed only by a(r_2), also through t_2.c.
     */
    private String br;
    private String bs;
    private String by;
    private String bz;
    /**
     * bB is set by a(int) and printed by c, d, e and f, so a record never given a value prints 0
     * there; bj is read only by j().
     */
    private int bj = 0;
    private int bB = 0;
    /**
     * aW leads toString and every formatter except b(List); most constructors set it, and
     * h(String) can set or replace it.
     */
    private String aW;
    /**
     * aX is set by most constructors or c(int); a(r_2) prints it only when aY is non-empty.
     */
    private int aX;
    private String aY;
    private int bb;
    private String bk;
    private String bl;
    /**
     * bc holds text the constructors have already URL-encoded; w(String) stores its argument as
     * given, so text passed there is not encoded.
     */
    private String bc;
    private int bf;
    private String bg;
    /**
     * bh is a long, but every path except the Context constructor fills it from an int, widening
     * without loss.
     */
    private long bh;
    /**
     * bv is a whole preformatted line used only by b(List), filled by the String constructor or
     * v(String).
     */
    private String bv;
    private int aZ;
    private int ba;
    private String bd;
    private int bi;
    /**
     * bx holds URL-encoded text from the format-checking public constructor or from p(String).
     */
    private String bx;
    private String bn;
    private String bm;
    private String bw;
    private int bo;
    /**
     * be is set by the layout constructor or e(int) and printed only by g(r_2).
     */
    private int be;
    private String bt;
    private String bq;
    private String bu;

    /**
     * Appends a decoded prefix, then aW, aX, aZ, ba, bb, bc, bd, bf, bg and bh directly one after
     * another, and a decoded suffix; null strings appear as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(app.util.AppUtils.decodeBase64Utf8(""));
        builder.append(aW);
        builder.append("");
        builder.append(aX);
        builder.append("");
        builder.append(aZ);
        builder.append("");
        builder.append(ba);
        builder.append("");
        builder.append(bb);
        builder.append("");
        builder.append(bc);
        builder.append("");
        builder.append(bd);
        builder.append("");
        builder.append(bf);
        builder.append("");
        builder.append(bg);
        builder.append("");
        return builder.append(bh).append(app.util.AppUtils.decodeBase64Utf8("")).toString();
    }

    /**
     * Leaves every field at its default, null or 0, so the public setters are the only way to fill
     * a record built this way.
     */
    public r_2() {}

    /**
     * Fills a record from a Context and a c_2 source: aW from i, aX and aY from k_2, bb, bk, bl
     * and an encoded URL from the source, and bh from l or the source.
     */
    private r_2(Context context, c_2 source, int type, String format, long l, int i) {
        String s;
        // 根据 i 的取值决定 aW
        if (i != 1 && i != 287 && i != 94) {
            if (i == 95) {
                s = app.util.AppUtils.decodeBase64Utf8("");
                aW = s;
            }
        } else {
            s = app.util.AppUtils.decodeBase64Utf8("");
            aW = s;
        }
        // The assignment inside the call sets aX first, so aY is computed from the same k_2.a()
        // value that aX stores.
        aY = com.anythink.expressad.foundation.h.k_2.a(context, aX = com.anythink.expressad.foundation.h.k_2.a());
        bb = source.bi();
        bk = source.Z();
        bl = source.aa();
        // ah() 为空时退回 ad()
        String url = source.ah() == null ? source.ad() : source.ah();
        // A null or empty URL leaves bc null; if encoding throws, the stack trace is printed and
        // bc also stays null, so construction still succeeds.
        if (!TextUtils.isEmpty(url)) {
            try {
                bc = URLEncoder.encode(url, app.util.AppUtils.decodeBase64Utf8(""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.bf = type;
        this.bg = format;
        // A zero l means no explicit value: l = 0 takes source.T(), while l = 500 stores 500.
        bh = l == 0L ? source.T() : l;
    }

    /**
     * b(List) reads only bv, so a record made here carries just one preformatted line.
     */
    private r_2(String content) {
        this.bv = content;
    }

    /**
     * Sets the id, counters and mode; s is URL-encoded into bc only when non-empty, and fields not
     * named here keep their defaults.
     */
    private r_2(String requestId, int sequence, int status, int level, int count, String s, int mode, String extra) {
        this.aW = requestId;
        this.aY = extra;
        this.aX = sequence;
        this.aZ = status;
        this.ba = level;
        this.bb = count;
        if (!TextUtils.isEmpty(s)) {
            try {
                bc = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.bj = mode;
    }

    /**
     * Like the previous constructor, but it also sets bd, bf, bg and bh, and the int i widens into
     * the long bh.
     */
    private r_2(String requestId, int sequence, int status, int level, int count, String s, String extraInfo, int type, String format, int i, String extra) {
        this.aW = requestId;
        this.aX = sequence;
        this.aY = extra;
        this.aZ = status;
        this.ba = level;
        this.bb = count;
        // Here the try surrounds the emptiness test, which behaves the same as testing first: only
        // a failing encode reaches the catch.
        try {
            if (!TextUtils.isEmpty(s)) {
                bc = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.bd = extraInfo;
        this.bf = type;
        this.bg = format;
        bh = i;
    }

    /**
     * Variant without status and level that stores cardType in bi and mode in bj.
     */
    private r_2(String requestId, int sequence, int count, String s, int cardType, int mode, String extra) {
        this.aW = requestId;
        this.aX = sequence;
        this.aY = extra;
        this.bb = count;
        if (!TextUtils.isEmpty(s)) {
            try {
                bc = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.bi = cardType;
        this.bj = mode;
    }

    /**
     * Variant that stores type, format and the int i (as bh) instead of card type and mode.
     */
    private r_2(String requestId, int sequence, int count, String s, int type, String format, int i, String extra) {
        this.aW = requestId;
        this.aX = sequence;
        this.aY = extra;
        this.bb = count;
        if (!TextUtils.isEmpty(s)) {
            try {
                bc = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.bf = type;
        this.bg = format;
        bh = i;
    }

    /**
     * Smallest of the encoded-URL variants: id, sequence, extra, the encoded s and bd.
     */
    private r_2(String requestId, int sequence, String s, String extraInfo, String extra) {
        this.aW = requestId;
        this.aY = extra;
        this.aX = sequence;
        if (!TextUtils.isEmpty(s)) {
            try {
                bc = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.bd = extraInfo;
    }

    /**
     * Public variant that URL-encodes s into bx, not bc, and records session, region, extra and
     * extend info.
     */
    public r_2(String requestId, int type, String format, String s, String sessionKey, String region, String extraInfo, String extendInfo) {
        this.aW = requestId;
        this.bf = type;
        this.bg = format;
        try {
            if (!TextUtils.isEmpty(s)) {
                bx = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.bn = sessionKey;
        this.bm = region;
        this.bd = extraInfo;
        this.bw = extendInfo;
        // format 超过阈值时类型固定为 2
        if (Integer.valueOf(format).intValue() > com.anythink.expressad.foundation.g.a_2.cq) {
            this.bf = 2;
        }
    }

    /**
     * Private variant storing app and unit ids, region, sequence, session key, extra and bo.
     */
    private r_2(String requestId, String appId, String unitId, String region, int sequence, String sessionKey, int loadCount, String extra) {
        this.aW = requestId;
        this.bk = appId;
        this.bl = unitId;
        this.bm = region;
        this.aX = sequence;
        this.aY = extra;
        this.bn = sessionKey;
        this.bo = loadCount;
    }

    /**
     * Stores exactly the fields f(r_2) prints apart from bB.
     */
    public r_2(String requestId, String sessionKey, String appId, String unitId, String region, int sequence) {
        this.aW = requestId;
        this.bn = sessionKey;
        this.bk = appId;
        this.bl = unitId;
        this.bm = region;
        this.aX = sequence;
    }

    /**
     * Same as the six-argument constructor plus bd and be, which together make up the fields
     * g(r_2) prints.
     */
    public r_2(String requestId, String sessionKey, String appId, String unitId, String region, int sequence, int layout, String extraInfo) {
        this.aW = requestId;
        this.bn = sessionKey;
        this.bk = appId;
        this.bl = unitId;
        this.bm = region;
        this.aX = sequence;
        this.bd = extraInfo;
        this.be = layout;
    }

    /**
     * Stores bt, bq and bu, which only their private getters p(), o() and q() read, plus id,
     * region, session, sequence and extra.
     */
    public r_2(String requestId, String title, String desc, String extraData, String region, String sessionKey, int sequence, String extra) {
        this.aW = requestId;
        this.bt = title;
        this.bq = desc;
        this.bu = extraData;
        this.bm = region;
        this.bn = sessionKey;
        this.aX = sequence;
        this.aY = extra;
    }

    private int A() {
        return ba;
    }

    private int B() {
        return bb;
    }

    private String C() {
        return bc;
    }

    /**
     * Returns an empty string for a null or empty bd, so the formatters that call D() print
     * nothing in that slot rather than the text null.
     */
    private String D() {
        if (TextUtils.isEmpty(bd)) {
            return "";
        }
        return bd;
    }

    private String E() {
        return bg;
    }

    private long F() {
        return bh;
    }

    private int G() {
        return aX;
    }

    private String H() {
        return aY;
    }

    private int I() {
        return aZ;
    }

    private int J() {
        return bf;
    }

    private int a() {
        return be;
    }

    /**
     * Builds one line from aW, then br, bp, bm and bn passed through t_2.c, then aY and aX only if
     * aY is non-empty. Any exception is caught and null returned, including the one a null record
     * causes.
     */
    public static String a(r_2 record) {
        try {
            return new StringBuffer()
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aW).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(t_2.c(record.br)).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(t_2.c(record.bp))
                    .append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(t_2.c(record.bm)).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(t_2.c(record.bn)).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(TextUtils.isEmpty(record.aY) ? ""
                    : new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aY).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(!TextUtils.isEmpty(record.aY)
                    ? new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aX).toString() : "").toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes one newline-terminated line per record from aW, bf, bg, bx, bn, bm, D(), bA, bk, bl,
     * bw and bC. A null or empty list returns null, not an empty string.
     */
    private static String a(List<r_2> list) {
        if (list != null && list.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (r_2 record : list) {
                // There is no catch here, so a null element in the list makes this line throw
                // NullPointerException to the caller.
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aW).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bf).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bg).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bx).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bn).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bm).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.D()).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bA).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bk).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bl).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bw).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
                // bC closes each line with no suffix, and the newline follows it.
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bC).toString());
                buffer.append("\n");
            }
            return buffer.toString();
        }
        return null;
    }

    private String b() {
        return aT;
    }

    /**
     * Renders aW, bn, bm, aX, bk, bl and D() as one newline-terminated line; a null record returns
     * null.
     */
    private static String b(r_2 record) {
        if (record != null) {
            return new StringBuffer()
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aW).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bn).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bm).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aX).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bk).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bl).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.D()).toString()).append("\n")
                    .toString();
        }
        return null;
    }

    /**
     * Joins the bv of each record, one per line: records with bv x and y give x, newline, y,
     * newline, and a record with null bv adds the text null.
     */
    private static String b(List<r_2> list) {
        try {
            if (list != null && list.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (r_2 record : list) {
                    buffer.append(record.bv);
                    buffer.append("\n");
                }
                return buffer.toString();
            }
        } catch (Throwable e) {
            // Any Throwable, such as one from a null element, is logged with tag aS and the partly
            // built text is dropped, so the method returns null.
            com.anythink.expressad.foundation.h.o_2.b(aS, e.getMessage(), e);
        }
        return null;
    }

    private String c() {
        return aU;
    }

    /**
     * Prints aW, bn, bm, aX, then bB, bl and bk, ending with a newline; it differs from b(r_2) by
     * printing bB instead of D() and putting bl before bk. A null record returns null.
     */
    private static String c(r_2 record) {
        if (record != null) {
            return new StringBuffer()
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aW).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bn).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bm).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aX).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bB).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bl).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bk).toString()).append("\n").toString();
        }
        return null;
    }

    private String d() {
        return aV;
    }

    /**
     * Widest single-record line: the fixed fields from aW to aX come first, then bx and bw only
     * when non-empty and aT whenever non-null, and finally bl, bk and a newline. A null record
     * returns null.
     */
    private static String d(r_2 record) {
        if (record != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aW).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bf).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bg).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bn).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.D()).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bA).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bm).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aU).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bB).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aX).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString());
            // Because empty bx and bw drop out entirely, the segments after aX do not sit at fixed
            // positions.
            if (!TextUtils.isEmpty(record.bx)) {
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bx).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
            }
            if (!TextUtils.isEmpty(record.bw)) {
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bw).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            }
            if (record.aT != null) {
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aT).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
            }
            return buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bl).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString()).append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bk).toString()).append("\n")
                    .toString();
        }
        return null;
    }

    private String e() {
        return bz;
    }

    /**
     * Prints nearly the same fields as d(r_2) in another order, with aT and bx optional but bw
     * always last, even when null; unlike d(r_2), the result has no trailing newline.
     */
    private static String e(r_2 record) {
        if (record != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aW).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bf).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bg).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bn).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bm).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.D()).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bA).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bk).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bl).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aX).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bB).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString());
            buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aU).append(app.util.AppUtils.decodeBase64Utf8("")).toString());
            if (record.aT != null) {
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aT).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
            }
            if (!TextUtils.isEmpty(record.bx)) {
                buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bx).append(app.util.AppUtils.decodeBase64Utf8(""))
                        .toString());
            }
            return buffer.append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bw).toString()).toString();
        }
        return null;
    }

    /**
     * be set here is printed only by g(r_2).
     */
    private void e(int layout) {
        this.be = layout;
    }

    private String f() {
        return by;
    }

    /**
     * Prints aW, bn, bk, bl, bm, aX and bB plus a decoded suffix, with no newline. A null record
     * gives an empty string rather than null, unlike b(r_2) through e(r_2).
     */
    private static String f(r_2 record) {
        if (record != null) {
            return new StringBuffer()
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aW).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bn).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bk).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bl).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bm).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aX).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bB).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString()).append(app.util.AppUtils.decodeBase64Utf8("")).toString();
        }
        return "";
    }

    /**
     * bj is read only by j(); no formatter prints it.
     */
    private void f(int mode) {
        this.bj = mode;
    }

    private String g() {
        return bx;
    }

    /**
     * Prints aW, bn, bk, bl, bm, D(), be and aX with no newline; a null record gives an empty
     * string.
     */
    private static String g(r_2 record) {
        if (record != null) {
            return new StringBuffer()
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aW).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bn).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bk).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bl).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.bm).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.D()).append(app.util.AppUtils.decodeBase64Utf8(""))
                    .toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.be).append(app.util.AppUtils.decodeBase64Utf8("")).toString())
                    .append(new StringBuilder(app.util.AppUtils.decodeBase64Utf8("")).append(record.aX).toString()).toString();
        }
        return "";
    }

    /**
     * bi is read only by k(); no formatter prints it.
     */
    private void g(int cardType) {
        this.bi = cardType;
    }

    private String h() {
        return bw;
    }

    /**
     * bo is read only by y().
     */
    private void h(int loadCount) {
        this.bo = loadCount;
    }

    private String i() {
        return bA;
    }

    private void i(int level) {
        this.ba = level;
    }

    private int j() {
        return bj;
    }

    private void j(int count) {
        this.bb = count;
    }

    private int k() {
        return bi;
    }

    /**
     * Widens the int into bh; a value beyond int range can only reach bh through the Context
     * constructor's l.
     */
    private void k(int i) {
        bh = i;
    }

    /**
     * A non-null aT set here is printed by d(r_2) and e(r_2).
     */
    private void k(String deeplinkUrl) {
        this.aT = deeplinkUrl;
    }

    private String l() {
        return bp;
    }

    private void l(int status) {
        this.aZ = status;
    }

    private void l(String subtitle) {
        this.aU = subtitle;
    }

    private String m() {
        return br;
    }

    /**
     * Uses the one-argument URLEncoder.encode, which encodes with the platform default charset; a
     * null or empty s leaves aV unchanged.
     */
    private void m(String s) {
        if (!TextUtils.isEmpty(s)) {
            aV = URLEncoder.encode(s);
        }
    }

    private String n() {
        return bs;
    }

    /**
     * A null or empty s keeps the previous bz, so this cannot clear the field; encoding errors are
     * printed and ignored.
     */
    private void n(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                bz = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    private String o() {
        return bq;
    }

    /**
     * Same pattern as n(String), storing into by.
     */
    private void o(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                by = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    private String p() {
        return bt;
    }

    /**
     * Same pattern, storing into bx, the field the format-checking constructor also encodes into.
     */
    private void p(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                bx = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    private String q() {
        return bu;
    }

    private void q(String extendInfo) {
        this.bw = extendInfo;
    }

    private String r() {
        return bv;
    }

    private void r(String iconUrl) {
        this.bs = iconUrl;
    }

    private int s() {
        return bB;
    }

    private void s(String desc) {
        this.bq = desc;
    }

    private int t() {
        return bC;
    }

    private void t(String title) {
        this.bt = title;
    }

    private String u() {
        return bk;
    }

    private void u(String extraData) {
        this.bu = extraData;
    }

    private String v() {
        return bl;
    }

    private void v(String content) {
        this.bv = content;
    }

    private String w() {
        return bm;
    }

    /**
     * Stores the text as given into bc, with no URL encoding, unlike the constructors that set bc.
     */
    private void w(String encodedUrl) {
        this.bc = encodedUrl;
    }

    private String x() {
        return bn;
    }

    /**
     * Unlike the format-checking constructor, this stores format without comparing it to a_2.cq,
     * so bf is left as it is.
     */
    private void x(String format) {
        this.bg = format;
    }

    private int y() {
        return bo;
    }

    private String z() {
        return aW;
    }

    /**
     * bB is printed by c(r_2) through f(r_2).
     */
    public final void a(int progress) {
        this.bB = progress;
    }

    /**
     * bA appears in a(List), d(r_2) and e(r_2).
     */
    public final void a(String signature) {
        this.bA = signature;
    }

    /**
     * bC is read only by a(List).
     */
    public final void b(int state) {
        this.bC = state;
    }

    /**
     * URL-encodes a non-empty s into bp, which a(r_2) prints; a null or empty s leaves bp as it
     * was.
     */
    public final void b(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                bp = URLEncoder.encode(s, app.util.AppUtils.decodeBase64Utf8(""));
            }
            return;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * aX appears in toString and in every formatter except a(List) and b(List).
     */
    public final void c(int sequence) {
        this.aX = sequence;
    }

    /**
     * br is stored without encoding; a(r_2) passes it through t_2.c before printing.
     */
    public final void c(String packageName) {
        this.br = packageName;
    }

    /**
     * Overwrites bf, including a 2 forced by the format-checking constructor.
     */
    public final void d(int type) {
        this.bf = type;
    }

    /**
     * bk and bl are printed by a(List) and by b(r_2) through g(r_2).
     */
    public final void d(String appId) {
        this.bk = appId;
    }

    public final void e(String unitId) {
        this.bl = unitId;
    }

    /**
     * bm is printed by a(r_2), a(List) and b(r_2) through g(r_2).
     */
    public final void f(String region) {
        this.bm = region;
    }

    /**
     * bn is printed by the same formatters as bm.
     */
    public final void g(String sessionKey) {
        this.bn = sessionKey;
    }

    /**
     * aW leads toString and every formatter except b(List).
     */
    public final void h(String requestId) {
        this.aW = requestId;
    }

    /**
     * bd reaches the formatters through D(), so null and empty print alike.
     */
    public final void i(String extraInfo) {
        this.bd = extraInfo;
    }

    /**
     * A non-empty aY also makes a(r_2) print aX; with a null or empty aY both are left out.
     */
    public final void j(String extra) {
        this.aY = extra;
    }
}
