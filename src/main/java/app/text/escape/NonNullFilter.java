/*
 * Predicate that keeps non-null elements, after a cast to CharSequenceTranslator.
 */
package app.text.escape;

import java.util.function.Predicate;

public final class NonNullFilter implements Predicate {
    @Override
    public final boolean test(Object translator) {
        return (CharSequenceTranslator)translator != null;
    }
}
