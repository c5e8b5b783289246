/*
 * Adapts a whole-text translation to the per-index translate contract. translate runs only at
 * index 0 and reports every code point of the input as consumed, so a caller that advances by that
 * count never calls it again.
 */
package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;

// A translator that handles the whole text in one pass, at its first index.
public abstract class CsvTranslator extends CharSequenceTranslator {

    public abstract void translateWhole(CharSequence input, StringWriter out) throws IOException;

    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        if (index != 0) {
            throw new IllegalArgumentException(getClass().getSimpleName());
        }
        translateWhole(input, out);
        // Counts code points, not chars. A letter followed by one surrogate pair has length 3 but
        // counts 2.
        return Character.codePointCount(input, 0, input.length());
    }
}
