/*
 * Writes a string to a file in the SDK storage directory on whatever thread runs it. ConfigCache
 * starts it on a fresh thread, and failures are only logged under ConfigCache's tag.
 */
package com.anythink.expressad.identity;

import app.util.AppUtils;

import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.FileUtils;

import java.io.File;

final class SaveTask
implements Runnable {
    private final ConfigCache owner;
    private final String content;

    SaveTask(ConfigCache owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final void run() {
        try {
            String dir = ResourceManager.getPath(CacheKeys.STORAGE_DIR);
            File file = new File(dir, AppUtils.decodeBase64Utf8(""));
            // Removes any existing file first so the new content fully replaces it.
            if (file.exists()) {
                file.delete();
            }
            // getBytes uses the platform default charset.
            FileUtils.writeBytesToFile(this.content.getBytes(), file);
        } catch (Exception e) {
            AdLog.logVerbose(ConfigCache.getTag(), e.getMessage());
        }
    }
}
