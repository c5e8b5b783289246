// Helper of the Room stand-in (SQLiteCopyOpenHelper's job): copies the prepackaged asset to the database file
// before the first open.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class AssetCopyFactory implements SupportSQLiteOpenHelper.Factory {
    private final Context context;
    private final String assetPath;
    private final SupportSQLiteOpenHelper.Factory delegate;

    AssetCopyFactory(Context context, String assetPath, SupportSQLiteOpenHelper.Factory delegate) {
        this.context = context;
        this.assetPath = assetPath;
        this.delegate = delegate;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        if (configuration.name != null) {
            File target = configuration.name.startsWith(File.separator) ? new File(configuration.name)
                    : context.getDatabasePath(configuration.name);
            // Only a missing file is copied, and it is copied here in create() rather than at
            // first open as Room does; an existing file is kept whatever its version, where Room
            // may replace an outdated one.
            if (!target.exists()) {
                copy(target);
            }
        }
        return delegate.create(configuration);
    }

    private void copy(File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new RuntimeException("Failed to create directories for " + target.getAbsolutePath());
        }
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            tmp.delete();
            throw new RuntimeException("Unable to copy database file.", e);
        }
        if (!tmp.renameTo(target)) {
            throw new RuntimeException("Failed to move intermediate file (" + tmp.getAbsolutePath() + ") to destination ("
                    + target.getAbsolutePath() + ").");
        }
    }
}
