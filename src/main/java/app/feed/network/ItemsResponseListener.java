/*
 * Acts as the network callback for a feed request. onSuccess parses the response body into
 * ResourceInfo objects using ItemParser's keys, and calls parseItems to fill each one's links.
 * Both run and onSuccess cast the stored FeedCallback to EmptyCallback. onCanceled does nothing.
 */
package app.feed.network;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.search.EmptyCallback;
import app.util.AppUtils;
import app.network.Callback;
import payload.ResourceInfo;

public final class ItemsResponseListener implements Callback {
    public final FeedCallback callback;
    public final ItemParser parser;

    public ItemsResponseListener(ItemParser itemParser, FeedCallback feedCallback) {
        this.parser = itemParser;
        this.callback = feedCallback;
    }

    @Override
    public final void run() {
        FeedCallback feedCallback = this.callback;
        ((EmptyCallback) feedCallback).getClass();
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSuccess(String response) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        ItemParser itemParser = this.parser;
        FeedCallback feedCallback = this.callback;
        itemParser.getClass();
        ArrayList resources = new ArrayList();
        try {
            // Expects a top-level object with an array under itemsKey, where each item has a
            // numeric id, a meta object with title and subtitle, and an images array.
            JSONArray items = new JSONObject(response).getJSONArray(ItemParser.itemsKey);
            int length = items.length();
            for (int i = 0; i < length; i++) {
                // The value is discarded, but getLong still throws when the id is missing or not
                // numeric, so the item is rejected.
                items.getJSONObject(i).getLong(ItemParser.idKey);
                String title = items.getJSONObject(i).getJSONObject(ItemParser.metaKey).getString(ItemParser.titleKey);
                String subtitle = items.getJSONObject(i).getJSONObject(ItemParser.metaKey).getString(ItemParser.subtitleKey);
                ResourceInfo resourceInfo = new ResourceInfo();
                // The meta subtitle is stored as the resource's url, and the title as its title.
                resourceInfo.url = subtitle;
                resourceInfo.title = title;
                resourceInfo.links = ItemParser.parseItems(items.getJSONObject(i).getJSONArray(ItemParser.imagesKey));
                resources.add(resourceInfo);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        ((EmptyCallback) feedCallback).getClass();
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        Objects.toString(resources);
    }
}
