// Stand-in for OMID SDK (inside Pangle) class SessionParams (session): only the members its callers use; nothing is fetched, answers are neutral.
package session;

import android.webkit.WebView;
import java.util.List;

public class SessionParams {
    public SessionParams(PartnerInfo partnerInfo, WebView webView, String string, List<ResourceEntry> list, Object obj) {
    }

    public SessionParams(PartnerInfo partnerInfo, Object obj, String string, List<ResourceEntry> list, Object obj2) {
    }
}
