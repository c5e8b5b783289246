// Stand-in for an OkDownload-style download dispatcher under its R8 name (okdownload DownloadDispatcher; a = max
// parallel running count). The dispatcher itself is queue.TaskQueue; this exact class is the one the engine makes.
package qh;

public final class e_2 extends queue.TaskQueue {
}
