// Stand-in for Pangle metasec security module (ms.bd.o) class ResourceExtractor (devinfo): holds the Extractor contract that copies an entry out of the app's package.
package ms.bd.o.devinfo;

import android.content.Context;
import java.io.File;

public class ResourceExtractor {
    public interface Extractor {
        void extractEntry(Context context, String[] abis, String name, File target, ExtractListener listener);
    }
}
