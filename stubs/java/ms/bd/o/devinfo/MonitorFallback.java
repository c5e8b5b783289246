// Stand-in for Pangle metasec security module (ms.bd.o) class MonitorFallback (devinfo): only the members its callers use; nothing is fetched, answers are neutral.
package ms.bd.o.devinfo;

public class MonitorFallback extends AbstractMonitor {
}
