// Stand-in for OMID SDK (inside Pangle) class SessionParams (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import android.webkit.WebView;
import java.util.List;
import p14m.F917;
import p14m.F923;

public class SessionParams {
    public SessionParams(PartnerInfo partnerInfo, WebView webView, String string, List<ResourceEntry> list, F917 f917) {
    }

    public SessionParams(PartnerInfo partnerInfo, Object obj, String string, List<ResourceEntry> list, F923 f923) {
    }
}
