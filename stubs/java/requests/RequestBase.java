// Stand-in for an OkDownload-style identified task (okdownload IdentifiedTask): the base of every download request.
package requests;

public abstract class RequestBase {
    public abstract int getId();
}
