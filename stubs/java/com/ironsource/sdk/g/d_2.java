// Stand-in for com.ironsource.sdk.g.d_2 (ironSource SDK internal).
package com.ironsource.sdk.g;

public class d_2 {

    public static class e_2 {
        public static com.ironsource.sdk.g.d_2.e_2 c;
        public static com.ironsource.sdk.g.d_2.e_2 e;
        public static com.ironsource.sdk.g.d_2.e_2 a;
    }
}
