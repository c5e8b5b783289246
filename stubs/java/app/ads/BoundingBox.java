// Stand-in for a detected region's box (ML Kit / vision internals shaded in Google Play services); compile-level: nothing in the app calls it.
package app.ads;

public final class BoundingBox {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
