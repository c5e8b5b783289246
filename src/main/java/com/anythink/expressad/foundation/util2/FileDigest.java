package com.anythink.expressad.foundation.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computation of file digest values.
 */
public class FileDigest {

    private static String TAG = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * Hex digit characters.
     */
    public static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static MessageDigest digest = null;

    static {
        try {
            digest = MessageDigest.getInstance(app.util.AppUtils.decodeBase64Utf8(""));
        } catch (NoSuchAlgorithmException e) {
            System.err.println(FileDigest.class.getName() + app.util.AppUtils.decodeBase64Utf8(""));
            e.printStackTrace();
        }
    }

    /**
     * Compute the digest of a file.
     *
     * @param filePath File path.
     * @return Hex digest of this file, or an empty string on failure.
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public static synchronized String digestFile(File filePath) throws IOException {
        String digest = "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, filePath.length());
            FileDigest.digest.update(byteBuffer);
            digest = toHex(FileDigest.digest.digest());
            return digest;
        } catch (Exception e) {
            AdLog.logInfoWithError(TAG, app.util.AppUtils.decodeBase64Utf8(""), e);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return "";
    }

    /**
     * Compute the digest of a file given by its path.
     *
     * @param filePath String of the file path.
     * @return Hex digest of this file
     * @throws IOException Signals that an I/O exception has occurred.
     */
    private static String digestPath(String filePath) throws IOException {
        return digestFile(new File(filePath));
    }

    /**
     * Convert a byte array to a hex string.
     *
     * @param b The byte array to covert
     * @return String representation of a byte array
     */
    private static String toHex(byte[] b) {
        return bytesToHex(b, b.length);
    }

    /**
     * Convert a byte array to a hex string.
     *
     * @param bytes the bytes
     * @param length the length
     * @return String representation of a byte array
     */
    private static String bytesToHex(byte[] bytes, int length) {
        int pos = 0;
        StringBuffer buffer = new StringBuffer(length * 2);
        for (int k = 0; k < length; k++) {
            appendHexByte(bytes[pos++], buffer);
        }
        return buffer.toString();
    }

    /**
     * Appends the two hex digits of a byte.
     *
     * @param paramByte the param byte
     * @param strBuffer the str buffer
     */
    private static void appendHexByte(byte paramByte, StringBuffer strBuffer) {
        char c1 = HEX_DIGITS[(paramByte & 240) >> 4];
        char c2 = HEX_DIGITS[(paramByte & 15)];
        strBuffer.append(c1);
        strBuffer.append(c2);
    }
}
