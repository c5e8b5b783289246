// Stand-in for OMID SDK (inside Pangle) class MediaFileHelper (media): only the members its callers use; nothing is fetched, answers are neutral.
package media;

import androidx.activity.result.i_2;
import app.db.migrations.DownloadInfo;
import app.downloads.ui.RenameResultCallback;
import java.util.List;

public class MediaFileHelper {
    public static void renameFile(DownloadInfo downloadInfo, String string, RenameResultCallback renameResultCallback) {
    }

    public static class Callback {
        public void onResult(List list, Object obj, i_2 i_2) {
        }
    }
}
