/*
 * Provides a shared charset and a helper that deletes everything under a directory.
 */
package io;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileUtils {

  public static final Charset defaultCharset = Charset.forName(AppUtils.decodeBase64Utf8(""));

  static {
    Charset.forName(AppUtils.decodeBase64Utf8(""));
  }

  /**
   * Deletes a directory recursively.
   *
   * @param directory directory to delete
   * @throws IOException in case deletion is unsuccessful
   */
  public static void deleteRecursively(File directory) throws IOException {
    // listFiles returns null when the path is not a directory or cannot be read, and that case
    // becomes an IOException.
    File[] files = directory.listFiles();
    if (files == null) {
      throw new IOException(AppUtils.decodeBase64Utf8("") + directory);
    }

    for (File file : files) {
      if (file.isDirectory()) {
        deleteRecursively(file);
      }
      // Subdirectories are emptied first because File.delete fails on a non-empty directory. The
      // first failure stops the walk, and the directory passed in is not itself deleted.
      if (!file.delete()) {
        throw new IOException(AppUtils.decodeBase64Utf8("") + file);
      }
    }
  }
}
