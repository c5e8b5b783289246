package app.model2;

import android.text.TextUtils;

import androidx.activity.result.ConcatHelper;

import app.progress.ProgressState;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * 数据记录类
 */
public final class DownloadInfo implements Serializable {

    public String url;
    public String name;
    public String title;
    public String mimeType;
    public String path;
    public long size;
    public boolean finished;
    public String id = "";
    public String source = "";
    public String extra = "";
    public ProgressState state = ProgressState.DEFAULT;
    public int type = 4;

    public final void setUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith(AppUtils.decodeBase64Utf8(""))) {
            if (url.startsWith(AppUtils.decodeBase64Utf8(""))) {
                url = ConcatHelper.concat("", new StringBuilder(), url);
            } else {
                url = ConcatHelper.concat("", new StringBuilder(), url);
            }
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo other = (DownloadInfo) obj;
        if (!name.equals(other.name) || !mimeType.equals(other.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.mimeType);
    }
}
