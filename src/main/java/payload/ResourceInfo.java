/*
 * Holder for a title, a url and a list of media links. Its toString writes a decoded prefix,
 * passes title and url to o_2.d with a quote character, then appends the links and a closing
 * brace.
 */
package payload;

import app.feed.network.MediaLink;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import java.util.List;

public final class ResourceInfo {
    public String title;
    public String url;
    public List<MediaLink> links;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8(""));
        o_2.d(builder, title, '\'', "");
        o_2.d(builder, url, '\'', "");
        return builder.append(links).append('}').toString();
    }
}
