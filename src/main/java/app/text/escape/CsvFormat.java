/*
 * Quotes and unquotes CSV fields. CsvEscaper wraps a field in double quotes and replaces embedded
 * quotes when it holds a comma, quote, CR or LF, and otherwise writes it as is. CsvUnescaper
 * strips surrounding quotes and reverses that replacement only when the inner text holds one of
 * those characters. Both override translateWhole, which takes the whole input in one call.
 */
package app.text.escape;

import org.apache.commons.lang3.StringUtils;

import java.io.StringWriter;
import java.lang.reflect.Array;

public final class CsvFormat {
    public static final String QUOTE = String.valueOf('"');
    public static final String DOUBLE_QUOTE = com.anythink.basead.ui.c_2.d(QUOTE, QUOTE);
    /**
     * Characters that force quoting. None is a surrogate, so in the scans below the surrogate
     * checks never change the outcome and a match reduces to specialChars[j] == ch.
     */
    public static final char[] SPECIAL_CHARS = new char[]{',', '"', '\r', '\n'};
    public static final class CsvEscaper extends CsvTranslator {

        @Override
        public final void translateWhole(CharSequence input, StringWriter out) {
            String text = input.toString();
            char[] specialChars = SPECIAL_CHARS;

            // true when the text contains none of the special characters
            boolean plain = false;
            // Labeled block: finding a special character breaks out before plain is set, so plain
            // stays false.
            check: {
                if (text != null && specialChars != null) {
                    int strLen = text.length();
                    int last = strLen - 1;
                    int endIndex = specialChars.length - 1;

                    for (int pos = 0; pos < strLen; ++pos) {
                        char ch = text.charAt(pos);

                        for (int j = 0; j < specialChars.length; ++j) {
                            if (specialChars[j] == ch && (!Character.isHighSurrogate(ch) || j == endIndex
                                    || pos < last && specialChars[j + 1] == text.charAt(pos + 1))) {
                                break check;
                            }
                        }
                    }
                }
                plain = true;
            }

            if (plain) {
                out.write(text);
            } else {
                // For example, a,b is written as "a,b", while abc, with no special character, is
                // written unchanged.
                out.write('"');
                out.write(StringUtils.replace(text, QUOTE, DOUBLE_QUOTE));
                out.write('"');
            }

        }
    }
    public static final class CsvUnescaper extends CsvTranslator {

        @Override
        public final void translateWhole(CharSequence input, StringWriter out) {
            boolean containsSpecial = false;
            // Requires non-empty input, because charAt(0) throws on an empty sequence. A lone
            // quote character passes both checks, and subSequence(1, 0) then throws.
            if (input.charAt(0) == '"' && input.charAt(input.length() - 1) == '"') {
                String text = input.subSequence(1, input.length() - 1).toString();
                char[] specialChars = SPECIAL_CHARS;
                // For input "" the inner text is empty, so the scan is skipped, containsSpecial
                // stays false and nothing is written.
                if (!(text == null || text.length() == 0)
                        && !((specialChars == null ? 0 : Array.getLength(specialChars)) == 0)) {
                    int strLen = text.length();
                    int last = strLen - 1;
                    int endIndex = specialChars.length - 1;

                    search:
                    for (int pos = 0; pos < strLen; ++pos) {
                        char ch = text.charAt(pos);

                        for (int j = 0; j < specialChars.length; ++j) {
                            if (specialChars[j] == ch && (!Character.isHighSurrogate(ch) || j == endIndex
                                    || pos < last && specialChars[j + 1] == text.charAt(pos + 1))) {
                                containsSpecial = true;
                                break search;
                            }
                        }
                    }
                }

                // Because the quote is itself a special character, any inner quote triggers the
                // replacement; "abc" becomes abc, and input without surrounding quotes is copied
                // whole below.
                out.write(containsSpecial ? StringUtils.replace(text, DOUBLE_QUOTE, QUOTE) : text);
            } else {
                out.write(input.toString());
            }

        }
    }
}
