/*
 * Finds a named file inside the app's installed base and split APKs and copies it to a target
 * file. extractEntry calls findEntry, which opens each APK and looks up entry paths built from a
 * prefix, each candidate directory and the file name. The first hit comes back with its ZipFile
 * still open. When nothing is found, listAbiEntries scans every APK for names matching a pattern,
 * and the captured groups go into an ExtractionException. A found entry is copied with retries,
 * and its ZipFile is closed on both normal and exceptional exit.
 */
package ms.bd.o.devinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.util.AppUtils;

public class ApkResourceExtractor implements ResourceExtractor.Extractor {

    /**
     * Pairs an entry with the open archive it came from, so the caller can read the entry's
     * stream; the caller must close zipFile afterwards.
     */
    public static class ZipEntryRef {
        public ZipEntry entry;
        public ZipFile zipFile;

        public ZipEntryRef(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.entry = zipEntry;
        }
    }

    /**
     * Returns the first match in APK order (base first, then splits) and then candidate-directory
     * order. The matching archive is left open, while an archive with no match is closed before
     * the next APK is tried.
     */
    private ZipEntryRef findEntry(Context context, String[] strArr, String str, ExtractListener extractListener) {
        for (String str2 : getApkPaths(context)) {
            ZipFile zipFile = null;
            // Opening is tried up to five times; an APK that fails all five attempts is skipped.
            for (int i = 0; zipFile == null && i < 5; i++) {
                try {
                    zipFile = new ZipFile(new File(str2), 1);
                } catch (IOException unused) {
                    zipFile = null;
                }
            }
            if (zipFile != null) {
                int i2 = 0;
                // The candidate loop runs five passes over the same open archive before that
                // archive is closed.
                while (i2 < 5) {
                    for (String str3 : strArr) {
                        String str4 = AppUtils.decodeBase64Utf8("") + File.separatorChar + str3 + File.separatorChar + str;
                        Locale locale = Locale.US;
                        String str5 = AppUtils.decodeBase64Utf8("");
                        Object[] objArr = {str4, str2};
                        extractListener.getClass();
                        String.format(locale, str5, objArr);
                        ZipEntry entry = zipFile.getEntry(str4);
                        if (entry != null) {
                            return new ZipEntryRef(zipFile, entry);
                        }
                    }
                    i2++;
                }
                try {
                    zipFile.close();
                } catch (IOException unused2) {
                }
            }
        }
        return null;
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * The base sourceDir always comes first, followed by any splitSourceDirs. With two splits the
     * result holds three paths; with none it holds one.
     */
    private String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] strArr = applicationInfo.splitSourceDirs;
        if (strArr == null || strArr.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] strArr2 = new String[strArr.length + 1];
        strArr2[0] = applicationInfo.sourceDir;
        System.arraycopy(strArr, 0, strArr2, 1, strArr.length);
        return strArr2;
    }

    /**
     * Collects, without duplicates, the first capture group of each entry name in every APK that
     * fully matches the pattern. The requested name is appended to the pattern as regex text, not
     * quoted. The result only enriches the error thrown when findEntry fails.
     */
    private String[] listAbiEntries(Context context, String str) {
        Pattern compile = Pattern.compile(AppUtils.decodeBase64Utf8("") + File.separatorChar + AppUtils.decodeBase64Utf8("") + File.separatorChar + AppUtils.decodeBase64Utf8("") + File.separatorChar + str);
        HashSet hashSet = new HashSet();
        String[] apkPaths = getApkPaths(context);
        ZipFile zipFile = null;
        for (String str2 : apkPaths) {
            try {
                zipFile = new ZipFile(new File(str2), 1);
            } catch (IOException unused) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = compile.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    hashSet.add(matcher.group(1));
                }
            }
        }
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException unused2) {
            }
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    @Override
    public void extractEntry(Context context, String[] strArr, String str, File file, ExtractListener extractListener) {
        ZipEntryRef zipEntryRef = null;
        try {
            zipEntryRef = findEntry(context, strArr, str, extractListener);
            if (zipEntryRef == null) {
                String[] listAbiEntries;
                try {
                    listAbiEntries = listAbiEntries(context, str);
                } catch (Exception e) {
                    listAbiEntries = new String[]{e.toString()};
                }
                throw new ExtractionException(str, strArr, listAbiEntries);
            }
            // up to five attempts; a copy counts only when the written size matches
            boolean z = false;
            for (int i = 0; !z && i < 5; i++) {
                String.format(Locale.US, AppUtils.decodeBase64Utf8(""), str);
                try {
                    // An attempt is skipped when the target is missing and cannot be created, or
                    // when createNewFile throws.
                    if (!file.exists() && !file.createNewFile()) {
                        continue;
                    }
                } catch (IOException unused) {
                    continue;
                }
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // Each attempt reopens the entry stream and truncates the target, so bytes
                    // from an earlier partial write are overwritten.
                    inputStream = zipEntryRef.zipFile.getInputStream(zipEntryRef.entry);
                    fileOutputStream = new FileOutputStream(file);
                    byte[] bArr = new byte[4096];
                    long j = 0;
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                        j += read;
                    }
                    fileOutputStream.flush();
                    // sync pushes the bytes to storage before the byte count is compared with
                    // file.length().
                    fileOutputStream.getFD().sync();
                    // An attempt succeeds only when the bytes copied equal the file's length on
                    // disk. For example, reads of 4096 and 1000 bytes need a 5096-byte file.
                    if (j == file.length()) {
                        z = true;
                    }
                } catch (IOException unused2) {
                } finally {
                    closeQuietly(inputStream);
                    closeQuietly(fileOutputStream);
                }
                if (z) {
                    // After a successful copy, the file is made readable and executable by all
                    // users and writable by its owner.
                    file.setReadable(true, false);
                    file.setExecutable(true, false);
                    file.setWritable(true);
                }
            }
            try {
                ZipFile zipFile = zipEntryRef.zipFile;
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException unused3) {
            }
        } catch (Throwable th3) {
            // Any throwable, including the ExtractionException thrown above, closes the archive if
            // one was opened and is then rethrown.
            if (zipEntryRef != null) {
                try {
                    ZipFile zipFile2 = zipEntryRef.zipFile;
                    if (zipFile2 != null) {
                        zipFile2.close();
                    }
                } catch (IOException unused4) {
                }
            }
            throw th3;
        }
    }
}
