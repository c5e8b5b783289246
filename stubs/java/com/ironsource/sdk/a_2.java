// Stand-in for com.ironsource.sdk.a_2 (ironSource SDK internal, R8 name): an ad's size and its label. The web view
// reads the size as a/b, the request parameters as width/height; both pairs hold the same values.
package com.ironsource.sdk;

public class a_2 {
    public final int a;
    public final int b;
    public final int width;
    public final int height;
    public final String label;

    public a_2(int width, int height, String label) {
        this.a = width;
        this.b = height;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    public a_2() {
        this(-1, -1, "");
    }
}
