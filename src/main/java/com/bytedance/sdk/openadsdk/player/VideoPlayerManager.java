/*
 * Keeps one muted player per ad material ID, for ads described by JSON from the page. play,
 * preload and stop each pull an ad object out of the incoming JSON and turn it into an AdModel
 * through buildAdModel, which may substitute the ad the manager was created with. play creates and
 * stores a player when none exists for that ID. preload releases the stored one. stop drops the
 * map entry and sends an event to the callback.
 */
package com.bytedance.sdk.openadsdk.player;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.control.VideoPlayer;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;
import com.com.bytedance.overseas.sdk.player.Player;
import com.com.bytedance.overseas.sdk.player.PlayerFactory;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayerManager implements PlayerManager {

    private final AdModel ad;
    private final EventCallback callback;
    /**
     * Keyed by material ID; an entry stays here from the play that created it until stop or clear
     * removes it.
     */
    private final Map<String, Player> players = new HashMap<>();

    private VideoPlayerManager(EventCallback callback, AdModel ad) {
        this.callback = callback;
        this.ad = ad;
    }

    /**
     * Returns the current ad instead of the parsed one when the parsed ad has no material ID or
     * has the same ID; otherwise it returns the parsed ad. For example, with current ID "a" and
     * parsed ID "a", the result is the current ad, and the key taken from tag is then not applied
     * to it.
     */
    private AdModel buildAdModel(JSONObject adObject, String tag) {
        if (adObject == null) return null;
        AdModel ad = new AdModel();
        ad.parseJson(adObject);
        if (!TextUtils.isEmpty(tag)) {
            ad.setKey(tag);
        }
        // With no ad given at creation there is nothing to substitute, so the parsed model is
        // returned as it is.
        if (this.ad == null) return ad;
        String materialId = ad.getMaterialMeta() != null ? ad.getMaterialMeta().getId() : null;
        if (TextUtils.isEmpty(materialId)) return this.ad;
        if (this.ad.getMaterialMeta() != null && materialId.equals(this.ad.getMaterialMeta().getId())) {
            return this.ad;
        }
        // 满足条件时沿用当前广告的素材 ID
        if (this.ad.getMaterialMeta() != null && materialId.contains((AppUtils.decodeBase64Utf8(""))) && !materialId.contains(AppUtils.decodeBase64Utf8(""))) {
            // The parsed ad takes the current ad's ID, so it maps to the same players entry as the
            // current ad.
            ad.getMaterialMeta().setId(this.ad.getMaterialMeta().getId());
        }
        return ad;
    }

    public static VideoPlayerManager create(EventCallback callback, AdModel ad) {
        return new VideoPlayerManager(callback, ad);
    }

    private Player createPlayer(Context ctx, AdModel ad, JSONObject source, String tag, boolean autostart) {
        Player player = PlayerFactory.create(ctx, ad, tag);
        // Every player this manager creates starts muted.
        player.setMuted(true);
        return player;
    }

    private void destroyPlayer(Context ctx, AdModel ad, String tag) {
        if (ctx == null || ad == null) return;
        Player player;
        // Without material metadata there is no map key, so a player is created from the factory
        // and released at once.
        if (ad.getMaterialMeta() == null) {
            player = PlayerFactory.create(ctx, ad, tag);
            player.release();
        } else {
            // The released player stays in the map; only stop or clear removes entries.
            player = players.get(ad.getMaterialMeta().getId());
            if (player != null) {
                player.release();
            }
        }
        if (ctx instanceof VideoPlayer) {
            ((VideoPlayer) ctx).onPlayerReleased();
        }
    }

    private void startPlayer(Context ctx, AdModel ad, JSONObject source, int type, boolean cached) {
        if (ctx == null || ad == null || ad.getMaterialMeta() == null || source == null || callback == null)
            return;
        Player player = players.get(ad.getMaterialMeta().getId());
        // There is at most one player per material ID, so a second play for the same ID is ignored
        // until its entry is removed.
        if (player != null) return;
        // The player tag comes from the numeric type, not from play's tag argument; a type that
        // maps to an empty name creates no player.
        String tag = SystemInfoUtils.typeToName(type);
        if (TextUtils.isEmpty(tag)) return;
        player = createPlayer(ctx, ad, source, tag, cached);
        players.put(ad.getMaterialMeta().getId(), player);
    }

    private void removePlayer(AdModel ad, JSONObject source) {
        if (callback == null || ad == null || ad.getMaterialMeta() == null) return;
        String id = ad.getMaterialMeta().getId();
        // Only IDs that have an entry produce the callback event, so repeated stop calls for the
        // same ID report once.
        if (!players.containsKey(id)) return;
        players.remove(id);
        try {
            JSONObject json = new JSONObject();
            json.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            json.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            json.put(AppUtils.decodeBase64Utf8(""), source);
            callback.onEvent(AppUtils.decodeBase64Utf8(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void preload(Context ctx, JSONObject source, String tag) {
        if (ctx == null || source == null) return;
        JSONObject adObject = source.optJSONObject(AppUtils.decodeBase64Utf8(""));
        if (adObject == null) return;
        AdModel ad = buildAdModel(adObject, null);
        destroyPlayer(ctx, ad, tag);
    }

    @Override
    public void play(Context ctx, JSONObject source, String tag, int type, boolean cached) {
        if (ctx == null || source == null) return;
        JSONObject adObject = source.optJSONObject(AppUtils.decodeBase64Utf8(""));
        if (adObject == null) return;
        AdModel ad = buildAdModel(adObject, tag);
        startPlayer(ctx, ad, adObject, type, cached);
    }

    @Override
    public void stop(JSONObject source) {
        if (source == null) return;
        JSONObject adObject = source.optJSONObject(AppUtils.decodeBase64Utf8(""));
        if (adObject == null) return;
        AdModel ad = buildAdModel(adObject, null);
        removePlayer(ad, adObject);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onConfigChanged(JSONObject source) {

    }

    @Override
    public void clear() {
        // This only empties the map, so the next play for any ID builds a new player.
        players.clear();
    }
}
