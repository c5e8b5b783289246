// Stand-in for com.google.zxing.common.BitMatrix (invented name), holding the matrix the zxing jar encodes.
package matrix;

import barcode.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import java.util.Map;

public final class BarcodeMatrix {
    public final BitMatrix bits;

    public BarcodeMatrix(BitMatrix bits) {
        this.bits = bits;
    }

    public int getWidth() { return bits.getWidth(); }
    public int getHeight() { return bits.getHeight(); }
    public boolean get(int x, int y) { return bits.get(x, y); }

    // Encodes with a zxing writer at its natural size (width and height 0).
    @SuppressWarnings("unchecked")
    public static BarcodeMatrix encode(Writer writer, String contents, BarcodeFormat format, Map hints) {
        try {
            return new BarcodeMatrix(writer.encode(contents, format.toZxing(), 0, 0, (Map<EncodeHintType, ?>) hints));
        } catch (WriterException e) {
            // A zxing WriterException is rethrown unchecked here, so callers get
            // IllegalArgumentException instead of the checked exception.
            throw new IllegalArgumentException(e);
        }
    }
}
