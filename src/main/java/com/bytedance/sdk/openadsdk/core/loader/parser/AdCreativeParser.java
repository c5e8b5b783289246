/*
 * Reads one pull-parser subtree of candidate elements and turns the highest-scoring candidate into
 * a BaseAdBid. The screen size in dp comes from the display metrics. Each candidate must declare
 * at least 300x250. Each resource child is scored by passing the candidate size and a match source
 * to AdSizeUtils.resolveSizePoint and then BaseAdBid.calculateWeightedScore. Inside a candidate a
 * resource is read only when it beats both the overall best score and the candidate's own ratio,
 * so each candidate keeps its best resource. A candidate with a non-empty tag then replaces the
 * overall best when its ratio is at least the best score.
 */
package com.bytedance.sdk.openadsdk.core.loader.parser;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.core.bid.BaseAdBid;
import com.bytedance.sdk.openadsdk.core.report.params.AdSizeUtils;

import app.util.AppUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 解析候选子树，按尺寸评分择优。
 */
public class AdCreativeParser {

    /**
     * 选出评分最高的候选，返回 {@link BaseAdBid}；无可用候选时返回 null。
     */
    public static BaseAdBid parseBestCreative(Context appCtx, XmlPullParser xp)
            throws IOException, XmlPullParserException {
        // Without a context there are no display metrics, so the whole subtree is consumed to
        // leave the parser past it, and null is returned.
        if (appCtx == null) {
            XmlAdParser.skipElement(xp);
            return null;
        }

        final Context ctx = appCtx;

        BaseAdBid best = null;
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        final int winW = dm.widthPixels;
        final int winH = dm.heightPixels;
        final float density = dm.density;
        // Converts pixels to dp and truncates: 1080x2340 px at density 2.75 gives 392x850.
        final int slotWDp = (int) (winW / density);
        final int slotHDp = (int) (winH / density);

        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so a resource
        // is taken only when its score is above it.
        var bestScore = Float.MIN_VALUE;

        // Advances until the end tag of the enclosing element, handling each candidate start tag
        // met on the way.
        while (!(xp.getEventType() == XmlPullParser.END_TAG
                && xp.getName().equals(AppUtils.decodeBase64Utf8("")))) {
            xp.next();
            if (xp.getEventType() == XmlPullParser.START_TAG
                    && xp.getName().equals(AppUtils.decodeBase64Utf8(""))) {
                var ns = XmlAdParser.namespace;
                var slotW = XmlAdParser.parseIntOrMin(
                        xp.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
                var slotH = XmlAdParser.parseIntOrMin(
                        xp.getAttributeValue(ns, AppUtils.decodeBase64Utf8("")));
                // 尺寸不足 300x250 的候选直接跳过
                if (slotW < 300 || slotH < 250) {
                    // Skipping consumes the candidate's whole subtree, so the outer loop resumes
                    // at the next sibling.
                    XmlAdParser.skipElement(xp);
                    continue;
                }

                // Collects one candidate's fields. Its ratio holds the best resource score
                // accepted so far inside this candidate.
                var creative = new XmlAdParser.ParseResult();
                // Walks the candidate's children until the candidate's own end tag.
                while (!(xp.getEventType() == XmlPullParser.END_TAG
                        && xp.getName().equals(AppUtils.decodeBase64Utf8("")))) {
                    xp.next();
                    if (xp.getEventType() == XmlPullParser.START_TAG) {
                        var name = xp.getName();
                        if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                            var matchSource = AdSizeUtils.MatchSource.LARGEST;
                            Point cSize = AdSizeUtils.resolveSizePoint(ctx, slotW, slotH, matchSource);
                            var matchLevel = AdSizeUtils.MatchLevel.EXACT;
                            var score = BaseAdBid.calculateWeightedScore(
                                    slotWDp, slotHDp, cSize.x, cSize.y, matchSource, matchLevel);
                            // A resource whose score does not beat both the overall best and this
                            // candidate's current ratio is consumed up to its end tag without
                            // being read.
                            if (score <= Math.max(bestScore, creative.ratio)) {
                                XmlAdParser.skipUntil(xp, AppUtils.decodeBase64Utf8(""),
                                        XmlPullParser.END_TAG);
                            } else {
                                creative.ratio = score;
                                creative.setValues(
                                        XmlAdParser.readText(xp, AppUtils.decodeBase64Utf8("")),
                                        matchLevel, matchSource);
                            }

                        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                            // 尺寸按 LARGEST 计算，评分与结果记为 SECONDARY
                            Point lSize = AdSizeUtils.resolveSizePoint(ctx, slotW, slotH,
                                    AdSizeUtils.MatchSource.LARGEST);
                            var matchSource = AdSizeUtils.MatchSource.SECONDARY;
                            var matchLevel = AdSizeUtils.MatchLevel.EXACT;
                            var score = BaseAdBid.calculateWeightedScore(
                                    slotWDp, slotHDp, lSize.x, lSize.y, matchSource, matchLevel);
                            if (score <= Math.max(bestScore, creative.ratio)) {
                                XmlAdParser.skipUntil(xp, AppUtils.decodeBase64Utf8(""),
                                        XmlPullParser.END_TAG);
                            } else {
                                creative.ratio = score;
                                creative.setValues(
                                        XmlAdParser.readText(xp, AppUtils.decodeBase64Utf8("")),
                                        matchLevel, matchSource);
                            }

                        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                            var matchSource = AdSizeUtils.MatchSource.TYPE_BASED;
                            // Lower-casing lets the attribute match the entries of exactTypes and
                            // partialTypes whatever its case.
                            var creativeType = xp.getAttributeValue(
                                            XmlAdParser.namespace,
                                            AppUtils.decodeBase64Utf8(""))
                                    .toLowerCase();
                            // Types in exactTypes score as PARTIAL, and every other type scores as
                            // NONE.
                            var matchLevel = AdSizeUtils.exactTypes.contains(creativeType)
                                    ? AdSizeUtils.MatchLevel.PARTIAL
                                    : AdSizeUtils.MatchLevel.NONE;
                            Point tSize = AdSizeUtils.resolveSizePoint(ctx, slotW, slotH, matchSource);
                            var score = BaseAdBid.calculateWeightedScore(
                                    slotWDp, slotHDp, tSize.x, tSize.y, matchSource, matchLevel);
                            // Text is read only for types in exactTypes or partialTypes. For any
                            // other type resourceText is null, so the check below skips the
                            // element even when its score is high.
                            var resourceText = AdSizeUtils.exactTypes.contains(creativeType)
                                    || AdSizeUtils.partialTypes.contains(creativeType)
                                    ? XmlAdParser.readText(xp, AppUtils.decodeBase64Utf8(""))
                                    : null;
                            if (score <= Math.max(bestScore, creative.ratio) || TextUtils.isEmpty(resourceText)) {
                                XmlAdParser.skipUntil(xp, AppUtils.decodeBase64Utf8(""),
                                        XmlPullParser.END_TAG);
                            } else {
                                creative.ratio = score;
                                creative.setValues(resourceText, matchLevel, matchSource);
                            }

                        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                            // Text, extras and items are collected whatever the score and go with
                            // the candidate if it wins.
                            creative.text = XmlAdParser.readText(xp, AppUtils.decodeBase64Utf8(""));

                        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                            // Adds the text of every matching child as an extra and ignores the
                            // other children, up to this element's end tag.
                            while (!(xp.next() == XmlPullParser.END_TAG
                                    && xp.getName().equals(AppUtils.decodeBase64Utf8("")))) {
                                if (xp.getEventType() != XmlPullParser.START_TAG) continue;
                                if (!xp.getName().equals(AppUtils.decodeBase64Utf8("")))
                                    continue;
                                creative.addExtra(XmlAdParser.readText(xp, AppUtils.decodeBase64Utf8("")));
                            }

                        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
                            creative.addItem(XmlAdParser.readText(xp, AppUtils.decodeBase64Utf8("")));

                        } else {
                            XmlAdParser.skipElement(xp);
                        }
                    }
                }

                // The candidate needs a non-empty tag. Because the check is >=, a later candidate
                // with an equal ratio replaces an earlier one.
                if (!TextUtils.isEmpty(creative.tag) && creative.ratio >= bestScore) {
                    // The result keeps the candidate's declared width and height, not the size
                    // resolved for scoring.
                    best = new BaseAdBid(slotW, slotH,
                            creative.kind, creative.mode, creative.tag,
                            creative.items, creative.extras, creative.text);
                    bestScore = creative.ratio;
                }
            }
        }
        // Null when no candidate passed the size check with a non-empty tag and a winning score.
        return best;
    }
}
