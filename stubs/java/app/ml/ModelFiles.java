// Stand-in for com.facebook.appevents.ml.Utils' model folder (app.* invented name; INSTANCE, getDirectory).
package app.ml;

import android.content.Context;
import java.io.File;

public final class ModelFiles {
    public static final ModelFiles INSTANCE = new ModelFiles();

    public static File getDirectory() {
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "facebook_ml");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }
}
