/*
 * Builds a fixed table of 67 strings once, when the class is first used, by passing each encoded
 * literal through AppUtils.decodeBase64Utf8 in index order, and also creates a single Tag marker.
 * The static block fills a local array and assigns it to the field only at the end, and getStrings
 * hands out that same array. EnvironmentReporter reads the table in its constructor and passes it
 * to RuntimeInfo.collect, so every reporter shares one decoded table.
 */
package com.ironsource.environment.payload;

import app.util.AppUtils;

public final class EncodedStrings {
    /**
     * Set once in the static block to a Tag made through its byte constructor.
     */
    public static final Tag marker;
    /**
     * Holds 67 entries, indices 0 to 66. The field is final but the array is writable, so a change
     * made through any reference to it is seen by every holder, including each
     * EnvironmentReporter.
     */
    public static final String[] strings;

    /**
     * Has no fields, so instances differ only by identity.
     */
    public static final class Tag {
        private Tag() {}

        /**
         * The byte argument is ignored and only selects this constructor, which delegates to the
         * private one.
         */
        public /* synthetic */ Tag(byte b) {
            this();
        }
    }

    static {
        Tag tag = new Tag((byte) 0);
        marker = tag;

        // The length must be the highest index written below plus one. Writing past index 66 would
        // throw ArrayIndexOutOfBoundsException during class initialization and leave the class
        // unusable.
        String[] decoded = new String[67];
        decoded[0] = AppUtils.decodeBase64Utf8("");
        decoded[1] = AppUtils.decodeBase64Utf8("");
        decoded[2] = AppUtils.decodeBase64Utf8("");
        decoded[3] = AppUtils.decodeBase64Utf8("");
        decoded[4] = AppUtils.decodeBase64Utf8("");
        decoded[5] = AppUtils.decodeBase64Utf8("");
        decoded[6] = AppUtils.decodeBase64Utf8("");
        decoded[7] = AppUtils.decodeBase64Utf8("");
        decoded[8] = AppUtils.decodeBase64Utf8("");
        decoded[9] = AppUtils.decodeBase64Utf8("");
        decoded[10] = AppUtils.decodeBase64Utf8("");
        decoded[11] = AppUtils.decodeBase64Utf8("");
        decoded[12] = AppUtils.decodeBase64Utf8("");
        decoded[13] = AppUtils.decodeBase64Utf8("");
        decoded[14] = AppUtils.decodeBase64Utf8("");
        decoded[15] = AppUtils.decodeBase64Utf8("");
        decoded[16] = AppUtils.decodeBase64Utf8("");
        decoded[17] = AppUtils.decodeBase64Utf8("");
        decoded[18] = AppUtils.decodeBase64Utf8("");
        decoded[19] = AppUtils.decodeBase64Utf8("");
        decoded[20] = AppUtils.decodeBase64Utf8("");
        decoded[21] = AppUtils.decodeBase64Utf8("");
        decoded[22] = AppUtils.decodeBase64Utf8("");
        decoded[23] = AppUtils.decodeBase64Utf8("");
        decoded[24] = AppUtils.decodeBase64Utf8("");
        decoded[25] = AppUtils.decodeBase64Utf8("");
        decoded[26] = AppUtils.decodeBase64Utf8("");
        decoded[27] = AppUtils.decodeBase64Utf8("");
        decoded[28] = AppUtils.decodeBase64Utf8("");
        decoded[29] = AppUtils.decodeBase64Utf8("");
        decoded[30] = AppUtils.decodeBase64Utf8("");
        decoded[31] = AppUtils.decodeBase64Utf8("");
        decoded[32] = AppUtils.decodeBase64Utf8("");
        decoded[33] = AppUtils.decodeBase64Utf8("");
        decoded[34] = AppUtils.decodeBase64Utf8("");
        decoded[35] = AppUtils.decodeBase64Utf8("");
        decoded[36] = AppUtils.decodeBase64Utf8("");
        decoded[37] = AppUtils.decodeBase64Utf8("");
        decoded[38] = AppUtils.decodeBase64Utf8("");
        decoded[39] = AppUtils.decodeBase64Utf8("");
        decoded[40] = AppUtils.decodeBase64Utf8("");
        decoded[41] = AppUtils.decodeBase64Utf8("");
        decoded[42] = AppUtils.decodeBase64Utf8("");
        decoded[43] = AppUtils.decodeBase64Utf8("");
        decoded[44] = AppUtils.decodeBase64Utf8("");
        decoded[45] = AppUtils.decodeBase64Utf8("");
        decoded[46] = AppUtils.decodeBase64Utf8("");
        decoded[47] = AppUtils.decodeBase64Utf8("");
        decoded[48] = AppUtils.decodeBase64Utf8("");
        decoded[49] = AppUtils.decodeBase64Utf8("");
        decoded[50] = AppUtils.decodeBase64Utf8("");
        decoded[51] = AppUtils.decodeBase64Utf8("");
        decoded[52] = AppUtils.decodeBase64Utf8("");
        decoded[53] = AppUtils.decodeBase64Utf8("");
        decoded[54] = AppUtils.decodeBase64Utf8("");
        decoded[55] = AppUtils.decodeBase64Utf8("");
        decoded[56] = AppUtils.decodeBase64Utf8("");
        decoded[57] = AppUtils.decodeBase64Utf8("");
        decoded[58] = AppUtils.decodeBase64Utf8("");
        decoded[59] = AppUtils.decodeBase64Utf8("");
        decoded[60] = AppUtils.decodeBase64Utf8("");
        decoded[61] = AppUtils.decodeBase64Utf8("");
        decoded[62] = AppUtils.decodeBase64Utf8("");
        decoded[63] = AppUtils.decodeBase64Utf8("");
        decoded[64] = AppUtils.decodeBase64Utf8("");
        decoded[65] = AppUtils.decodeBase64Utf8("");
        decoded[66] = AppUtils.decodeBase64Utf8("");

        // Assigned only after all 67 decodes succeed, so an exception from any decode fails class
        // initialization rather than publishing a partly filled table.
        strings = decoded;
    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static String[] getStrings() {
        String[] result = strings;
        return result;
    }
}
