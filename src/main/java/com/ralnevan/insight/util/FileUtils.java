/*
 * Reads, writes, copies, zips and deletes files for crash reporting. loadReport parses a report
 * directory: it calls readReport on a text file inside the directory, merges each numbered JSON
 * side file that exists, and fills the header from a freshly built one. buildCrashRecord wraps
 * that result in a CrashRecord. Text and JSON helpers read through BufferedReader and write JSON
 * through JsonWriter, creating parent directories first. Zipping recurses through
 * addToZipWithName, deletion through deleteRecursively, and the marker helpers pass a file path to
 * NativeImpl and act on the status it returns.
 */
package com.ralnevan.insight.util;

import android.text.TextUtils;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ErrorLogger;
import com.ralnevan.insight.crash.JavaCrashReporter;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.upload.NetworkStates;

import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileUtils {
  /**
   * Parses a line-based text report into a CrashEntity with stack, type, log and fileExist fields.
   * Lines before any marker are positional: the first is the type, the second crash info, the
   * third a crash stack and the fourth the crash log; further ones are ignored. After the first
   * marker, lines collect into the tool stack; after the second, into the Java stack. When the
   * file is missing or empty, the stack is a fixed text chosen by fileExist.
   */
  public static CrashEntity readReport(File dir, boolean fileExist) {
    CrashEntity json = new CrashEntity();
    String type = null;
    String stack = null;
    String crashLog = null;
    if (dir.exists()) {
      String lines = null;
      try {
        // A read error is swallowed and leaves lines null, so it is handled like an empty file.
        lines = readTextFromPath(dir.getAbsolutePath(), "\n");
      } catch (IOException ignore) {
      }
      if (!TextUtils.isEmpty(lines)) {
        String[] parts = lines.split("\n");
        StringBuilder expToolStack = new StringBuilder();
        StringBuilder javaStack = new StringBuilder();
        ArrayList<String> simpleInfos = new ArrayList<>();
        boolean inToolStack = false;
        boolean inJavaInfo = false;
        for (String line : parts) {
          // Marker lines are not stored. Each marker switches state only once; a later line
          // starting with an already seen marker is kept as ordinary content.
          if (!inToolStack && line.startsWith(AppUtils.decodeBase64Utf8(""))) {
            inToolStack = true;
          } else if (!inJavaInfo && line.startsWith(AppUtils.decodeBase64Utf8(""))) {
            inJavaInfo = true;
          } else if (inJavaInfo) {
            javaStack.append(line).append("\n");
          } else if (inToolStack) {
            expToolStack.append(line).append("\n");
          } else {
            simpleInfos.add(line);
          }
        }

        String crashInfo = null;
        String crashStack = null;

        // Example: lines "A" and "B" with no markers give type "A", crashInfo "B", and leave
        // crashStack and crashLog null.
        if (simpleInfos.size() >= 1) {
          type = simpleInfos.get(0);
        }

        if (simpleInfos.size() >= 2) {
          crashInfo = simpleInfos.get(1);
        }

        if (simpleInfos.size() >= 3) {
          crashStack = simpleInfos.get(2);
        }

        if (simpleInfos.size() >= 4) {
          crashLog = simpleInfos.get(3);
        }

        // Stack precedence: a non-empty tool section, then the third line plus a suffix, then a
        // fixed text if there is no second line, else the second line plus a suffix. With lines
        // "A" and "B", the stack becomes "B" followed by the separator and the fileExist-dependent
        // text.
        if (inToolStack && expToolStack.length() > 0) {
          stack = expToolStack.toString();
        } else if (crashStack != null) {
          stack = crashStack
              + AppUtils.decodeBase64Utf8("") + (fileExist
                                   ? AppUtils.decodeBase64Utf8("")
                                   : AppUtils.decodeBase64Utf8(""));
        } else if (crashInfo == null) {
          stack = fileExist ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
        } else {
          stack = crashInfo
              + AppUtils.decodeBase64Utf8("") + (fileExist
                                   ? AppUtils.decodeBase64Utf8("")
                                   : AppUtils.decodeBase64Utf8(""));
        }

        // The Java section is appended after whichever stack was chosen above.
        if (inJavaInfo && javaStack.length() > 0) {
          stack = stack + AppUtils.decodeBase64Utf8("") + javaStack;
        }
      } else {
        stack = fileExist ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
      }
    } else {
      stack = fileExist ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
    }
    // type and crashLog may still be null here when the report had fewer lines.
    json.put(AppUtils.decodeBase64Utf8(""), stack);
    json.put(AppUtils.decodeBase64Utf8(""), type);
    json.put(AppUtils.decodeBase64Utf8(""), crashLog);
    json.put(AppUtils.decodeBase64Utf8(""), fileExist);
    return json;
  }

  /**
   * Writes a file or a directory tree into the zip under name. For a directory it adds an entry
   * built from name, then recurses into each child with the prefix joined to the child's name. For
   * a file it adds an entry and copies the bytes. putNextEntry closes the previous entry, so no
   * explicit closeEntry is needed.
   */
  private static void addToZipWithName(ZipOutputStream zip, File file, String name)
      throws IOException {
    if (file == null || !file.exists()) {
      return;
    }

    if (file.isDirectory()) {
      File[] files = file.listFiles();
      // listFiles returns null on an I/O error, and the directory is then skipped without an
      // entry.
      if (files == null) {
        return;
      }

      zip.putNextEntry(new ZipEntry(
          com.anythink.expressad.playercommon.a_2.a("", new StringBuilder(name))));
      String prefix;
      // At the root, where zipFileTo passes an empty name, children get their bare names with no
      // prefix.
      if (name.length() == 0) {
        prefix = "";
      } else {
        prefix = com.anythink.expressad.playercommon.a_2.a("", new StringBuilder(name));
      }

      for (int i = 0; i < files.length; i++) {
        addToZipWithName(zip, files[i], prefix + files[i].getName());
      }
    } else {
      zip.putNextEntry(new ZipEntry(name));
      FileInputStream in = null;
      try {
        in = new FileInputStream(file);
        byte[] buffer = new byte[4096];
        int b;
        while (-1 != (b = in.read(buffer))) {
          zip.write(buffer, 0, b);
        }
      } finally {
        // The input stream is closed even when a read or write throws; the exception still reaches
        // the caller.
        IoUtils.closeQuietly(in);
      }
    }
  }

  /**
   * Builds a CrashRecord from a report directory. The pid is the text after the last '_' in the
   * directory name, so "crash_1234" gives "1234". With no '_', lastIndexOf is -1 and the whole
   * name is used.
   */
  public static CrashRecord buildCrashRecord(File path, CrashType crashType) {
    CrashEntity entity = FileUtils.loadReport(path);
    String pid = path.getName().substring(path.getName().lastIndexOf('_') + 1);

    JSONObject header = entity.getData().optJSONObject(AppUtils.decodeBase64Utf8(""));
    String launchId = header.optString(AppUtils.decodeBase64Utf8(""), null);
    // When the header has no launch id, one is built from the app id, the pid and
    // CrashType.LAUNCH. A failure is only printed.
    if (launchId == null) {
      try {
        header.put(AppUtils.decodeBase64Utf8(""),
              AppUtils.decodeBase64Utf8("")
            + AppContext2.getInstance().getAppId()
            + AppUtils.decodeBase64Utf8("")
            + pid
            + AppUtils.decodeBase64Utf8("")
            + CrashType.LAUNCH);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }

    CrashRecord record = new CrashRecord();
    // The record name comes from NetworkStates according to whether the crash is a launch crash,
    // and the header is the whole report data object.
    record.setName(crashType == CrashType.LAUNCH
        ? NetworkStates.launchState()
        : NetworkStates.normalState());
    record.setHeader(entity.getData());
    record.setFinished(NetworkStates.currentState());
    return record;
  }

  /**
   * An offset of -1 means reading from the start of the file.
   */
  public static String readText(File file, String lineDelimiter) throws IOException {
    return readTextFrom(file, lineDelimiter, -1);
  }

  /**
   * Joins every line from the file with lineDelimiter and adds no trailing delimiter; a null
   * delimiter concatenates the lines.
   */
  public static String readTextFrom(File file, String lineDelimiter, long startOffset) throws IOException {
    StringBuilder sb = new StringBuilder();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(file));
      // skip counts characters, not bytes. The rest of the line at the offset is then discarded so
      // reading resumes at a full line, which drops that line even when the offset falls exactly
      // on a line start.
      if (startOffset > 0) {
        reader.skip(startOffset);
        reader.readLine();
      }
      String line = null;
      while ((line = reader.readLine()) != null) {
        // The delimiter is added only once the builder is non-empty, so empty leading lines
        // vanish: lines "" and "x" give "x", not "\nx".
        if (sb.length() != 0 && lineDelimiter != null) {
          sb.append(lineDelimiter);
        }
        sb.append(line);
      }
    } finally {
      IoUtils.closeQuietly(reader);
    }
    return sb.toString();
  }

  /**
   * Stores session id, stack JSON, log type (null becomes "") and the upload flag as one JSON
   * object in dir/name. It returns the absolute path even if writing failed, because
   * writeJsonObject swallows write errors.
   */
  public static String writeJsonReport(
      File dir,
      String name,
      String sessionId,
      JSONObject stackJson,
      String logType,
      boolean isUpload) {
    if (!dir.exists()) {
      dir.mkdirs();
    }

    File entityFile = new File(dir, name);

    JSONObject entity = new JSONObject();
    try {
      entity.put(AppUtils.decodeBase64Utf8(""), sessionId);
      entity.put(AppUtils.decodeBase64Utf8(""), stackJson);
      entity.put(AppUtils.decodeBase64Utf8(""), (logType == null) ? "" : logType);
      entity.put(AppUtils.decodeBase64Utf8(""), isUpload);
      FileUtils.writeJsonObject(entityFile, entity, false);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return entityFile.getAbsolutePath();
  }

  /**
   * Same as writeJsonReport, with the log type stored as an empty string.
   */
  public static String writeJsonReportSimple(
          File dir,
          String name,
          String sessionId,
          JSONObject stackJson,
          boolean isUpload) {
    return writeJsonReport(dir, name, sessionId, stackJson, null, isUpload);
  }

  /**
   * A null or empty path returns null instead of throwing; readCrashRecord checks for this null.
   */
  public static String readTextFromPath(String path, String lineDelimiter) throws IOException {
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    return readText(new File(path), lineDelimiter);
  }

  /**
   * Turns each line of the file into one string element, with the same offset handling as
   * readTextFrom.
   */
  public static JSONArray readLinesToJson(File file, long startOffset) throws IOException {
    JSONArray json = new JSONArray();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(file));
      if (startOffset > 0) {
        reader.skip(startOffset);
        reader.readLine();
      }
      String line = null;
      while ((line = reader.readLine()) != null) {
        json.put(line);
      }
    } finally {
      IoUtils.closeQuietly(reader);
    }
    return json;
  }

  /**
   * Copies in 8192-byte chunks after creating the target's parent directories. Null arguments
   * return at once, and any exception is printed and swallowed, so a partial copy can be left
   * behind with no sign to the caller.
   */
  public static void copyFile(File from, File to) {
    FileInputStream is = null;
    FileOutputStream os = null;
    if (from == null || to == null) {
      return;
    }
    try {
      to.getParentFile().mkdirs();
      is = new FileInputStream(from);
      os = new FileOutputStream(to);
      byte[] buffer = new byte[8192];
      int byteRead;
      while ((byteRead = is.read(buffer)) > 0) {
        os.write(buffer, 0, byteRead);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      IoUtils.closeQuietly(is);
      IoUtils.closeQuietly(os);
    }
  }

  /**
   * Null or empty content returns before opening the file, so even with append false an existing
   * file keeps its old content. The bytes use the platform default charset.
   */
  public static void writeText(File file, String content, boolean append) throws IOException {
    if (TextUtils.isEmpty(content)){
      return;
    }
    file.getParentFile().mkdirs();
    FileOutputStream fout = null;
    try {
      fout = new FileOutputStream(file, append);
      fout.write(content.getBytes());
      fout.flush();
    } finally {
      IoUtils.closeQuietly(fout);
    }
  }

  /**
   * A null or empty map returns early and leaves any existing file as it is; otherwise the file is
   * truncated on open and rewritten with every entry. I/O errors are only logged.
   */
  public static void storeProperties(File file, Map<String, String> properties) {
    if (properties == null || properties.isEmpty()) {
      return;
    }
    FileOutputStream fout = null;
    try {
      Properties stringProperties = new Properties();
      fout = new FileOutputStream(file);
      Iterator<Map.Entry<String, String>> iterator = properties.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, String> entry = iterator.next();
        String key = entry.getKey();
        String value = entry.getValue();
        stringProperties.setProperty(key, value);
      }
      stringProperties.store(fout, AppUtils.decodeBase64Utf8(""));
    } catch (IOException e) {
      LogUtils.logDebugStack(e);
    } finally {
      IoUtils.closeQuietly(fout);
    }
  }

  /**
   * A null array writes nothing, and any Throwable while writing is swallowed, so callers get no
   * failure signal.
   */
  public static void writeJsonArray(File file, JSONArray json, boolean append) {
    if (json == null) {
      return;
    }
    file.getParentFile().mkdirs();
    BufferedWriter writer = null;
    try {
      writer = new BufferedWriter(new FileWriter(file));
      JsonWriter.write(json, writer);
    } catch (Throwable e) {
    } finally {
      IoUtils.closeQuietly(writer);
    }
  }

  /**
   * Same behaviour as writeJsonArray, for a single JSON object.
   */
  public static void writeJsonObject(File file, JSONObject json, boolean append) {
    if (json == null) {
      return;
    }
    file.getParentFile().mkdirs();
    BufferedWriter writer = null;
    try {
      writer = new BufferedWriter(new FileWriter(file));
      JsonWriter.write(json, writer);
    } catch (Throwable e) {
    } finally {
      IoUtils.closeQuietly(writer);
    }
  }

  /**
   * Starts the archive with one fixed-name entry, then adds each argument. A directory adds its
   * children at the top level, not itself. Closing the ZipOutputStream also closes os.
   */
  public static void zipFiles(OutputStream os, File... files) throws IOException {
    ZipOutputStream zip = null;
    try {
      zip = new ZipOutputStream(os);
      zip.putNextEntry(new ZipEntry(AppUtils.decodeBase64Utf8("")));
      for (File file : files) {
        addFilesToZip(zip, file);
      }
    } finally {
      IoUtils.closeQuietly(zip);
    }
  }

  /**
   * Zips the whole tree rooted at file into a new archive at zipFilePath, creating its parent
   * directories first. The root is passed an empty name.
   */
  private static void zipFileTo(String zipFilePath, File file) throws IOException {
    ZipOutputStream zip = null;
    try {
      new File(zipFilePath).getParentFile().mkdirs();
      zip = new ZipOutputStream(new FileOutputStream(zipFilePath));
      addToZipWithName(zip, file, "");
    } finally {
      IoUtils.closeQuietly(zip);
    }
  }

  /**
   * A single file is added under its own name, and a directory's children under theirs. A missing
   * file, or a directory whose listing fails, adds nothing.
   */
  private static void addFilesToZip(ZipOutputStream zip, File file) throws IOException {
    if (file == null || !file.exists()) {
      return;
    }

    File[] files = null;
    if (file.isDirectory()) {
      files = file.listFiles();
    } else {
      files = new File[] {file};
    }

    if (files == null) {
      return;
    }

    for (int i = 0; i < files.length; i++) {
      addToZipWithName(zip, files[i], files[i].getName());
    }
  }

  /**
   * Returns true for a path that is already gone and false for one that is not writable, without
   * trying to delete it. In a directory, child failures are recorded but deletion continues. The
   * directory itself is deleted last, which fails if any child remains.
   */
  public static boolean deleteRecursively(File file) {
    if (!file.exists()) {
      return true;
    }

    if (!file.canWrite()) {
      return false;
    }

    boolean ret = true;
    if (file.isFile()) {
      ret = file.delete();
    } else if (file.isDirectory()) {
      File[] files = file.listFiles();
      for (int i = 0; files != null && i < files.length; i++) {
        if (files[i].isFile()) {
          // An unwritable child file is skipped and marks the result false; unwritable
          // subdirectories are caught by their own recursive call.
          if (!files[i].canWrite()) {
            ret = false;
            continue;
          }
          ret &= files[i].delete();
        } else {
          ret &= deleteRecursively(files[i]);
        }
      }
      // The non-short-circuit &= still attempts the delete after earlier failures.
      ret &= file.delete();
    }
    return ret;
  }

  /**
   * An empty path returns false, unlike a missing file, which returns true.
   */
  public static boolean deletePath(String path) {
    if (TextUtils.isEmpty(path)) {
      return false;
    }

    return deleteRecursively(new File(path));
  }

  public static boolean isEmptyArray(JSONArray array) {
    return array == null || array.length() == 0;
  }

  public static JSONArray readLinesToJsonFromPath(String path) throws IOException {
    if (TextUtils.isEmpty(path)) {
      return null;
    }

    return readLinesToJson(new File(path), -1);
  }

  /**
   * The delimiter is a regular expression, and trailing empty parts are dropped: "a,b,," split on
   * "," gives ["a","b"]. A null line or delimiter gives an empty array.
   */
  public static JSONArray splitToJsonArray(String line, String delimiter) {
    JSONArray array = new JSONArray();
    if (line != null && delimiter != null) {
      String[] parts = line.split(delimiter);
      for (String part : parts) {
        array.put(part);
      }
    }
    return array;
  }

  /**
   * On a write failure, the error text and localized message are put into the in-memory json
   * object (not rewritten to disk) and the error is passed to ErrorLogger.
   */
  public static void writeJsonOrLogError(File file, JSONObject json, boolean append) {
    if (json == null) {
      return;
    }

    file.getParentFile().mkdirs();

    BufferedWriter writer = null;
    try {
      writer = new BufferedWriter(new FileWriter(file));
      JsonWriter.write(json, writer);
    } catch (Throwable e) {
      try {
        try {
          json.put(AppUtils.decodeBase64Utf8(""), e.toString());
          CrashEntity.putField(json,
              AppUtils.decodeBase64Utf8(""),
              AppUtils.decodeBase64Utf8(""),
              e.getLocalizedMessage());
        } catch (JSONException ignore) {

        }
        ErrorLogger.getInstance().log(AppUtils.decodeBase64Utf8(""), e);
      } finally {
        IoUtils.closeQuietly(writer);
      }
    } finally {
      IoUtils.closeQuietly(writer);
    }
  }

  /**
   * list() returns null for a plain file, a missing path or an I/O error, so all of these count as
   * empty.
   */
  public static boolean isEmptyDir(File dir) {
    String[] children = dir.list();
    return children == null || children.length == 0;
  }

  public static String readAllText(File file) throws IOException {
    return readText(file, "\n");
  }

  public static String readAllTextFromPath(String path) throws IOException {
    return readTextFromPath(path, "\n");
  }

  public static void zipDirectory(String dirPath, String zipFilePath) throws IOException {
    zipFileTo(zipFilePath, new File(dirPath));
  }

  /**
   * The boolean given to readReport is whether the directory name contains a fixed text. Each
   * existing side file is parsed and merged, and one that fails to parse is ignored. isMain
   * records whether any merge succeeded.
   */
  public static CrashEntity loadReport(File dir) {
    CrashEntity data = FileUtils.readReport(
        new File(dir, AppUtils.decodeBase64Utf8("")), dir.getName().contains(AppUtils.decodeBase64Utf8("")));
    boolean isMain = false;
    // Suffixes run from 0 to getVersion() - 1; getVersion() of 3 checks suffixes 0, 1 and 2 in
    // that order.
    for (int i = 0; i < JavaCrashReporter.getVersion(); ++i) {
      File f = AppDirs.getFileWithSuffix(dir, AppUtils.decodeBase64Utf8("") + i);
      if (f.exists()) {
        try {
          String str = FileUtils.readAllTextFromPath(f.getAbsolutePath());
          JSONObject old = new JSONObject(str);
          data.mergeData(old);
          isMain = true;
        } catch (Throwable ignore) {
        }
      }
    }

    data.put(
        AppUtils.decodeBase64Utf8(""),
        isMain ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
    JSONObject headerJson = data.getData().optJSONObject(AppUtils.decodeBase64Utf8(""));
    // The current header comes from the context and a long value read from the report, 0 when
    // absent.
    JSONObject currentHeaderJson =
        Header.a(
                AppContext2.getContext(),
                data.getData().optLong(AppUtils.decodeBase64Utf8(""), 0L))
            .f();
    // Without a stored header the current one is used as is; otherwise the stored header is kept
    // and passed to JsonUtils.mergeMissing along with the current one.
    if (headerJson == null) {
      data.setHeader(currentHeaderJson);
    } else {
      JsonUtils.mergeMissing(headerJson, currentHeaderJson);
    }
    return data;
  }

  /**
   * Any failure while reading or parsing returns null, and a missing finished flag reads as false.
   */
  public static CrashRecord readCrashRecord(String path) {
    try {
      String content = FileUtils.readAllTextFromPath(path);
      if (content == null) {
        return null;
      }
      JSONObject json = new JSONObject(content);
      CrashRecord record = new CrashRecord();
      record.setName(json.optString(AppUtils.decodeBase64Utf8("")));
      record.setHeader(json.optJSONObject(AppUtils.decodeBase64Utf8("")));
      record.setPath(json.optString(AppUtils.decodeBase64Utf8("")));
      record.setFinished(json.optBoolean(AppUtils.decodeBase64Utf8(""), false));
      return record;
    } catch (Throwable ignore) {
    }
    return null;
  }

  /**
   * Entries are set only when the array is present. IOException and JSONException are printed and
   * give null.
   */
  public static CrashRecord readCrashRecordFromJson(String path) {
    try {
      String json = FileUtils.readAllTextFromPath(path);
      JSONObject object = new JSONObject(json);
      CrashRecord record = new CrashRecord();
      record.setFilePath(object.optString(AppUtils.decodeBase64Utf8("")));
      record.setLogPath(object.optString(AppUtils.decodeBase64Utf8("")));
      record.setExtra(object.optString(AppUtils.decodeBase64Utf8("")));
      ArrayList<String> fileList = new ArrayList<>();
      JSONArray array = object.optJSONArray(AppUtils.decodeBase64Utf8(""));
      if (array != null) {
        for (int i = 0; i < array.length(); ++i) {
          fileList.add(array.getString(i));
        }
        record.setEntries(fileList);
      }
      return record;
    } catch (IOException | JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Copies every loaded property into a HashMap. Any IOException, including a missing file, is
   * logged and gives null.
   */
  public static Map<String, String> loadProperties(File file) {
    FileInputStream in = null;
    try {
      Properties properties = new Properties();
      in = new FileInputStream(file);
      properties.load(in);
      Set<String> keys = properties.stringPropertyNames();
      HashMap<String, String> result = new HashMap<String, String>();
      for (String key : keys) {
        String value = properties.getProperty(key);
        result.put(key, value);
      }
      return result;
    } catch (IOException e) {
      LogUtils.logDebugStack(e);
    } finally {
      IoUtils.closeQuietly(in);
    }
    return null;
  }

  /**
   * createNewFile leaves an existing marker in place. Its path is then passed to NativeImpl.c, and
   * any Throwable is logged.
   */
  public static void createMarkerFile(File directory) {
    File markFile = new File(directory, AppUtils.decodeBase64Utf8(""));
    try {
      markFile.createNewFile();
      NativeImpl.c(markFile.getAbsolutePath());
    } catch (Throwable e) {
      ErrorLogger.getInstance().log(AppUtils.decodeBase64Utf8(""), e);
    }
  }

  public static boolean checkAndClearNativeFlag(File markerFile) {
    // A path that is not a regular file, including a missing one, is treated as a directory and
    // the marker is looked up inside it.
    markerFile = markerFile.isFile() ? markerFile : new File(markerFile, AppUtils.decodeBase64Utf8(""));
    boolean markerExist = markerFile.exists();
    if (markerExist) {
      try {
        // Positive status calls NativeImpl.a with it and reports false, negative reports true,
        // zero reports false. A Throwable reports false and is logged.
        int status = NativeImpl.c(markerFile.getAbsolutePath());
        if (status > 0) {
          NativeImpl.a(status);
          markerExist = false;
        } else if (status < 0) {
          markerExist = true;
        } else {
          markerExist = false;
        }
      } catch (Throwable e) {
        markerExist = false;
        ErrorLogger.getInstance().log(AppUtils.decodeBase64Utf8(""), e);
      }
    }
    return markerExist;
  }

  // writes each element of the array on a line of its own (readLinesToJson reads them back)
  public static void writeLines(File file, JSONArray lines, boolean append) throws IOException {
    if (lines == null) {
      return;
    }
    file.getParentFile().mkdirs();
    BufferedWriter writer = null;
    try {
      // An element containing a newline becomes several lines, and readLinesToJson reads it back
      // as several elements.
      writer = new BufferedWriter(new FileWriter(file, append));
      for (int i = 0; i < lines.length(); i++) {
        writer.write(lines.optString(i));
        writer.write('\n');
      }
    } finally {
      IoUtils.closeQuietly(writer);
    }
  }
}
