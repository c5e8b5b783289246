// Stand-in for com.google.zxing.oned.EAN8Writer (invented name), handed to the zxing jar.
package linear;

import barcode.BarcodeEncoder;
import barcode.BarcodeFormat;
import java.util.EnumMap;
import matrix.BarcodeMatrix;

public final class Ean8Encoder implements BarcodeEncoder {
    @Override
    public BarcodeMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
        return BarcodeMatrix.encode(new com.google.zxing.oned.EAN8Writer(), contents, format, hints);
    }
}
