// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package ms.bd.o.devinfo;

import java.io.Closeable;
import p14m.R11;

public class StreamUtils {
    public static R11 closeQuietly(Closeable closeable) {
        return null;
    }
}
