/*
 * Base for text translators: a subclass decides what to write at one index, and translateTo walks
 * the input and copies unmatched characters unchanged. translate(CharSequence) wraps translateTo
 * with a fresh StringWriter and rethrows IOException as UncheckedIOException.
 */
package app.text.escape;

import app.util.AppUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

public abstract class CharSequenceTranslator {
    public static final char[] HEX_DIGITS = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F',
    };
    // Returns the number of code points consumed at index, or 0 if nothing was translated
    public abstract int translate(CharSequence input, int index, StringWriter out) throws IOException;
    /**
     * Null input writes nothing. A translate() result counts code points, not chars, so pos
     * advances one code point at a time; e.g. consumed = 1 at a surrogate pair moves pos by 2.
     */
    public final void translateTo(CharSequence input, StringWriter out) throws IOException {
        AppUtils.decodeBase64Utf8("");
        if (input == null) {
            return;
        }
        int pos = 0;
        int len = input.length();
        while (pos < len) {
            int consumed = translate(input, pos, out);
            if (consumed == 0) {
                char c = input.charAt(pos);
                out.write(c);
                // An unmatched high surrogate is copied together with its following low surrogate,
                // so a pair is never split across two translate() calls.
                pos++;
                if (Character.isHighSurrogate(c) && pos < len) {
                    char low = input.charAt(pos);
                    if (Character.isLowSurrogate(low)) {
                        out.write(low);
                        pos++;
                    }
                }
            } else {
                for (int pt = 0; pt < consumed; pt++) {
                    pos += Character.charCount(Character.codePointAt(input, pos));
                }
            }
        }
    }
    public final String translate(CharSequence input) {
        if (input == null) {
            // Null maps to null, whereas translateTo only writes nothing.
            return null;
        }
        try {
            // Initial capacity is twice the input length; the StringWriter grows if the output
            // needs more.
            int capacity = input.length() * 2;
            StringWriter writer = new StringWriter(capacity);
            translateTo(input, writer);
            return writer.toString();
        } catch (IOException ioe) {
            throw new UncheckedIOException(ioe);
        }
    }
}
