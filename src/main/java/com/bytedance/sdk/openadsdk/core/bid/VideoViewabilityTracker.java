/*
 * Extends the base tracker with video playback reporting through a MediaEvents object bound to the
 * same session. Playback start stores a MediaConfig in the inherited pendingState, then drives the
 * base state machine to START, where it is sent and cleared. Volume, mute and numbered media
 * events report only while the base tracker is active. Each one either publishes a named event,
 * goes through MediaEvents' interaction call, or sends a JSON payload to the session monitor's
 * WebView. onMuteChanged records the flag that event 12 later reads.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import app.ads.Preconditions;
import bridge.WebBridge;
import app.tracking.SessionManager;
import app.util.AppUtils;

import android.view.View;

import org.json.JSONObject;

import session.ViewSession;
import session.ViewSessionAdapter;
import media.Interaction;
import media.MediaConfig;
import media.MediaEvents;
import media.MediaPosition;
import media.PlayerState;
import json.JsonUtils;

public class VideoViewabilityTracker extends ViewabilityTracker2 {
    private boolean muted; // 当前是否静音（true = 静音，false = 非静音）
    /**
     * Created by the factory for this tracker's session; every report in this class goes through
     * it or its session.
     */
    private final MediaEvents mediaEvents;

    // 构造函数：继承父类并保存 MediaEvents 对象
    public VideoViewabilityTracker(ViewSession adSession, ViewSessionAdapter sessionAdapter, View adView, MediaEvents mediaEvents) {
        super(adSession, sessionAdapter, adView);
        this.mediaEvents = mediaEvents;
    }

    /**
     * 播放开始时调用，保存媒体配置后分发 START 事件
     */
    @Override
    public void onPlaybackStarted(boolean autoPlay, float volumePercent) {
        // Only autoplay records the volume; otherwise the config carries null, and both use the
        // default position. dispatchEvent(START) consumes and clears the config only while the
        // tracker is still IDLE.
        if (autoPlay) {
            MediaPosition position = MediaPosition.DEFAULT;
            Preconditions.checkNotNull(position, AppUtils.decodeBase64Utf8(""));
            pendingState = new MediaConfig(true, volumePercent, position);
        } else {
            MediaPosition position = MediaPosition.DEFAULT;
            Preconditions.checkNotNull(position, AppUtils.decodeBase64Utf8(""));
            pendingState = new MediaConfig(false, null, position);
        }

        // 分发类型为启动的媒体事件
        dispatchEvent(START);
    }

    @Override
    public void onVolumeChanged(float volumePercent, boolean muted) {
        // Does nothing unless the base tracker is active, which holds after a PENDING or START
        // transition and until END.
        if (isActive()) {
            MediaEvents events = mediaEvents;
            float playerVolume;
            // Player volume comes from the mute flag alone, 0.0 when muted and 1.0 otherwise,
            // regardless of volumePercent.
            if (muted) {
                playerVolume = 0.0F;
            } else {
                playerVolume = 1.0F;
            }
            // A volumePercent of zero or below throws before anything is sent; for example a call
            // with 0.0 fails here even when muted is true.
            if (volumePercent <= 0.0F) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            if (playerVolume < 0.0F || playerVolume > 1.0F) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            Preconditions.requireStarted(events.session);
            // The payload carries the reported volume, the derived player volume and the device
            // volume held by SessionManager.
            JSONObject object = new JSONObject();
            JsonUtils.put(object, AppUtils.decodeBase64Utf8(""), volumePercent);
            JsonUtils.put(object, AppUtils.decodeBase64Utf8(""), playerVolume);
            float deviceVolume = SessionManager.getInstance().volume;
            JsonUtils.put(object, AppUtils.decodeBase64Utf8(""), deviceVolume);
            WebBridge.sendEvent(events.session.monitor.getWebView(), AppUtils.decodeBase64Utf8(""), object);
        }
    }

    /**
     * 播放静音状态变化时调用
     */
    @Override
    public void onMuteChanged(boolean muted) {
        // Stored before dispatching so case 12 reads the new value.
        this.muted= muted;
        onMediaEvent(12);
    }

    @Override
    public void onMediaEvent(int eventType) {

        // Events are dropped while inactive. The publishing branches each call requireStarted on
        // the media session first, while 10 and 11 hand off to adUserInteraction.
        if (isActive()) {
        // 每种事件类型上报各自的媒体事件
        switch (eventType) {
            case 0: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            case 1: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            // Codes 2 and 14 publish the same event.
            case 2:
            case 14: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            case 4: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            case 5: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            case 6: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            case 7: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            case 8: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            case 9: {
                MediaEvents events = mediaEvents;
                Preconditions.requireStarted(events.session);
                events.session.monitor.publishEvent(AppUtils.decodeBase64Utf8(""));
                break;
            }

            // Skip and click use MediaEvents' own interaction reporting rather than a direct
            // publish.
            case 10:
                mediaEvents.adUserInteraction(Interaction.SKIP);
                break;

            case 11:
                mediaEvents.adUserInteraction(Interaction.CLICK);
                break;

            // 静音状态变更
            case 12: {
                // Unlike onVolumeChanged, this payload has no media volume, only the player volume
                // derived from the stored mute flag plus the device volume.
                MediaEvents events = mediaEvents;
                float playerVolume;
                if (muted) {
                    playerVolume = 0.0F;
                } else {
                    playerVolume = 1.0F;
                }
                if (playerVolume < 0.0F || playerVolume > 1.0F) {
                    throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
                }
                Preconditions.requireStarted(events.session);
                JSONObject object = new JSONObject();
                JsonUtils.put(object, AppUtils.decodeBase64Utf8(""), playerVolume);
                float deviceVolume = SessionManager.getInstance().volume;
                JsonUtils.put(object, AppUtils.decodeBase64Utf8(""), deviceVolume);
                WebBridge.sendEvent(events.session.monitor.getWebView(), AppUtils.decodeBase64Utf8(""), object);
                break;
            }

            case 13: {
                MediaEvents events = mediaEvents;
                // The normal player state is the only one this branch reports.
                PlayerState playerState = PlayerState.NORMAL;
                Preconditions.checkNotNull(playerState, AppUtils.decodeBase64Utf8(""));
                Preconditions.requireStarted(events.session);
                JSONObject object = new JSONObject();
                JsonUtils.put(object, AppUtils.decodeBase64Utf8(""), playerState);
                WebBridge.sendEvent(events.session.monitor.getWebView(), AppUtils.decodeBase64Utf8(""), object);
                break;
            }

            // 未识别事件类型，直接忽略
            default:
                // Code 3, negative codes and codes above 14 land here and report nothing.
                break;
        }
            }
    }




}
