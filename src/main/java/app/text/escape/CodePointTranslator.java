package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Adapts per-code-point translators to the index-based API by reading the whole code point at
 * index, including both chars of a pair.
 */
public abstract class CodePointTranslator extends CharSequenceTranslator {
    public abstract boolean translateCodePoint(int codePoint, StringWriter out) throws IOException;
    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        int codepoint = Character.codePointAt(input, index);
        boolean translated = translateCodePoint(codepoint, out);
        if (translated) {
            // Reports one code point consumed, so translateTo skips both chars of a pair.
            return 1;
        }
        return 0;
    }
}
