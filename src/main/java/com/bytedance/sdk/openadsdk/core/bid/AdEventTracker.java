/*
 * Holds one ad's tracking offsets, grouped by playback event, and fires each group when the player
 * reports that event. The lists are filled through the add methods, from JSON through fromJson, or
 * by merging another tracker, and toJson writes them back out with one key per list. Every fire
 * method hands its list to Offset.dispatch with a timestamp and the landing URL of the AdBid given
 * to the constructor. trackPlayProgress is the periodic path: it throttles calls, picks the
 * progress and duration offsets active at the current point, reports each quartile once and passes
 * quartile codes to a ViewabilityTracker on the main thread.
 */
package com.bytedance.sdk.openadsdk.core.bid;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.HandlerUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.loader.ReportParamSource;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.offset.Offset;
import com.bytedance.sdk.openadsdk.core.offset.PercentOffset;
import com.bytedance.sdk.openadsdk.core.offset.TimeOffset;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker {

    /**
     * The add methods append to these lists without removing duplicates, so merging the same
     * tracker twice makes each offset fire twice.
     */
    public List<Offset> loadEvents = new ArrayList<>();
    public List<Offset> showEvents = new ArrayList<>();
    public List<Offset> clickEvents = new ArrayList<>();
    public List<Offset> playEvents = new ArrayList<>();
    public List<Offset> pauseEvents = new ArrayList<>();
    public List<Offset> resumeEvents = new ArrayList<>();
    public List<Offset> skipEvents = new ArrayList<>();
    public List<Offset> finishEvents = new ArrayList<>();
    public List<Offset> closeEvents = new ArrayList<>();
    public List<Offset> endEvents = new ArrayList<>();

    /**
     * Unlike the plain lists, these two are re-sorted by the offsets' natural ordering after every
     * add.
     */
    public List<PercentOffset> progressEvents = new ArrayList<>();
    public List<TimeOffset> durationEvents = new ArrayList<>();

    /**
     * Each flag lets its fire method dispatch only once per tracker, even across threads, because
     * only the first compareAndSet succeeds.
     */
    private final AtomicBoolean playStarted = new AtomicBoolean(false);
    private final AtomicBoolean endReported = new AtomicBoolean(false);

    /**
     * Supplies the landing URL sent with every dispatch, read again at each dispatch; when it is
     * null, a null URL is passed.
     */
    private AdBid adModel;

    /**
     * Attached to reported events and to Offset.Params; both stay null until their setters are
     * called.
     */
    private AdModel adInfo;
    private String sessionId;

    /**
     * One-shot quartile flags used by trackPlayProgress; they are never reset, so each quartile is
     * reported at most once per tracker.
     */
    private boolean reported25;
    private boolean reported50;
    private boolean reported75;

    /**
     * Time of the last accepted trackPlayProgress call; it starts at zero, so the first call is
     * never throttled.
     */
    private long lastReportTime;

    /**
     * Progress offsets are tested against the played fraction and duration offsets against the
     * position, and progress matches come first; the result is empty when nothing matches.
     */
    public List<Offset> getEventsForProgress(long position, float percent) {
        List<Offset> result = new ArrayList<>();

        for (int i = 0; i < progressEvents.size(); i++) {
            PercentOffset progressEvent = progressEvents.get(i);
            if (progressEvent.isActiveAt(percent)) {
                result.add(progressEvent);
            }
        }

        for (int i = 0; i < durationEvents.size(); i++) {
            TimeOffset durationEvent = durationEvents.get(i);
            if (durationEvent.isActiveAt(position)) {
                result.add(durationEvent);
            }
        }

        return result;
    }

    /**
     * Writes the duration offsets in their sorted order.
     */
    private JSONArray durationEventsToJson() throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < durationEvents.size(); i++) {
            result.put(durationEvents.get(i).toJson());
        }
        return result;
    }

    /**
     * A JSONException thrown by any offset's toJson passes straight to the caller, and no partial
     * object is returned.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(loadEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(showEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(clickEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(playEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(pauseEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(resumeEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(skipEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(finishEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(closeEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), Offset.listToJson(endEvents));
        jsonObject.put(AppUtils.decodeBase64Utf8(""), timedEventsToJson());
        jsonObject.put(AppUtils.decodeBase64Utf8(""), durationEventsToJson());
        return jsonObject;
    }

    /**
     * Appends rather than replaces, so a tracker that already has offsets keeps them. A missing
     * key makes optJSONArray return null, which goes to the parse methods as is. The click, play,
     * close and end lists use the parse overload with an extra true argument.
     */
    public void fromJson(JSONObject json) {
        addLoadEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));
        addShowEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));
        addClickEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8("")), true));
        addPlayEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8("")), true));

        addPauseEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));
        addResumeEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));
        addSkipEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));
        addFinishEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));

        addCloseEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8("")), true));
        addEndEvents(Offset.parseOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8("")), true));

        addProgressModelEvents(Offset.parsePercentOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));
        addDurationModelEvents(Offset.parseTimeOffsets(json.optJSONArray(AppUtils.decodeBase64Utf8(""))));
    }

    private void dispatchEvents(long timestamp, List<Offset> events, ReportParamSource paramSource) {
        dispatchEvents(timestamp, events, paramSource, null);
    }

    /**
     * Every fire method ends here; extra may be null for events that carry no Params.
     */
    private void dispatchEvents(long timestamp, List<Offset> events, ReportParamSource paramSource, Offset.Params extra) {
        Offset.dispatch(events, paramSource, timestamp, adModel != null ? adModel.getLandingUrl() : null, extra);
    }

    /**
     * Posts to the main handler so the tracker is always called on the main thread, whatever
     * thread reports progress; a null tracker makes the posted task do nothing.
     */
    private void notifyProgress(final ViewabilityTracker tracker, final int event) {
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (tracker != null) {
                    tracker.dispatchEvent(event);
                }
            }
        });
    }

    /**
     * Sends one named event through AdEventReporter with the ad info and session id; any
     * Throwable, JSON errors included, is swallowed so progress tracking goes on.
     */
    private void reportEvent(String event) {
        try {
            JSONObject json = new JSONObject();
            json.put(AppUtils.decodeBase64Utf8(""), event);
            AdEventReporter.reportEvent(AppContext.getContext(), adInfo, sessionId, AppUtils.decodeBase64Utf8(""), json);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Writes the percent-based progress offsets, in sorted order.
     */
    private JSONArray timedEventsToJson() throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < progressEvents.size(); i++) {
            result.put(progressEvents.get(i).toJson());
        }
        return result;
    }

    /**
     * Guarded by playStarted, so show offsets are sent only on the first call and later calls do
     * nothing.
     */
    public void fireShowEvents(long timestamp) {
        if (playStarted.compareAndSet(false, true)) {
            dispatchEvents(timestamp, showEvents, null, new Offset.Params(AppUtils.decodeBase64Utf8(""), adInfo));
        }
    }

    /**
     * The throttle runs before the argument check, so a call with invalid arguments inside the
     * one-second window is dropped without changing lastReportTime.
     */
    public void trackPlayProgress(long playTime, long playDuration, final ViewabilityTracker tracker) {
        // report at most once per second
        long now = System.currentTimeMillis();
        if (now - lastReportTime < 1000) {
            return;
        }

        // Rejects a negative position and a zero or negative duration, which would give a negative
        // or infinite fraction.
        if (playTime < 0 || playDuration <= 0) return;

        lastReportTime = System.currentTimeMillis();

        // Example: playTime 30000 and playDuration 100000 give percent 0.3; offsets are chosen
        // with this raw value before any change below.
        float percent = (float) playTime / playDuration;
        List<Offset> offsets = getEventsForProgress(playTime, percent);

        // only the first quartile not yet reported is handled per call
        if (percent >= .25f && !reported25) {
            percent = 0.25f;
            reportEvent(AppUtils.decodeBase64Utf8(""));
            reported25 = true;
            if (tracker != null) {
                notifyProgress(tracker, 6);
            }
        } else if (percent >= .5f && !reported50) {
            percent = 0.5f;
            reportEvent(AppUtils.decodeBase64Utf8(""));
            reported50 = true;
            if (tracker != null) {
                notifyProgress(tracker, 7);
            }
        } else if (percent >= .75f && !reported75) {
            percent = 0.75f;
            reportEvent(AppUtils.decodeBase64Utf8(""));
            reported75 = true;
            if (tracker != null) {
                notifyProgress(tracker, 8);
            }
        }

        // Fractions below 0.03 are sent as 0; a quartile value is never changed here because it is
        // at least 0.25.
        if (percent < 0.03f) {
            percent = 0.0f;
        }

        // playTime is used as the timestamp, and the Params carry the adjusted percent, not the
        // raw fraction used to choose offsets.
        dispatchEvents(playTime, offsets, null, new Offset.Params(AppUtils.decodeBase64Utf8(""), adInfo, percent));

    }

    /**
     * Load offsets use -1 as timestamp and the caller's ReportParamSource; no other fire method
     * passes a param source.
     */
    public void fireLoadEvents(ReportParamSource reportParamSource) {
        dispatchEvents(-1, loadEvents, reportParamSource);
    }

    /**
     * Appends every list of other to this tracker, leaving other unchanged; the progress and
     * duration lists are re-sorted as they are added.
     */
    public void merge(AdEventTracker other) {
        addLoadEvents(other.loadEvents);
        addShowEvents(other.showEvents);
        addClickEvents(other.clickEvents);
        addPlayEvents(other.playEvents);
        addPauseEvents(other.pauseEvents);
        addResumeEvents(other.resumeEvents);
        addSkipEvents(other.skipEvents);
        addFinishEvents(other.finishEvents);
        addCloseEvents(other.closeEvents);
        addEndEvents(other.endEvents);
        addProgressModelEvents(other.progressEvents);
        addDurationModelEvents(other.durationEvents);
    }

    public void setAdInfo(AdModel adInfo) {
        this.adInfo = adInfo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Ignores an empty URL or a negative progress; otherwise it builds one PercentOffset and adds
     * it to the sorted list.
     */
    public void addProgressEvent(String eventUrl, float progress) {
        if (TextUtils.isEmpty(eventUrl) || progress < 0) return;
        addProgressModelEvents(Collections.singletonList(new PercentOffset.Builder(eventUrl, progress).build()));
    }

    /**
     * Same guard for duration; a duration of 0 is accepted.
     */
    public void addDurationEvent(String eventUrl, long duration) {
        if (TextUtils.isEmpty(eventUrl) || duration < 0) return;
        addDurationModelEvents(Collections.singletonList(new TimeOffset.Builder(eventUrl, duration).build()));
    }

    public void addLoadEvents(List<Offset> events) {
        loadEvents.addAll(events);
    }

    public void addShowEvents(List<Offset> events) {
        showEvents.addAll(events);
    }

    public void fireClickEvents(long position) {
        dispatchEvents(position, clickEvents, null);
    }

    public void addClickEvents(List<Offset> events) {
        clickEvents.addAll(events);
    }

    public void firePlayEvents(long position) {
        dispatchEvents(position, playEvents, null);
    }

    public void addPlayEvents(List<Offset> events) {
        playEvents.addAll(events);
    }

    public void firePauseEvents(long position) {
        // Pause offsets carry Params with a fixed fraction of 1.
        dispatchEvents(position, pauseEvents, null, new Offset.Params(AppUtils.decodeBase64Utf8(""), adInfo, 1f));
    }

    public void addPauseEvents(List<Offset> events) {
        pauseEvents.addAll(events);
    }

    public void fireResumeEvents(long position) {
        // Guarded by endReported, so resume offsets fire only once per tracker.
        if (endReported.compareAndSet(false, true)) {
            dispatchEvents(position, resumeEvents, null);
        }
    }

    public void addResumeEvents(List<Offset> events) {
        resumeEvents.addAll(events);
    }

    public void fireSkipEvents(long position) {
        dispatchEvents(position, skipEvents, null);
    }

    public void addSkipEvents(List<Offset> events) {
        skipEvents.addAll(events);
    }


    public void fireFinishEvents(long position) {
        // Finish offsets carry Params without a fraction, as show offsets do.
        dispatchEvents(position, finishEvents, null, new Offset.Params(AppUtils.decodeBase64Utf8(""), adInfo));
    }

    public void addFinishEvents(List<Offset> events) {
        finishEvents.addAll(events);
    }

    public void fireCloseEvents(long position) {
        dispatchEvents(position, closeEvents, null);
    }

    /**
     * Sorting after each add keeps order when offsets come from several sources, at the cost of a
     * full sort on every call.
     */
    public void addProgressModelEvents(List<PercentOffset> events) {
        this.progressEvents.addAll(events);
        Collections.sort(progressEvents);
    }

    public void fireEndEvents(long position) {
        dispatchEvents(position, endEvents, null);
    }

    public void addDurationModelEvents(List<TimeOffset> events) {
        this.durationEvents.addAll(events);
        Collections.sort(durationEvents);
    }

    public void addCloseEvents(List<Offset> events) {
        closeEvents.addAll(events);
    }

    public void addEndEvents(List<Offset> events) {
        endEvents.addAll(events);
    }

    public AdEventTracker(AdBid adModel) {
        this.adModel = adModel;
    }
}
