/*
 * Installs one Printer on the main Looper that forwards every dispatch log line to a list of
 * printers, with the printer already set on the Looper as the first entry. Printers queued by
 * addPrinter join the list only when a line starting with '>' arrives, and queued removals apply
 * only after a line starting with '<' has been forwarded, so the list never changes during the
 * forwarding loop. When getListener returns non-null, the time spent forwarding each line is
 * reported to it. install must run before addPrinter, because the logger those lists live on is
 * created there.
 */
package com.ralnevan.insight.anr;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import app.util.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LooperMonitor {
    private static TimeListener listener;
    private static MessageLogger logger;
    private static int maxMessages = 5;
    private static Printer mainPrinter;
    private static boolean installed;

    public interface TimeListener {
        void onDispatched(long dispatch);
    }

    public static void install() {
        // Later calls return here. A second run would read the logger itself back as the original
        // printer, add it to its own list, and println would then call itself.
        if (installed) return;
        installed = true;

        logger = new MessageLogger();
        // The existing printer must be read before setMessageLogging replaces it; otherwise its
        // output would be lost.
        Printer printer = LooperMonitor.findOriginalPrinter();
        LooperMonitor.mainPrinter = printer;
        if (printer != null) {
            LooperMonitor.logger.printers.add(printer);
        }

        Looper.getMainLooper().setMessageLogging(logger);
    }

    public static void addPrinter(Printer printer) {
        if (printer == null) return;
        // Duplicates are only checked against the pending list here. Printers already in the
        // active list are filtered out when the pending list is merged.
        if (logger.pendingAdds.contains(printer)) return;
        logger.pendingAdds.add(printer);
        logger.hasPendingAdd = true;
    }

    public static TimeListener getListener() {
        return listener;
    }

    public static int getMaxMessages() {
        return maxMessages;
    }

    /**
     * Returns null if any reflective step fails; install then starts with an empty printer list.
     */
    private static Printer findOriginalPrinter() {
        Printer printer = null;
        try {

            /* reads the printer currently set on the main looper through reflection */
            Class cls = Class.forName(AppUtils.decodeBase64Utf8(""));
            Field mLogging = cls.getDeclaredField(AppUtils.decodeBase64Utf8(""));
            mLogging.setAccessible(true);
            Looper loop = Looper.getMainLooper();
            printer = (Printer) mLogging.get(loop);
        } catch (Exception ignore) {

        }
        return printer;
    }

    public static  class MessageLogger implements Printer {

        public List<Printer> printers = new ArrayList<>();
        public List<Printer> pendingRemovals = new ArrayList<>();
        public List<Printer> pendingAdds = new ArrayList<>();
        public boolean hasPendingRemove =false;
        public boolean hasPendingAdd = false;

        @Override
        public void println(String x) {
            // Null and empty lines are ignored, which also keeps the charAt(0) checks below in
            // range.
            if (TextUtils.isEmpty(x)) return;
            long startTime = 0l;
            if (LooperMonitor.getListener() != null) {
                // A startTime of 0 marks an untimed line, and nothing is reported for it at the
                // end.
                startTime = System.currentTimeMillis();
            }

            // Printers are merged before forwarding, so a new printer receives the start line of a
            // dispatch and then its matching end line.
            if (x.charAt(0) == '>') {
                if(hasPendingAdd){
                    for(Printer p : pendingAdds){
                        if (!printers.contains(p)){
                            printers.add(p);
                        }
                    }
                    pendingAdds.clear();
                    hasPendingAdd = false;
                }

            }
            if (printers.size() > LooperMonitor.getMaxMessages()) {
                // results are discarded
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
            }
            // Null entries in the list are skipped rather than called.
            for (Printer p : printers) {
                if (p != null) p.println(x);
            }

            // dispatch finish
            if (x.charAt(0) == '<') {
                // Removals run after forwarding, so a printer that is being removed still gets the
                // end line of the current dispatch.
                if(hasPendingRemove){
                    for(Printer p : pendingRemovals){
                        printers.remove(p);
                        pendingAdds.remove(p);
                    }
                    pendingRemovals.clear();
                    hasPendingRemove = false;
                }
            }
            if (LooperMonitor.getListener() != null) {
                if (startTime > 0) {
                    // Only the forwarding is timed, not the message itself. For example, a start
                    // of 1000 and an end of 1003 report 3.
                    long cost = System.currentTimeMillis() - startTime;
                    LooperMonitor.getListener().onDispatched(cost);
                }
            }
        }
    }
}
