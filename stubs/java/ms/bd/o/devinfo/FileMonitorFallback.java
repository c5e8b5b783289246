// Stand-in for Pangle metasec security module (ms.bd.o) class FileMonitorFallback (devinfo): a file monitor that checks nothing and answers null.
package ms.bd.o.devinfo;

public class FileMonitorFallback extends FileMonitor {
    @Override
    public Object[] checkFile(String path, String mode, String caller) {
        return null;
    }

    @Override
    public Object[] renameFile(String from, String to, String caller) {
        return null;
    }

    @Override
    public Object[] writeFile(String path, byte[] data, String mode, String caller) {
        return null;
    }
}
