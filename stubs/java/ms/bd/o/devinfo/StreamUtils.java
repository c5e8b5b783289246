// Stand-in for Pangle metasec security module (ms.bd.o) class StreamUtils (devinfo): only the members its callers use; nothing is fetched, answers are neutral.
package ms.bd.o.devinfo;

import java.io.Closeable;

public class StreamUtils {
    public static void closeQuietly(Closeable closeable) {
    }
}
