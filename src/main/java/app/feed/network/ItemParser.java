/*
 * Holds the JSON key names used to parse feed responses and turns an array of image objects into
 * MediaLink entries. The key names are set once in the static initializer. ItemsResponseListener
 * reads the item-level keys directly and calls parseItems for each item's image array. Holder
 * creates the shared instance only when Holder itself is first used.
 */
package app.feed.network;

import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemParser {
    public static final String idKey;
    public static final String imagesKey;
    public static final String itemsKey;
    public static final String listKey;
    public static final String metaKey;
    public static final String subtitleKey;
    public static final String tagKey;
    public static final String textKey;
    public static final String thumbsKey;
    public static final String titleKey;
    public static final String wrapperKey;

    public static final class Holder {
        public static final ItemParser INSTANCE = new ItemParser();
    }

    static {
        tagKey = AppUtils.decodeBase64Utf8("");
        itemsKey = AppUtils.decodeBase64Utf8("");
        metaKey = AppUtils.decodeBase64Utf8("");
        titleKey = AppUtils.decodeBase64Utf8("");
        subtitleKey = AppUtils.decodeBase64Utf8("");
        wrapperKey = AppUtils.decodeBase64Utf8("");
        listKey = AppUtils.decodeBase64Utf8("");
        textKey = AppUtils.decodeBase64Utf8("");
        imagesKey = AppUtils.decodeBase64Utf8("");
        thumbsKey = AppUtils.decodeBase64Utf8("");
        idKey = AppUtils.decodeBase64Utf8("");
    }

    /**
     * For each object it takes the text field of the first entry in the wrapper's list and the
     * text field of the first thumbs entry, so any later entries are ignored. A missing key or an
     * empty array throws JSONException, which aborts the whole call rather than skipping that
     * object. An empty array returns an empty list.
     */
    public static ArrayList parseItems(JSONArray images) throws JSONException {
        int length = images.length();
        ArrayList<MediaLink> links = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            JSONObject image = images.getJSONObject(i);
            String text = image.getJSONObject(wrapperKey).getJSONArray(listKey).getJSONObject(0).getString(textKey);
            String thumbnail = image.getJSONArray(thumbsKey).getJSONObject(0).getString(textKey);
            MediaLink mediaLink = new MediaLink();
            mediaLink.text = text;
            mediaLink.thumbnail = thumbnail;
            links.add(mediaLink);
        }
        return links;
    }
}
