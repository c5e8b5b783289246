// Stand-in for the holder of commons-text's StringEscapeUtils.UNESCAPE_HTML4 translator (invented name; instance.translate), handed to the commons-text jar.
package escape;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.commons.text.translate.CharSequenceTranslator;

public final class EscapeHolder {
    public static final CharSequenceTranslator instance = StringEscapeUtils.UNESCAPE_HTML4;
}
