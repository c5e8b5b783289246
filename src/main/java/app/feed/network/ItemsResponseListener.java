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
    public final void onSuccess(String str) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        ItemParser itemParser = this.parser;
        FeedCallback feedCallback = this.callback;
        itemParser.getClass();
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray(ItemParser.itemsKey);
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                jSONArray.getJSONObject(i).getLong(ItemParser.idKey);
                String string = jSONArray.getJSONObject(i).getJSONObject(ItemParser.metaKey).getString(ItemParser.titleKey);
                String string2 = jSONArray.getJSONObject(i).getJSONObject(ItemParser.metaKey).getString(ItemParser.subtitleKey);
                ResourceInfo resourceInfo = new ResourceInfo();
                resourceInfo.url = string2;
                resourceInfo.title = string;
                resourceInfo.links = ItemParser.parseItems(jSONArray.getJSONObject(i).getJSONArray(ItemParser.imagesKey));
                arrayList.add(resourceInfo);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        ((EmptyCallback) feedCallback).getClass();
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        Objects.toString(arrayList);
    }
}
