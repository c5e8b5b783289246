// Stand-in for Pangle SDK internal class e_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g.a.a;

import com.bytedance.sdk.openadsdk.core.g.b.c_2;
import com.bytedance.sdk.openadsdk.core.g.c.a_2.a_3;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;

public class e_2 {
    public static String g;

    public static String b(XmlPullParser xmlPullParser, String string) {
        return null;
    }

    public static void a(XmlPullParser xmlPullParser) {
    }

    public static int b(String string) {
        return 0;
    }

    public static void a(XmlPullParser xmlPullParser, String string, int i) {
    }

    public static List<c_2> a(XmlPullParser xmlPullParser, String string) {
        return null;
    }

    public static class a_2 {
        public Object a;

        public Object b;

        public Object c;

        public a_2(String string, a_3 a_3, Object obj) {
        }
    }
}
