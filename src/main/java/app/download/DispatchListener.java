package app.download;

// Receives what DownloadManager2 found; the holder of the list implements TaskListHost.Receiver as well.
public interface DispatchListener {
}
