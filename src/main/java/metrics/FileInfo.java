/*
 * Mutable holder that pairs a name with a size stored as a long.
 */
package metrics;

public final class FileInfo {
    public String name;
    public long size;

    public FileInfo() {
    }
}
