/*
 * Holds one DynamicTemplate configuration in a static field and persists it as a JSON file in
 * OfflineManager's cache directory. loadFromFile replaces the field from disk when the file
 * parses, and setConfig replaces it only with a valid config. saveToFile writes the field's JSON
 * to a temporary file that is then renamed over the target. clearConfig deletes the file and the
 * per-item entries before clearing the field. findFile and isNewerVersion read the field through
 * the synchronized getConfig.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;

import com.anythink.expressad.playercommon.a_2;
import com.bytedance.sdk.component.adexpress.model.DynamicTemplate;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;

import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class TemplateFileStore {
    private static DynamicTemplate currentConfig;

    /**
     * Does nothing when no config is held or its JSON text is empty; write errors are logged, not
     * thrown.
     */
    public static void saveToFile() {
        if (currentConfig == null) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }

        String data = currentConfig.toJsonString();
        if (TextUtils.isEmpty(data)) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }

        File dir = OfflineManager.getCacheDir();
        File target = new File(dir, AppUtils.decodeBase64Utf8(""));
        // 先写入临时文件，再重命名为目标文件
        String destTmp = a_2.a("", new StringBuilder().append(target));
        File tmpFile = new File(destTmp);
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(tmpFile);
            fileOutputStream.write(data.getBytes(AppUtils.decodeBase64Utf8("")));
            // The old target is deleted before renameTo, because File.renameTo onto an existing
            // file does not succeed on every file system.
            if (target.exists()) {
                target.delete();
            }
            tmpFile.renameTo(target);
        } catch (Throwable e) {
            Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {

                }
            }
        }
    }

    /**
     * Returns the first item whose item name equals id. It returns null when id is empty, no
     * config is held, the config has no items or the config is not valid.
     */
    public static DynamicTemplate.TemplateItem findFile(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        if (getConfig() == null || getConfig().getItems() == null || !getConfig().isValid()) {
            return null;
        }

        for (DynamicTemplate.TemplateItem item : getConfig().getItems()) {
            if (item.getItemName() != null && item.getItemName().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Reads the whole file into memory and replaces the held config only when
     * DynamicTemplate.fromJson returns non-null. A missing, empty or unparseable file leaves the
     * current config as it is and is only logged.
     */
    public static void loadFromFile() {
        FileInputStream inputStream = null;
        try {
            File dir = OfflineManager.getCacheDir();
            File target = new File(dir, AppUtils.decodeBase64Utf8(""));
            // length() is 0 for a missing file, so the first test already covers absence; isFile
            // rules out a directory at that path.
            long fileLength = target.length();
            if (fileLength <= 0 || !target.exists() || !target.isFile()) {
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                return;
            }

            // The buffer is sized from the length read above and filled by a single read call.
            byte[] content = new byte[((int) fileLength)];
            inputStream = new FileInputStream(target);
            inputStream.read(content);
            String json = new String(content, AppUtils.decodeBase64Utf8(""));

            JSONObject jsonObject = new JSONObject(json);
            DynamicTemplate config = DynamicTemplate.fromJson(jsonObject);
            if (config != null) {
                currentConfig = config;
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + currentConfig.getTemplateVersion());
            }
        } catch (Throwable e) {
            Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {

                }
            }
        }
    }

    /**
     * Null or invalid configs are ignored, which keeps whatever config was held before.
     */
    public static synchronized void setConfig(DynamicTemplate config) {
        if (config != null && config.isValid()) {
            currentConfig = config;
        }
    }

    public static synchronized DynamicTemplate getConfig() {
        return currentConfig;
    }

    /**
     * Tells whether backupVer is above the held config's template version, comparing segment by
     * segment after both strings are split on the same decoded separator. It returns true when no
     * version is held; it returns false for an empty backupVer, for equal versions or on any
     * exception.
     */
    public static boolean isNewerVersion(String backupVer) {
        try {
            if (getConfig() == null || TextUtils.isEmpty(getConfig().getTemplateVersion())) {
                return true;
            }

            if (TextUtils.isEmpty(backupVer)) {
                return false;
            }

            String baseVer = getConfig().getTemplateVersion();
            String[] arg1 = backupVer.split(AppUtils.decodeBase64Utf8(""));
            String[] arg2 = baseVer.split(AppUtils.decodeBase64Utf8(""));
            boolean diff = false;
            int len = Math.min(arg1.length, arg2.length);
            int i = 0;
            for (; i < len; i++) {                                               // 依次比较版本号每一个子版本
                // A longer segment wins without looking at its characters, so 10 beats 9. Equal
                // lengths fall back to compareTo, which orders digit strings of the same length
                // numerically.
                int ret = arg1[i].length() - arg2[i].length();                  // 长度不同肯定大小不同
                if (ret != 0) {
                    diff = ret > 0;
                    break;
                }
                ret = arg1[i].compareTo(arg2[i]);
                if (ret > 0) {
                    diff = true;
                    break;
                } else if (ret < 0) {
                    diff = false;
                    break;
                } else {
                    // When every shared segment matches, the version with more segments is newer:
                    // 1,2,3 against 1,2 gives true, while 1,2 against 1,2,3, or two identical
                    // lists, gives false.
                    if (i == len - 1) { // 除子版本号完全相等外，最后一次比较时如果主版本号更长则更大
                        if (arg1.length > arg2.length) {
                            diff = true;
                            break;
                        } else {
                            diff = false;
                            break;
                        }
                    }
                }
            }
            return diff;
        } catch (Throwable e) {

        }
        return false;
    }

    /**
     * Does nothing without a held config. Otherwise it deletes the config file and, for each item,
     * the cache-directory entry named by HashUtils.hash of the item name, ignoring each failure,
     * and then drops the held config.
     */
    public static void clearConfig() {
        DynamicTemplate config = getConfig();
        if (config == null) {
            return;
        }

        File dir = OfflineManager.getCacheDir();
        try {
            File target = new File(dir, AppUtils.decodeBase64Utf8(""));
            target.delete();
        } catch (Throwable ignored) {

        }

        if (config.getItems() != null) {
            for (DynamicTemplate.TemplateItem item : config.getItems()) {
                try {
                    String key = HashUtils.hash(item.getItemName());
                    File folder = new File(dir, key);
                    folder.delete();
                } catch (Throwable ignored) {

                }
            }
        }
        currentConfig = null;
    }
}
