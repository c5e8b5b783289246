// Stand-in for com.facebook.appevents.ml.ModelManager's rule files (invented name; getFile(kind) = getRuleFile): no model is downloaded, so a rule file is there only if already on disk.
package storage;

import android.content.Context;
import java.io.File;

public final class FileStore {
    public enum FileKind {
        SETTINGS, ADDRESS_DETECTION, INTEGRITY_DETECT
    }

    public static File getFile(FileKind kind) {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        if (context == null) {
            return null;
        }
        File file = new File(new File(context.getFilesDir(), "facebook_ml"), kind.name().toLowerCase() + ".rules");
        return file.exists() ? file : null;
    }
}
