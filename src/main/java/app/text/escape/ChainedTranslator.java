/*
 * Combines several translators into one: at each index it asks them in the order given and uses
 * the first that consumes input. Null entries are dropped when the chain is built, through
 * NonNullFilter and ListCollector.
 */
package app.text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.stream.Stream;

public final class ChainedTranslator extends CharSequenceTranslator {
    public final ArrayList translators = new ArrayList<>();
    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        Iterator it =translators.iterator();
        while (it.hasNext()) {
            CharSequenceTranslator translator = (CharSequenceTranslator)it.next();
            // A nonzero count means this translator handled the index, so later ones are not tried
            // and earlier translators take priority.
            int result = translator.translate(input, index, out);
            if (result == 0) {
                continue;
            }
            return result;
        }
        // No translator matched, so translateTo copies the character itself.
        return 0;
    }

    public ChainedTranslator(CharSequenceTranslator... translators) {
        Stream.of(translators).filter(new NonNullFilter()).forEach(new ListCollector(this.translators));
    }
}
