// Stand-in for an R8-merged class placed in the glide package (i_2): the Aztec (4) and QR-code (5) slots of the barcode encoders.
package com.bumptech.glide.manager;

public class i_2 implements barcode.BarcodeEncoder {
    private final int kind;
    public i_2(int kind) { this.kind = kind; }
    /** Encodes with the Aztec writer (kind 4) or the QR-code writer (kind 5). */
    @Override public matrix.BarcodeMatrix encode(String contents, barcode.BarcodeFormat format, java.util.EnumMap hints) { com.google.zxing.Writer writer = kind == 4 ? new com.google.zxing.aztec.AztecWriter() : new com.google.zxing.qrcode.QRCodeWriter(); return matrix.BarcodeMatrix.encode(writer, contents, format, hints); }
}
