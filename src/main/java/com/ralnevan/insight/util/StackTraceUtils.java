/*
 * Turns throwables and thread stacks into text, flat frame lists, a digest, JSON, or raw writes to
 * a native file descriptor. The print, collect and native walkers share one shape: the throwable's
 * own frames, then each suppressed throwable, then the cause, recursively. The print and collect
 * walkers share an identity-based visited set, so a throwable reached twice becomes a marker
 * instead of being expanded again. They also cut long traces to a head and a tail, with the
 * dropped middle shown as a count or as PLACE_HOLDER. Further helpers read large files by head and
 * tail, find runs of matching names, and scan cause chains for OutOfMemoryError.
 */
package com.ralnevan.insight.util;

import android.text.TextUtils;

import com.ralnevan.insight.nativecrash.NativeImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;

public final class StackTraceUtils {

    /**
     * A single reused sentinel frame that marks the start of a throwable, a dropped middle
     * section, or an already visited throwable in collected lists. Because the same instance is
     * reused, it can be detected by identity.
     */
    private static final StackTraceElement PLACE_HOLDER = new StackTraceElement("", "", "", 0);

    /**
     * Writes one nested throwable to fd: indent and prefix, then the header line and every frame,
     * then its suppressed throwables and its cause, recursively. Unlike the print and collect
     * walkers, frames are never truncated here. A failure while writing the indent and prefix is
     * swallowed, so the header is still attempted.
     */
    private static void writeNativeThrowable(Throwable throwable, final int fd, String prefix, String indent) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        try {
            NativeImpl.writeString(fd, indent);
            NativeImpl.writeString(fd, prefix);
        } catch (Throwable e) {
        }
        writeThrowableHeader(throwable, fd);
        for (StackTraceElement element : stackTrace) {
            writeFrame(element, fd);
        }
        Throwable[] suppressed = throwable.getSuppressed();
        for (Throwable t : suppressed) {
            // Suppressed throwables get an indent derived through the helper call, while the cause
            // below reuses indent unchanged.
            writeNativeThrowable(t, fd, AppUtils.decodeBase64Utf8(""), com.anythink.basead.ui.c_2.d(indent, "\t"));
        }
        Throwable exception = throwable.getCause();
        if (exception != null) {
            writeNativeThrowable(exception, fd, AppUtils.decodeBase64Utf8(""), indent);
        }
    }


    /**
     * Index span over an array, with end exclusive when filled by the range finders below. A start
     * of -1 means no run is open.
     */
    public static class StackRange {
        public int start;
        public int end;

        public StackRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public JSONObject toJson() {
            JSONObject ret = new JSONObject();
            // Any failure from put is ignored, and the object is returned as filled so far.
            try {
                ret.put(AppUtils.decodeBase64Utf8(""), start);
                ret.put(AppUtils.decodeBase64Utf8(""), end);
            } catch (Throwable ignore) {
            }
            return ret;
        }
    }


    /**
     * Prints a nested throwable's header from prefix and causeOf, then its frames with truncation,
     * then its suppressed throwables and cause. printedSet is shared across the whole walk and
     * compares by identity, so a throwable seen before is printed as a one-line marker and not
     * expanded again, which ends cycles.
     */
    private static void printThrowableChain(Throwable throwable, PrintWriter writer, StackTraceElement[]
            frames, String causeOf, String prefix, Set<Throwable> printedSet, int framesInCommon) {

        if (printedSet.contains(throwable)) {
            writer.println(AppUtils.decodeBase64Utf8("") + throwable + AppUtils.decodeBase64Utf8(""));
            return;
        }
        printedSet.add(throwable);
        StackTraceElement[] trace = throwable.getStackTrace();
        // Example with framesInCommon 128 and 300 frames: counts 0 to 128 print, which is 129
        // frames. At count 129, the omitted count 300 - 129 - 64 = 107 is printed and the loop
        // stops. The tail then prints frames 236 to 299, which is 64 frames, so 129 + 107 + 64 =
        // 300.
        boolean truncate = trace.length > framesInCommon;
        writer.println(prefix + causeOf + throwable);
        int count = 0;
        for (StackTraceElement element : trace) {
            if (!truncate || count <= framesInCommon) {
                writer.println(AppUtils.decodeBase64Utf8("") + element);
            } else {
                writer.println(AppUtils.decodeBase64Utf8("") + (trace.length - count - framesInCommon / 2) + AppUtils.decodeBase64Utf8(""));
                break;
            }
            count++;
        }
        if (truncate) {
            int start = trace.length - framesInCommon / 2;
            for (int i = start; i < trace.length; i++) {
                writer.println(AppUtils.decodeBase64Utf8("") + trace[i]);
            }
        }
        // Add suppressed exceptions
        Throwable[] suppressed = throwable.getSuppressed();
        for (Throwable t : suppressed) {
            // Children get max(framesInCommon / 2, 10). Starting from 128, this gives 64, 32, 16
            // and then 10 at every deeper level.
            printThrowableChain(t, writer, trace, AppUtils.decodeBase64Utf8(""), com.anythink.basead.ui.c_2.d(prefix, "\t"), printedSet, Math.max(framesInCommon / 2, 10));
        }
        // Add cause if available
        Throwable exception = throwable.getCause();
        if (exception != null) {
            printThrowableChain(exception, writer, trace, AppUtils.decodeBase64Utf8(""), prefix, printedSet, Math.max(framesInCommon / 2, 10));
        }
    }


    /**
     * Mirror of printThrowableChain that appends to result instead of printing. PLACE_HOLDER takes
     * the place of the header line, the omitted-count line and the visited marker, so each printed
     * line has exactly one entry here. The same truncation arithmetic and the same limits apply.
     */
    private static void collectThrowableChain(Throwable throwable, List<StackTraceElement> result, StackTraceElement[] frames, String causeOf, String prefix, Set<Throwable> printedSet, int framesInCommon) {

        if (printedSet.contains(throwable)) {
            result.add(PLACE_HOLDER);
            return;
        }
        printedSet.add(throwable);
        StackTraceElement[] trace = throwable.getStackTrace();
        boolean truncate = trace.length > framesInCommon;
        result.add(PLACE_HOLDER);
        int count = 0;
        for (StackTraceElement element : trace) {
            if (!truncate || count <= framesInCommon) {
                result.add(element);
            } else {
                result.add(PLACE_HOLDER);
                break;
            }
            count++;
        }
        if (truncate) {
            int start = trace.length - framesInCommon / 2;
            for (int i = start; i < trace.length; i++) {
                result.add(trace[i]);
            }
        }
        // Add suppressed exceptions
        Throwable[] suppressed = throwable.getSuppressed();
        for (Throwable t : suppressed) {
            collectThrowableChain(t, result, trace, AppUtils.decodeBase64Utf8(""), com.anythink.basead.ui.c_2.d(prefix, "\t"), printedSet, Math.max(framesInCommon / 2, 10));
        }
        // Add cause if available
        Throwable exception = throwable.getCause();
        if (exception != null) {
            collectThrowableChain(exception, result, trace, AppUtils.decodeBase64Utf8(""), prefix, printedSet, Math.max(framesInCommon / 2, 10));
        }
    }

    /**
     * Reads a file, keeping its first lines and its last lines; the number of
     * dropped lines in between is noted in the result.
     */
    public static String readTruncatedFile(String path) {
        // Returns null for an empty path or a missing file. Otherwise it returns whatever was
        // read, even if reading failed partway.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        LinkedList<String> head = new LinkedList<>();
        LinkedList<String> tail = new LinkedList<>();
        StringBuilder builder = new StringBuilder();
        BufferedReader br = null;
        int index = 0;
        int removeCount = 0;
        try {
            br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                // index starts at 0, so this test keeps the first 257 lines, and they are written
                // straight into builder.
                if (index <= 256) {
                    head.add(line);
                    builder.append(line).append('\n');

                } else {
                    tail.add(line);
                    if (tail.size() > 256) {
                        tail.poll();
                        ++removeCount;
                    }
                }
                index++;
            }

        } catch (Throwable ignore) {
        } finally {
            IoUtils.closeQuietly(br);
        }

        if (!tail.isEmpty()) {
            // The decoded note with the dropped count goes between head and tail, and only when
            // lines were actually dropped.
            if (removeCount != 0) {
                builder.append(AppUtils.decodeBase64Utf8(""))
                        .append(removeCount)
                        .append(AppUtils.decodeBase64Utf8(""));
            }
            Iterator<String> itr = tail.iterator();
            while (itr.hasNext()) {
                builder.append(itr.next()).append('\n');
            }
        }
        return builder.toString();
    }

    /**
     * Formats with the truncating printThrowable. A failure while printing yields an empty string,
     * and the writer is closed on every path.
     */
    public static String getStackTraceString(Throwable th) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        try {
            StackTraceUtils.printThrowable(th, pw);
            return sw.toString();
        } catch (Throwable e) {
            return "";
        } finally {
            pw.close();
        }
    }

    /**
     * Streams the truncated trace through SystemStatus, built from the output stream, the digest
     * and the log switch, then returns messageDigest.digest() as lowercase hex. If the algorithm
     * cannot be loaded, the digest stays null, printing still goes ahead and null is returned.
     * Print failures are swallowed, so sep.close() is still reached.
     */
    public static String dumpThrowableWithDigest(
            Throwable throwable, Thread thread, PrintStream out, SystemStatus.LogSwitch iLogSwitch
    ) throws IOException {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(AppUtils.decodeBase64Utf8(""));
        } catch (Throwable ignore) {
        }
        SystemStatus sep = new SystemStatus(out, messageDigest, iLogSwitch);
        try {
            printThrowable(throwable, sep);
        } catch (Throwable ignore) {

        }

        sep.close();
        if (messageDigest != null) {
            return toHex(messageDigest.digest());
        }
        return null;
    }

    /**
     * Maps each byte to two lowercase hex digits, high nibble first. Masking with 0xF keeps
     * negative bytes in range. Example: byte -1 gives "ff" and byte 10 gives "0a". Null or empty
     * input gives an empty string.
     */
    private static String toHex(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] hexChars = new char[(bytes.length * 2)];
        int pos = 0;
        for (byte b : bytes) {
            int next = pos + 1;
            hexChars[pos] = hexDigits[(b >>> 4) & 0xF];
            pos = next + 1;
            hexChars[next] = hexDigits[b & 0xF];
        }
        return new String(hexChars);
    }

    /**
     * Frames are appended in array order through appendFrame, all into one builder.
     */
    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTrace) {
            appendFrame(stackTraceElement, builder);
        }
        return builder.toString();
    }

    /**
     * Adds class, method, file name and line number between decoded literals. A null file name
     * appears as the text null. The same builder is returned so calls can be chained.
     */
    public static StringBuilder appendFrame(StackTraceElement frameClass, StringBuilder builder) {
        String frameName = frameClass.getClassName();
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(frameName);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(frameClass.getMethodName());
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(frameClass.getFileName());
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(frameClass.getLineNumber());
        builder.append(AppUtils.decodeBase64Utf8(""));
        return builder;
    }

    /**
     * Finds runs of consecutive frames whose class name contains any entry of classNames and
     * returns each run as a JSON span with end exclusive. Example: matches at indices 2, 3 and 7
     * of a 9-frame stack give spans {2,4} and {7,8}.
     */
    public static JSONArray getFrameRangesByClass(StackTraceElement[] stackTrace, String[] classNames) {
        StackRange range = new StackRange(-1, -1);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < stackTrace.length; i++) {
            if (range.start == -1) {
                // 还未找到匹配的类名
                if (containsAny(stackTrace[i].getClassName(), classNames)) {
                    range.start = i;
                    range.end = i;
                }
            } else {
                // 已找到匹配的类名，判断是否为最后一个匹配
                if (!containsAny(stackTrace[i].getClassName(), classNames)) {
                    range.end = i;
                    jsonArray.put(range.toJson());
                    range = new StackRange(-1, -1);
                }
            }
        }
        // A run still open after the last frame is closed at the array length.
        if (range.start != -1) {
            range.end = stackTrace.length;
            jsonArray.put(range.toJson());
        }
        return jsonArray;
    }

    /**
     * Same run detection as getFrameRangesByClass, applied to plain strings. Null or empty entries
     * never match.
     */
    public static JSONArray getMatchingStringRanges(String[] array, String[] target) {
        StackRange range = new StackRange(-1, -1);
        JSONArray ranges = new JSONArray();
        for (int i = 0; i < array.length; i++) {
            if (range.start == -1) {
                if (containsAny(array[i], target)) {
                    range.start = i;
                    range.end = i;
                }
            } else {
                if (!containsAny(array[i], target)) {
                    range.end = i;
                    ranges.put(range.toJson());
                    range = new StackRange(-1, -1);
                }
            }
        }
        if (range.start != -1) {
            range.end = array.length;
            ranges.put(range.toJson());
        }
        return ranges;
    }

    /**
     * Writes class and method, then a location part chosen by three tests: whether the frame is
     * native, whether it has a file name, and whether its line number is non-negative. Each part
     * is wrapped in decoded literals. Any write failure is swallowed, so the line can stop
     * partway.
     */
    private static void writeFrame(StackTraceElement stackTraceElement, int fd) {
        try {
            writeNativeString(AppUtils.decodeBase64Utf8(""), fd);
            writeNativeString(stackTraceElement.getClassName(), fd);
            writeNativeString(AppUtils.decodeBase64Utf8(""), fd);
            writeNativeString(stackTraceElement.getMethodName(), fd);
            String status;
            if (stackTraceElement.isNativeMethod()) {
                status = AppUtils.decodeBase64Utf8("");
            } else if (stackTraceElement.getFileName() == null) {
                // When there is no file name, only a non-negative line number is written.
                if (stackTraceElement.getLineNumber() < 0) {
                    status = AppUtils.decodeBase64Utf8("");
                } else {
                    status = AppUtils.decodeBase64Utf8("");
                    writeNativeString(status, fd);
                    writeNativeString(String.valueOf(stackTraceElement.getLineNumber()), fd);
                    status = AppUtils.decodeBase64Utf8("");
                }
            } else {
                // When there is a file name, the line number is added only if it is non-negative.
                if (stackTraceElement.getLineNumber() >= 0) {
                    status = AppUtils.decodeBase64Utf8("");
                    writeNativeString(status, fd);
                    writeNativeString(stackTraceElement.getFileName(), fd);
                    status = AppUtils.decodeBase64Utf8("");
                    writeNativeString(status, fd);
                    writeNativeString(String.valueOf(stackTraceElement.getLineNumber()), fd);
                    status = AppUtils.decodeBase64Utf8("");
                } else {
                    status = AppUtils.decodeBase64Utf8("");
                    writeNativeString(status, fd);
                    writeNativeString(stackTraceElement.getFileName(), fd);
                    status = AppUtils.decodeBase64Utf8("");
                }
            }
            writeNativeString(status, fd);
            writeNativeString("\n", fd);
        } catch (Throwable th) {
        }
    }

    /**
     * Exceptions from NativeImpl propagate from here; every caller in this class catches them.
     */
    private static void writeNativeString(String s, int fd) {
        NativeImpl.writeString(fd, s);
    }

    /**
     * Any Throwable from the native walk is swallowed at this entry point.
     */
    public static void writeThrowable(Throwable th, final int fd) {
        try {
            writeThrowableTrace(th, fd);
        } catch (Throwable e) {
        }
    }


    /**
     * The top-level throwable gets a wider limit than nested ones. Truncation starts above 384
     * frames, the first 257 frames are kept, and the last 128 are kept. Example: 500 frames print
     * 0 to 256, then an omitted count of 500 - 257 - 128 = 115, then frames 372 to 499. Nested
     * throwables start with framesInCommon 128.
     */
    private static void printThrowable(Throwable throwable, PrintWriter out) {
        if (throwable == null || out == null) {
            return;
        }
        // The set is keyed by identity, so distinct throwables that are equal under equals() are
        // still expanded separately. Seeding it with the root means a cause that points back to
        // the root prints only a marker.
        Set<Throwable> printedSet = Collections.newSetFromMap(
                new IdentityHashMap<Throwable, Boolean>());

        printedSet.add(throwable);
        out.println(throwable);
        StackTraceElement[] trace = throwable.getStackTrace();
        int framesInCommon = 384;
        boolean truncate = trace.length > framesInCommon;
        int count = 0;
        // Print our stack trace
        for (StackTraceElement traceElement : trace) {
            if (!truncate || count <= 256) {
                out.println(AppUtils.decodeBase64Utf8("") + traceElement);
            } else {
                out.println(AppUtils.decodeBase64Utf8("") + (trace.length - count - framesInCommon / 3) + AppUtils.decodeBase64Utf8(""));
                break;
            }
            count++;
        }
        if (truncate) {
            int start = trace.length - framesInCommon / 3;
            for (int i = start; i < trace.length; i++) {
                out.println(AppUtils.decodeBase64Utf8("") + trace[i]);
            }
        }

        // Add suppressed exceptions
        Throwable[] suppressed = throwable.getSuppressed();
        for (Throwable t : suppressed) {
            printThrowableChain(t, out, trace, AppUtils.decodeBase64Utf8(""), "\t", printedSet, framesInCommon / 3);
        }

        // Add cause if available
        Throwable exception = throwable.getCause();
        if (exception != null) {
            printThrowableChain(exception, out, trace, AppUtils.decodeBase64Utf8(""), "", printedSet, framesInCommon / 3);
        }
    }

    /**
     * Frame-list twin of printThrowable with the same limits. The leading PLACE_HOLDER takes the
     * place of the header line.
     */
    private static void collectThrowable(Throwable throwable, List<StackTraceElement> out) {
        if (throwable == null || out == null) {
            return;
        }
        Set<Throwable> printedSet = Collections.newSetFromMap(
                new IdentityHashMap<Throwable, Boolean>());
        printedSet.add(throwable);
        out.add(PLACE_HOLDER);
        StackTraceElement[] trace = throwable.getStackTrace();
        int framesInCommon = 384;
        boolean truncate = trace.length > framesInCommon;
        int count = 0;
        // Collect our stack trace
        for (StackTraceElement traceElement : trace) {
            if (!truncate || count <= 256) {
                out.add(traceElement);
            } else {
                out.add(PLACE_HOLDER);
                break;
            }
            count++;
        }
        if (truncate) {
            int start = trace.length - framesInCommon / 3;
            for (int i = start; i < trace.length; i++) {
                out.add(trace[i]);
            }
        }
        // Add suppressed exceptions
        Throwable[] suppressed = throwable.getSuppressed();
        for (Throwable t : suppressed) {
            collectThrowableChain(t, out, trace, AppUtils.decodeBase64Utf8(""), "\t", printedSet, framesInCommon / 3);
        }

        // Add cause if available
        Throwable exception = throwable.getCause();
        if (exception != null) {
            collectThrowableChain(exception, out, trace, AppUtils.decodeBase64Utf8(""), "", printedSet, framesInCommon / 3);
        }
    }

    /**
     * A null matcher, or a null or empty str, gives false. An empty entry in matcher matches any
     * non-empty str, and a null entry makes contains throw.
     */
    public static boolean containsAny(String str, String[] matcher) {
        if (matcher == null || TextUtils.isEmpty(str)) {
            return false;
        }
        for (String var : matcher) {
            if (str.contains(var)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Snapshots every live thread's stack into JSON. The total thread count is recorded before
     * filtering, followed by one object per kept thread with its name, its id and its frames.
     * Threads are skipped if isIgnoredThread matches, if their name equals, starts with or ends
     * with ignoredThread, or if their frame array is empty. A thread whose frame array is null is
     * kept without frames. Any failure returns null.
     */
    public static JSONObject getAllThreadStacks(String ignoredThread) {
        try {
            Map<Thread, StackTraceElement[]> stackTracesMap = Thread.getAllStackTraces();
            JSONObject result = new JSONObject();
            if (stackTracesMap == null) {
                return null;
            } else {
                result.put(AppUtils.decodeBase64Utf8(""), stackTracesMap.size());
                JSONArray threads = new JSONArray();
                Set<Map.Entry<Thread, StackTraceElement[]>> entries = stackTracesMap.entrySet();
                for (Map.Entry<Thread, StackTraceElement[]> entry : entries) {
                    JSONObject threadObject = new JSONObject();
                    Thread thread = entry.getKey();
                    String threadName = thread.getName();
                    if (!isIgnoredThread(threadName)) {
                        // An empty ignoredThread is a prefix of every name, so it skips every
                        // thread that reaches this check.
                        if (ignoredThread != null && (ignoredThread.equals(threadName) || threadName.startsWith(ignoredThread) || threadName.endsWith(ignoredThread))) {
                            continue;
                        }
                        threadObject.put(AppUtils.decodeBase64Utf8(""), thread.getName() + AppUtils.decodeBase64Utf8("") + thread.getId() + AppUtils.decodeBase64Utf8(""));

                        boolean hasStack = true;
                        StackTraceElement[] stackFrames = entry.getValue();
                        if (stackFrames != null) {
                            JSONArray stackArray = new JSONArray();
                            for (StackTraceElement frame : stackFrames) {
                                // Each frame becomes class, method and line number between decoded
                                // literals; unlike appendFrame, the file name is left out.
                                stackArray.put(frame.getClassName() + AppUtils.decodeBase64Utf8("") + frame.getMethodName() + AppUtils.decodeBase64Utf8("") + frame.getLineNumber() + AppUtils.decodeBase64Utf8(""));
                            }
                            threadObject.put(AppUtils.decodeBase64Utf8(""), stackArray);

                            if (stackArray.length() <= 0) {
                                hasStack = false;
                            }
                        }

                        if (hasStack) {
                            threads.put(threadObject);
                        }
                    }
                }

                result.put(AppUtils.decodeBase64Utf8(""), threads);
                return result;
            }
        } catch (Throwable thr) {
            return null;
        }
    }

    /**
     * Writes the class name, then a decoded separator and the message if a localized message
     * exists, then a newline. A failing write stops the rest of the line.
     */
    private static void writeThrowableHeader(Throwable throwable, int fd) {
        Class<?> clazz = throwable.getClass();
        String message = throwable.getLocalizedMessage();
        String className = null;
        try {
            className = clazz.getName();
            writeNativeString(className, fd);
            if (message != null) {
                writeNativeString(AppUtils.decodeBase64Utf8(""), fd);
                writeNativeString(message, fd);
            }
            writeNativeString("\n", fd);
        } catch (Throwable e) {
        }
    }

    /**
     * A null throwable gives an empty array. If collection fails partway, the frames gathered so
     * far are still returned.
     */
    public static StackTraceElement[] getThrowableFrames(Throwable throwable) {
        List<StackTraceElement> result = new ArrayList<StackTraceElement>();
        try {
            collectThrowable(throwable, result);
        } catch (Throwable ignore) {
        }
        return result.toArray(new StackTraceElement[result.size()]);
    }

    /**
     * Returns at once for a null throwable or an fd not above 0. Otherwise it writes the header
     * and every frame, with no truncation, then suppressed throwables with a tab indent and the
     * cause with no indent.
     */
    private static void writeThrowableTrace(Throwable throwable, final int fd) {
        if (throwable == null || fd <= 0) {
            return;
        }
        writeThrowableHeader(throwable, fd);
        StackTraceElement[] stackFrames = throwable.getStackTrace();
        for (StackTraceElement traceElement : stackFrames) {
            writeFrame(traceElement, fd);
        }
        Throwable[] suppressed = throwable.getSuppressed();
        for (Throwable t : suppressed) {
            writeNativeThrowable(t, fd, AppUtils.decodeBase64Utf8(""), "\t");
        }
        //other exception than main caused the exception
        Throwable cause = throwable.getCause();
        if (cause != null) {
            writeNativeThrowable(cause, fd, AppUtils.decodeBase64Utf8(""), "");
        }
    }

    /**
     * A thread is ignored when its name equals, or starts with, any name in the set from
     * NetworkErrors.getErrorNames(). The prefix loop skips empty thread names.
     */
    private static boolean isIgnoredThread(String threadName) {
        Set<String> names = NetworkErrors.getErrorNames();
        if (names.contains(threadName)) {
            return true;
        }
        for (String name : names) {
            if (!TextUtils.isEmpty(threadName) && threadName.startsWith(name)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Checks the throwable and its causes for OutOfMemoryError. The walk stops after checking 22
     * throwables (depths 0 to 21), so a cyclic cause chain cannot loop forever.
     */
    public static boolean isOutOfMemory(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        int deep = 0;
        try {

            while (throwable != null) {
                if (throwable instanceof OutOfMemoryError) {
                    return true;
                }
                if (deep > 20) {
                    break;
                }
                deep += 1;
                throwable = throwable.getCause();
            }
        } catch (Throwable ignore) {
        }
        return false;

    }

    /**
     * Like isOutOfMemory, but the error's message must also contain one of two decoded texts. Any
     * exception during the walk, such as a null message, makes the method return true.
     */
    public static boolean isOutOfMemoryMessage(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        int deep = 0;
        try {
            while (throwable != null) {
                if (throwable instanceof OutOfMemoryError) {
                    if (throwable.getMessage().contains(AppUtils.decodeBase64Utf8("")) || throwable.getMessage().contains(AppUtils.decodeBase64Utf8(""))) {
                        return true;
                    }
                }
                if (deep > 20) {
                    break;
                }
                deep += 1;
                throwable = throwable.getCause();
            }
        } catch (Throwable ignore) {
            return true;
        }
        return false;
    }

    // The error info of a stack given as text (the main thread's stack when none is given): its lines and their count.
    public static JSONObject fromStack(String stack) {
        JSONArray lines = new JSONArray();
        if (stack != null) {
            // Splits on newlines only, and String.split drops trailing empty strings, so a final
            // newline adds no empty entry.
            for (String line : stack.split("\n")) {
                lines.put(line);
            }
        } else {
            // With no text, the main thread's stack is captured at call time, one entry per frame
            // from StackTraceElement.toString.
            for (StackTraceElement element : android.os.Looper.getMainLooper().getThread().getStackTrace()) {
                lines.put(element.toString());
            }
        }
        JSONObject json = new JSONObject();
        try {
            // The count is stored before the lines. A failing put is ignored and leaves the object
            // partly filled.
            json.put(AppUtils.decodeBase64Utf8(""), lines.length());
            json.put(AppUtils.decodeBase64Utf8(""), lines);
        } catch (Throwable ignore) {
        }
        return json;
    }
}
