/*
 * Network callback that extracts a payload from the response with a decoded regex, hands it to
 * UrlParser.parseAndAdd, and then dispatches the resolver's pending download items through
 * ErrorForwarder. onSuccess always dispatches, whether or not a payload matched and whether or not
 * parsing threw. run dispatches an empty list instead. Both pass false and the resolver's current
 * setting value.
 */
package resolver;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.download.DownloadManager2.ErrorForwarder;
import app.model2.DownloadInfo;
import app.util.AppUtils;
import app.network.Callback;

public final class ResolveTask implements Callback {
    public final UrlParser resolver;
    public final String source;

    /**
     * ErrorForwarder is a subtype of UrlParser, so the stored resolver is always an ErrorForwarder
     * and the casts below hold.
     */
    public ResolveTask(ErrorForwarder resolver, String source) {
        this.resolver = resolver;
        this.source = source;
    }

    @Override
    public final void onSuccess(String response) {
        UrlParser resolver = this.resolver;
        String text = source;

        // The pattern is compiled again on each response.
        Pattern pattern = Pattern.compile(
                AppUtils.decodeBase64Utf8("")
        );

        Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            try {
                // A parse failure is printed and swallowed, so a bad payload still leads to a
                // dispatch of the items already pending.
                String encodedPayload = matcher.group(1).trim();
                resolver.parseAndAdd(text, encodedPayload);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        List<DownloadInfo> items = resolver.pendingItems;
        boolean status = false;
        String setting = resolver.getSettingValue();
        ((ErrorForwarder) resolver).dispatch(text, items, status, setting);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void run() {
        ErrorForwarder adapter = (ErrorForwarder) this.resolver;

        String source = this.source;

        List<DownloadInfo> emptyList = Collections.emptyList();

        boolean mode = false;

        String settings = this.resolver.getSettingValue();

        adapter.dispatch(source, emptyList, mode, settings);
    }
}
