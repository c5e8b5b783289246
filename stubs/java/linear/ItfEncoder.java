// Stand-in for com.google.zxing.oned.ITFWriter (invented name), handed to the zxing jar.
package linear;

import barcode.BarcodeEncoder;
import barcode.BarcodeFormat;
import java.util.EnumMap;
import matrix.BarcodeMatrix;

public final class ItfEncoder implements BarcodeEncoder {
    @Override
    public BarcodeMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
        return BarcodeMatrix.encode(new com.google.zxing.oned.ITFWriter(), contents, format, hints);
    }
}
