// Stand-in for com.google.zxing.qrcode.encoder.ByteMatrix (invented name; fields width, height, cells).
package matrix;

public final class ByteGrid {
    public final int width;
    public final int height;
    public final byte[][] cells;

    public ByteGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.cells = new byte[height][width];
    }

    public ByteGrid(com.google.zxing.qrcode.encoder.ByteMatrix matrix) {
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
        this.cells = matrix.getArray();
    }
}
