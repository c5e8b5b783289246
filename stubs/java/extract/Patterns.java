// Stand-in for an outside link extractor's patterns (R8 name extract.Patterns); only BookmarkSaveTask kind 1 reads it, which nothing builds.
package extract;

import java.util.regex.Pattern;

public final class Patterns {
    public static final Pattern DEFAULT = android.util.Patterns.WEB_URL;

    private Patterns() {
    }
}
