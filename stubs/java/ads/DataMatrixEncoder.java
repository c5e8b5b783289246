// Stand-in for com.google.zxing.datamatrix.DataMatrixWriter (invented name), handed to the zxing jar.
package ads;

import barcode.BarcodeEncoder;
import barcode.BarcodeFormat;
import java.util.EnumMap;
import matrix.BarcodeMatrix;

public final class DataMatrixEncoder implements BarcodeEncoder {
    @Override
    public BarcodeMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
        return BarcodeMatrix.encode(new com.google.zxing.datamatrix.DataMatrixWriter(), contents, format, hints);
    }
}
