/*
 * Supports Open Measurement (OMID) sessions. It holds the library version, a partner created for
 * each helper, an active flag and a map of ad sessions by key. buildReport turns the version, two
 * fixed strings and the current session keys into KeyValueParams, passing each value through
 * SDKUtils.encodeString. The helper's fromJson only checks its preconditions, while the nested
 * AdSessionConfig.fromJson parses a session configuration from JSON and throws
 * IllegalArgumentException on any missing or unknown required value.
 */
package com.ironsource.sdk.omid;

import android.text.TextUtils;

import com.iab.omid.library.ironsrc.Omid;
import com.iab.omid.library.ironsrc.adsession.AdSession;
import com.iab.omid.library.ironsrc.adsession.CreativeType;
import com.iab.omid.library.ironsrc.adsession.ImpressionType;
import com.iab.omid.library.ironsrc.adsession.Owner;
import com.iab.omid.library.ironsrc.adsession.Partner;
import com.ironsource.sdk.config.KeyValueParams;
import com.ironsource.sdk.utils.SDKUtils;

import app.util.AppUtils;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public final class OmidSessionHelper
{
    /**
     * Read once, when the class loads, from the OMID library's Omid.getVersion.
     */
    public static final String omidVersion = Omid.getVersion();

    public final Partner partner = Partner.createPartner(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

    /**
     * False by default; fromJson throws until outside code sets it to true.
     */
    public boolean active = false;

    /**
     * Only the key set is used in this file, in buildReport.
     */
    public final HashMap<String, AdSession> adSessions = new HashMap<>();

    public OmidSessionHelper()
    {
    }

    public final KeyValueParams buildReport()
    {
        final KeyValueParams report = new KeyValueParams();

        report.put(
                AppUtils.decodeBase64Utf8(""),
                SDKUtils.encodeString(omidVersion));
        report.put(
                AppUtils.decodeBase64Utf8(""),
                SDKUtils.encodeString(AppUtils.decodeBase64Utf8("")));
        report.put(
                AppUtils.decodeBase64Utf8(""),
                SDKUtils.encodeString(AppUtils.decodeBase64Utf8("")));
        // The keys are rendered with Arrays.toString; for example, sessions "a" and "b" give "[a,
        // b]", in HashMap iteration order rather than insertion order.
        report.put(
                AppUtils.decodeBase64Utf8(""),
                SDKUtils.encodeString(Arrays.toString(adSessions.keySet().toArray())));

        return report;
    }

    /**
     * The active check runs before the null check, so an inactive helper given null reports the
     * inactive-state error. Valid input has no further effect here.
     */
    public void fromJson(final JSONObject jsonObject)
    {
        if (!active)
        {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }

        if (jsonObject == null)
        {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    public final static class AdSessionConfig
    {
        public boolean isEnabled;
        public Owner impressionOwner;
        public Owner videoEventsOwner;
        public String customReferenceData;
        public CreativeType creativeType;
        public ImpressionType impressionType;
        public String verificationParams;

        public AdSessionConfig()
        {
        }

        /**
         * Required fields are checked in a fixed order: impression owner, video events owner,
         * creative type, impression type, then verification params. The first missing or unknown
         * one throws, and no config is returned. isEnabled defaults to false and
         * customReferenceData to "".
         */
        public static AdSessionConfig fromJson(JSONObject json)
        {
            final AdSessionConfig config = new AdSessionConfig();

            config.isEnabled = json.optBoolean(AppUtils.decodeBase64Utf8(""), false);

            final String impressionOwnerString = json.optString(AppUtils.decodeBase64Utf8(""), "");
            if (TextUtils.isEmpty(impressionOwnerString)) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            try {
                // Owner.valueOf needs the exact constant name, so the text is uppercased first;
                // for example, "native" becomes NATIVE. A failed lookup is rethrown with the
                // offending text appended.
                config.impressionOwner = Owner.valueOf(impressionOwnerString.toUpperCase());
            } catch (IllegalArgumentException exception) {
                throw new IllegalArgumentException(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(impressionOwnerString).toString());
            }

            final String videoEventsOwnwerString = json.optString(AppUtils.decodeBase64Utf8(""), "");
            if (TextUtils.isEmpty(videoEventsOwnwerString)) {
                throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
            }
            try {
                config.videoEventsOwner = Owner.valueOf(videoEventsOwnwerString.toUpperCase());
            } catch (IllegalArgumentException exception) {
                throw new IllegalArgumentException(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(videoEventsOwnwerString).toString());
            }

            config.customReferenceData = json.optString(AppUtils.decodeBase64Utf8(""), "");

            final String creativeTypeString = json.optString(AppUtils.decodeBase64Utf8(""), "");
            if (TextUtils.isEmpty(creativeTypeString)) {
                throw new IllegalArgumentException(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(creativeTypeString).toString());
            } else {
                boolean isValid = false;
                // Matched case-insensitively against each constant's toString rather than its
                // name, so the accepted text is whatever the OMID enum prints.
                for (CreativeType creativeType : CreativeType.values()) {
                    if (creativeTypeString.equalsIgnoreCase(creativeType.toString())) {
                        isValid = true;
                        config.creativeType = creativeType;
                        break;
                    }
                }
                if (!isValid) {
                    throw new IllegalArgumentException(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(creativeTypeString).toString());
                }
            }

            final String impressionTypeString = json.optString(AppUtils.decodeBase64Utf8(""), "");
            if (TextUtils.isEmpty(impressionTypeString)) {
                throw new IllegalArgumentException(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(impressionTypeString).toString());
            } else {
                boolean isValid = false;
                for (ImpressionType impressionType : ImpressionType.values()) {
                    if (impressionTypeString.equalsIgnoreCase(impressionType.toString())) {
                        isValid = true;
                        config.impressionType = impressionType;
                        break;
                    }
                }
                if (!isValid) {
                    throw new IllegalArgumentException(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(impressionTypeString).toString());
                }
            }

            // Required; empty or absent text throws.
            final String verificationParams = json.optString(AppUtils.decodeBase64Utf8(""), "");
            if (TextUtils.isEmpty(verificationParams)) {
                throw new IllegalArgumentException(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(verificationParams).toString());
            }
            config.verificationParams = verificationParams;

            // An empty string also lands in the catch below, because "".toUpperCase() matches no
            // constant, so it keeps NATIVE too.
            final String accessModeString = json.optString(AppUtils.decodeBase64Utf8(""), "");
            Owner accessMode = Owner.NATIVE;
            try {
                accessMode = Owner.valueOf(accessModeString.toUpperCase());
            } catch (IllegalArgumentException exception) {
                // an unknown value keeps the default
            }

            return config;
        }
    }
}
