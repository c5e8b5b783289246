// Stand-in for an OkDownload-style engine singleton under its R8 name (okdownload OkDownload; a() = with()).
package lh;

public final class e_2 {
    private e_2() {
    }

    public static downloader.ServiceLocator a() {
        return downloader.ServiceLocator.get();
    }
}
