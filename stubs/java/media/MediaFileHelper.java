// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package media;

import app.db.migrations.DownloadInfo;
import app.downloads.ui.RenameResultCallback;
import p14m.R15;

public class MediaFileHelper {
    public static R15 renameFile(DownloadInfo downloadInfo, String string, RenameResultCallback renameResultCallback) {
        return null;
    }
}
