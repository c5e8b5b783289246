// Stand-in for com.google.zxing.Writer (invented name; encode(contents, format, hints)).
package barcode;

import java.util.EnumMap;
import matrix.BarcodeMatrix;

public interface BarcodeEncoder {
    BarcodeMatrix encode(String contents, BarcodeFormat format, EnumMap hints);
}
