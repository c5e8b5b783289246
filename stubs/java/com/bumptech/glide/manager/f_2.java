// Stand-in for an R8-merged class placed in the glide package (f_2): a text-reading helper (j), a default service object, and the PDF417 slot of the barcode encoders.
package com.bumptech.glide.manager;

public class f_2 implements barcode.BarcodeEncoder {
    public f_2() {
    }
    /** Reads the whole text of the reader (R8-merged text helper). */
    public static String j(java.io.BufferedReader reader) throws java.io.IOException { StringBuilder sb = new StringBuilder(); char[] buf = new char[8192]; int n; while ((n = reader.read(buf)) != -1) sb.append(buf, 0, n); return sb.toString(); }
    /** Encodes with the PDF417 writer (the slot AdsBootstrap.encode gives it). */
    @Override public matrix.BarcodeMatrix encode(String contents, barcode.BarcodeFormat format, java.util.EnumMap hints) { return matrix.BarcodeMatrix.encode(new com.google.zxing.pdf417.PDF417Writer(), contents, format, hints); }
}
