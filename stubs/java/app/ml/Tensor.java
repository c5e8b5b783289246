// Stand-in for com.facebook.appevents.ml.MTensor (app.* invented name; new(shape), data).
package app.ml;

public final class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int d : shape) {
            count *= d;
        }
        this.data = new float[count];
    }
}
