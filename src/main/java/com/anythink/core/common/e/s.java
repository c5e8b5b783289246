/*
 * Holds a set of string values, a timestamp and a JSON text, and uses them to answer three
 * questions from a config. b(k_2) reads the config's t() and r() to decide which of this object's
 * strings and the inherited l, n, o and q must be present. It collects the present ones into a
 * list. When one is missing it returns null and stores the accumulated failure text in T, which
 * n() hands out. a(u_2) compares the time set through a(long) with the config's A() to tell
 * whether that time has lapsed. R(String) fills a template from the JSON text set through
 * a(String).
 */
package com.anythink.core.common.e;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.util.AppUtils;

public final class s extends i_2 {
    public static final int a = 1;
    public static final int b = 2;
    public int R;
    public long S;
    private String U;
    private String V;
    private String W;
    private String X;
    private String Y;
    private String Z;
    private String aa;
    private String ab;
    private String ac;
    private String ad;
    /**
     * Timestamp set by a(long) and subtracted from System.currentTimeMillis() in a(u_2); while it
     * keeps its default of 0, the elapsed value equals the current time.
     */
    private long ae;
    private int af;
    /**
     * ag, ah, ai and aj are the per-format values that b picks between: ah for format index 0, ai
     * for 1, aj for 2, and ag for 3 or any unmatched format.
     */
    private String ag;
    private String ah;
    private String ai;
    private String aj;
    /**
     * JSON object text read by R(String) on every call; set through a(String) and returned
     * privately by Z().
     */
    private String ak;
    /**
     * Failure text from the last b call that returned null; it starts empty, and a later
     * successful call does not reset it.
     */
    public String T = "";

    private String Z() {
        return ak;
    }

    private int aa() {
        return R;
    }

    private long ab() {
        return S;
    }

    private long ac() {
        return ae;
    }

    /**
     * Repeats the public b(k_2) step for step, only typed on u_2; the rules and examples given
     * there apply here unchanged.
     */
    private List<String> b(u_2 config) {
        ArrayList<String> list = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();
        TextUtils.equals(String.valueOf(config.t()), AppUtils.decodeBase64Utf8(""));
        int valid;
        if (TextUtils.equals(String.valueOf(config.t()), AppUtils.decodeBase64Utf8(""))) {
            String format = config.r();
            int formatIndex = -1;
            switch (format.hashCode()) {
                case -559799608:
                    if (format.equals(AppUtils.decodeBase64Utf8(""))) {
                        formatIndex = 1;
                    }
                    break;
                case 1507809730:
                    if (format.equals(AppUtils.decodeBase64Utf8(""))) {
                        formatIndex = 3;
                    }
                    break;
                case 1507809854:
                    if (format.equals(AppUtils.decodeBase64Utf8(""))) {
                        formatIndex = 0;
                    }
                    break;
                case 1622564786:
                    if (format.equals(AppUtils.decodeBase64Utf8(""))) {
                        formatIndex = 2;
                    }
                    break;
                default:
                    break;
            }
            String url;
            int primaryAdded;
            if (formatIndex != 0) {
                if (formatIndex != 1) {
                    if (formatIndex != 2) {
                        if (TextUtils.isEmpty(this.ag)) {
                            primaryAdded = 0;
                        } else {
                            url = this.ag;
                            list.add(url);
                            primaryAdded = 1;
                        }
                        valid = 1;
                    } else if (TextUtils.isEmpty(aj)) {
                        if (TextUtils.isEmpty(n)) {
                            primaryAdded = 0;
                            valid = 0;
                        } else {
                            list.add(n);
                            primaryAdded = 0;
                            valid = 1;
                        }
                    } else {
                        url = aj;
                        list.add(url);
                        primaryAdded = 1;
                        valid = 1;
                    }
                } else if (TextUtils.isEmpty(ai)) {
                    if (TextUtils.isEmpty(n)) {
                        primaryAdded = 0;
                        valid = 0;
                    } else {
                        list.add(n);
                        primaryAdded = 0;
                        valid = 1;
                    }
                } else {
                    url = ai;
                    list.add(url);
                    primaryAdded = 1;
                    valid = 1;
                }
            } else if (TextUtils.isEmpty(ah)) {
                if (TextUtils.isEmpty(n)) {
                    primaryAdded = 0;
                    valid = 0;
                } else {
                    list.add(n);
                    primaryAdded = 0;
                    valid = 1;
                }
            } else {
                url = ah;
                list.add(url);
                primaryAdded = 1;
                valid = 1;
            }
            if (primaryAdded == 0) {
                if (!TextUtils.isEmpty(l)) {
                    list.add(l);
                } else {
                    valid = 0;
                }
            }
            if (valid == 0) {
                buffer.append(format);
                buffer.append(AppUtils.decodeBase64Utf8(""));
            }
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            }
        } else {
            valid = 1;
        }
        if (TextUtils.equals(String.valueOf(config.t()), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(l)) {
                list.add(l);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            }
            if (!TextUtils.isEmpty(n)) {
                list.add(n);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
            if (!TextUtils.isEmpty(q)) {
                list.add(q);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
        }
        if (TextUtils.equals("" + config.t(), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(l)) {
                list.add(l);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            }
            if (!TextUtils.isEmpty(n)) {
                list.add(n);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
            if (v == 1) {
                if (!TextUtils.isEmpty(q)) {
                    list.add(q);
                } else {
                    buffer.append(AppUtils.decodeBase64Utf8(""));
                    valid = 0;
                }
            }
        }
        if (TextUtils.equals(String.valueOf(config.t()), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            }
            if (!TextUtils.isEmpty(n)) {
                list.add(n);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
        }
        if (valid != 0) {
            return list;
        }
        // Cuts the final character off the accumulated failure text before keeping it in T.
        T = buffer.substring(0, buffer.length() - 1);
        return null;
    }

    private void b(long value) {
        S = value;
    }

    private void g(int value) {
        R = value;
    }

    public final void E(String value) {
        this.ah = value;
    }

    public final void F(String value) {
        this.ai = value;
    }

    public final void G(String value) {
        this.aj = value;
    }

    public final void H(String value) {
        U = value;
    }

    public final void I(String value) {
        V = value;
    }

    public final void J(String value) {
        W = value;
    }

    public final void K(String value) {
        X = value;
    }

    public final void L(String value) {
        Y = value;
    }

    public final void M(String value) {
        Z = value;
    }

    public final void N(String value) {
        this.aa = value;
    }

    public final int O() {
        return af;
    }

    public final void O(String value) {
        this.ab = value;
    }

    public final String P() {
        return U;
    }

    public final void P(String value) {
        this.ac = value;
    }

    public final String Q() {
        return V;
    }

    public final void Q(String value) {
        this.ad = value;
    }

    public final String R() {
        return W;
    }

    // Replaces every key of the JSON held in ak, wrapped in the decoded prefix and suffix, by its value.
    public final String R(String template) {
        // ak is parsed anew on each call, so a change through a(String) takes effect on the next
        // call.
        try {
            JSONObject object = new JSONObject(ak);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // replaceAll treats the built text as a regular expression and the value as a
                // replacement string. Regex metacharacters in a key, and $ or \ in a value, are
                // therefore interpreted rather than copied literally. Keys are handled in iterator
                // order, so a value that holds another key's placeholder can itself be replaced
                // later.
                template = template.replaceAll(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(key).append(AppUtils.decodeBase64Utf8("")).toString(),
                        object.optString(key));
            }
        } catch (Throwable ignored) {}
        // If ak fails to parse, or any step throws, the template comes back with only the
        // replacements made before the failure.
        return template;
    }

    public final String S() {
        return X;
    }

    public final String T() {
        return Y;
    }

    public final String U() {
        return Z;
    }

    public final String V() {
        return aa;
    }

    public final String W() {
        return ab;
    }

    public final String X() {
        return ac;
    }

    public final String Y() {
        return ad;
    }

    public final String a() {
        return ag;
    }

    public final void a(int value) {
        this.af = value;
    }

    public final void a(long value) {
        this.ae = value;
    }

    public final void a(String value) {
        this.ak = value;
    }

    /**
     * A null config counts as lapsed. Otherwise, with ae = 1000, a current time of 5000 and A() =
     * 3000, the elapsed 4000 exceeds 3000 and the result is true; at exactly 3000 it is false.
     */
    public final boolean a(u_2 config) {
        if (config == null) {
            return true;
        }
        return System.currentTimeMillis() - ae > config.A();
    }

    public final String b() {
        return ah;
    }

    // Collects the URLs required for the config's type; on a missing one, records the missing parts in T and returns null.
    @Override
    public final List b(k_2 settings) {
        // The cast throws ClassCastException for any k_2 that is not a u_2. The result is kept as
        // k_2, so only k_2 methods are called on it.
        k_2 config = (u_2) settings;
        ArrayList list = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();
        TextUtils.equals(String.valueOf(config.t()), AppUtils.decodeBase64Utf8(""));
        // 1 means the list is returned and 0 means null is returned. After the first block sets
        // it, every later check can only clear it, so one failure decides the result.
        int valid;
        // First block: runs when t() matches its constant and chooses the required values by the
        // format string r().
        if (TextUtils.equals(String.valueOf(config.t()), AppUtils.decodeBase64Utf8(""))) {
            String format = config.r();
            int formatIndex = -1;
            // The hash only narrows the choice and equals confirms it. A format that matches no
            // case keeps index -1 and takes the same path as index 3.
            switch (format.hashCode()) {
                case -559799608:
                    if (format.equals(AppUtils.decodeBase64Utf8(""))) {
                        formatIndex = 1;
                    }
                    break;
                case 1507809730:
                    if (format.equals(AppUtils.decodeBase64Utf8(""))) {
                        formatIndex = 3;
                    }
                    break;
                case 1507809854:
                    if (format.equals(AppUtils.decodeBase64Utf8(""))) {
                        formatIndex = 0;
                    }
                    break;
                case 1622564786:
                    if (format.equals(AppUtils.decodeBase64Utf8(""))) {
                        formatIndex = 2;
                    }
                    break;
                default:
                    break;
            }
            String url;
            int primaryAdded;
            // Indices 0, 1 and 2 use ah, ai and aj respectively. Each falls back to the inherited
            // n when its own field is empty, and fails when n is empty too.
            if (formatIndex != 0) {
                if (formatIndex != 1) {
                    if (formatIndex != 2) {
                        // On this path valid stays 1 even when ag is empty; the l check below then
                        // decides alone.
                        if (TextUtils.isEmpty(this.ag)) {
                            primaryAdded = 0;
                        } else {
                            url = this.ag;
                            list.add(url);
                            primaryAdded = 1;
                        }
                        valid = 1;
                    } else if (TextUtils.isEmpty(aj)) {
                        if (TextUtils.isEmpty(n)) {
                            primaryAdded = 0;
                            valid = 0;
                        } else {
                            list.add(n);
                            primaryAdded = 0;
                            valid = 1;
                        }
                    } else {
                        url = aj;
                        list.add(url);
                        primaryAdded = 1;
                        valid = 1;
                    }
                } else if (TextUtils.isEmpty(ai)) {
                    if (TextUtils.isEmpty(n)) {
                        primaryAdded = 0;
                        valid = 0;
                    } else {
                        list.add(n);
                        primaryAdded = 0;
                        valid = 1;
                    }
                } else {
                    url = ai;
                    list.add(url);
                    primaryAdded = 1;
                    valid = 1;
                }
            } else if (TextUtils.isEmpty(ah)) {
                if (TextUtils.isEmpty(n)) {
                    primaryAdded = 0;
                    valid = 0;
                } else {
                    list.add(n);
                    primaryAdded = 0;
                    valid = 1;
                }
            } else {
                url = ah;
                list.add(url);
                primaryAdded = 1;
                valid = 1;
            }
            // When no per-format field was added, l becomes required. For example, index 1 with ai
            // empty, n "x" and l "y" gives the list ["x", "y"]. With l empty, the block fails even
            // though n was added.
            if (primaryAdded == 0) {
                if (!TextUtils.isEmpty(l)) {
                    list.add(l);
                } else {
                    valid = 0;
                }
            }
            // A failing first block contributes the format string itself, followed by one more
            // decoded string, to the failure text.
            if (valid == 0) {
                buffer.append(format);
                buffer.append(AppUtils.decodeBase64Utf8(""));
            }
            // o is optional here and in every later block: it is added when present and never
            // causes a failure.
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            }
        } else {
            valid = 1;
        }
        // Second block: l, n and q are each required and o is optional. They are added in the
        // order l, o, n, q, and each missing one appends its own text to the buffer.
        if (TextUtils.equals(String.valueOf(config.t()), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(l)) {
                list.add(l);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            }
            if (!TextUtils.isEmpty(n)) {
                list.add(n);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
            if (!TextUtils.isEmpty(q)) {
                list.add(q);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
        }
        // Third block: the same as the second, except q is checked only when the inherited v
        // equals 1; with any other v a missing q is ignored.
        if (TextUtils.equals("" + config.t(), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(l)) {
                list.add(l);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            }
            if (!TextUtils.isEmpty(n)) {
                list.add(n);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
            if (v == 1) {
                if (!TextUtils.isEmpty(q)) {
                    list.add(q);
                } else {
                    buffer.append(AppUtils.decodeBase64Utf8(""));
                    valid = 0;
                }
            }
        }
        // Fourth block: n is required and o optional, while l and q are not checked at all.
        if (TextUtils.equals(String.valueOf(config.t()), AppUtils.decodeBase64Utf8(""))) {
            if (!TextUtils.isEmpty(o)) {
                list.add(o);
            }
            if (!TextUtils.isEmpty(n)) {
                list.add(n);
            } else {
                buffer.append(AppUtils.decodeBase64Utf8(""));
                valid = 0;
            }
        }
        // Entries keep the order in which they were added. When t() matches none of the constants,
        // no block adds anything and an empty list is returned.
        if (valid != 0) {
            return list;
        }
        T = buffer.substring(0, buffer.length() - 1);
        return null;
    }

    public final void b(String value) {
        this.ag = value;
    }

    public final String c() {
        return ai;
    }

    /**
     * Returns the fixed value 1 whatever the object's state.
     */
    @Override
    public final int d() {
        return 1;
    }

    public final String e() {
        return aj;
    }

    /**
     * Returns the failure text recorded by the last b call that returned null, or the empty string
     * if none has failed yet.
     */
    @Override
    public final String n() {
        return T;
    }
}
