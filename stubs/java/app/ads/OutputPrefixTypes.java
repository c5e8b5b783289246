// Stand-in for Tink's OutputPrefixType names (shaded in play-services-ads): the text of a prefix-type number.
package app.ads;

public final class OutputPrefixTypes {
    /**
     * Returns the number's digits, not an enum name such as TINK or RAW.
     */
    public static String nameOf(int number) {
        return String.valueOf(number);
    }
}
