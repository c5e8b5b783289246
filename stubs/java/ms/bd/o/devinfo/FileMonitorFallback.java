// Stand-in for Pangle metasec security module (ms.bd.o) class FileMonitorFallback (devinfo): the monitor used when the
// native one can't load; like the FileMonitorImpl stand-in, it checks nothing and answers null.
package ms.bd.o.devinfo;

public class FileMonitorFallback extends FileMonitorImpl {
}
