/*
 * Serves as the base for ad event records that are turned into report JSON. Callers fill in the
 * placement, ad source, format, rank, network name, request id and extra data through setters or
 * public fields. toJson then builds one object, reading report values from the SdkConfig
 * singleton, and adds show count, status and ad type only for events of type 1. getFormatCode maps
 * the stored format to one of five codes and falls back to a sixth. Every key and format string
 * comes from AppUtils.decodeBase64Utf8.
 */
package com.anythink.core.common.model;

import android.text.TextUtils;

import org.json.JSONObject;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;

public abstract class AdEventData {
	public static final int AD_TYPE_1 = 1;
	public static final int AD_TYPE_2 = 2;
	public static final int AD_TYPE_3 = 3;
	public static final int AD_TYPE_4 = 4;
	public static final int AD_TYPE_5 = 5;
	public static final int AD_TYPE_6 = 6;
	public static final int AD_TYPE_7 = 7;
	public static final int AD_TYPE_8 = 8;
	public static final int AD_TYPE_10 = 10;
	
	public int adType;
	public String format;
	public String adSourceId;
	public String placementId;
	public int status;
    public int priority;
    public String errorMessage;
    public int sequence;

    /**
     * getFormatCode recognises only FORMAT_0 through FORMAT_4.
     */
    public static final String FORMAT_NONE = AppUtils.decodeBase64Utf8("");
    public static final String FORMAT_0 = AppUtils.decodeBase64Utf8("");
    public static final String FORMAT_1 = AppUtils.decodeBase64Utf8("");
    public static final String FORMAT_2 = AppUtils.decodeBase64Utf8("");
    public static final String FORMAT_3 = AppUtils.decodeBase64Utf8("");  
    public static final String FORMAT_4 = AppUtils.decodeBase64Utf8("");
	
	public static final int STATUS_0 = 0;
	public static final int STATUS_1 = 1;
	public static final int STATUS_2 = 2;
	public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;
    public static final int STATUS_8 = 8;


	private String errorMessage() {
		return errorMessage;
	}

	private int getPriority() {
		return priority;
	}


	private int getAdType() {
		return adType;
	}


	private String extra;
	public int showCount;
	private String requestId;
	public String requestToken;
	/**
	 * A value of -1 means unset, and toJson leaves the rank entry out in that case.
	 */
	public int rank = -1;
	public String networkName;

    private int status() {
        return status;
    }

    private int getSequence() {
        return sequence;
    }

    private void setSequence(int sequence) {
        this.sequence = sequence;
    }

	private void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

    private void setPriority(int priority) {
        this.priority = priority;
    }

	/**
	 * Builds the report object. Any exception, such as Integer.parseInt rejecting a non-numeric
	 * format, is printed and the object built so far is returned, so the entries after the failing
	 * one are then missing.
	 */
	public JSONObject toJson(int apiType) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(AppUtils.decodeBase64Utf8(""), apiType);
			jsonObject.put(AppUtils.decodeBase64Utf8(""), placementId);
			jsonObject.put(AppUtils.decodeBase64Utf8(""), adSourceId);
			// The format is written as an integer only when it is non-empty; for example, "3" is
			// written as 3.
			if (!TextUtils.isEmpty(format)) {
				jsonObject.put(AppUtils.decodeBase64Utf8(""), Integer.parseInt (format));
			}
			jsonObject.put(AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getReportValue());
			// The placement-level value from SdkConfig is added only when it is non-empty.
			String scenario_key = SdkConfig.getInstance().getPlacementReportValue(placementId);
            if (!TextUtils.isEmpty(scenario_key)) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), scenario_key);
            }
			if (rank != -1) {
                jsonObject.put(AppUtils.decodeBase64Utf8(""), rank);
            }
			// Only type 1 events carry show count, status and ad type.
			if (adType == AD_TYPE_1) {
				jsonObject.put(AppUtils.decodeBase64Utf8(""), showCount);
                jsonObject.put(AppUtils.decodeBase64Utf8(""), status);
                jsonObject.put(AppUtils.decodeBase64Utf8(""), adType);
			}
			// A null networkName, requestId or extra leaves that key out, because org.json's put
			// removes the name when the value is null.
			jsonObject.put(AppUtils.decodeBase64Utf8(""), networkName);

			jsonObject.put(AppUtils.decodeBase64Utf8(""), requestId);
			jsonObject.put(AppUtils.decodeBase64Utf8(""), extra);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public final void setAdType(int adType) {
		this.adType = adType;
	}

	public final void setShowCount(int showCount) {
		this.showCount = showCount;
	}

	public final void setRank(int rank) {
		this.rank = rank;
	}

	public final String getRequestId() {
		return requestId;
	}

	public final String getExtra() {
		return extra;
	}

	public final String getRequestToken() {
		return requestToken;
	}

	public final int getRank() {
		return rank;
	}

	public final String getNetworkName() {
		return networkName;
	}

	public final String getPlacementId() {
		return placementId;
	}

	public final String getAdSourceId() {
		return adSourceId;
	}

	public final String getFormat() {
		return format;
	}

	public final int getShowCount() {
		return showCount;
	}

    public final void markReady() {
        this.status = STATUS_1;
    }

	/**
	 * Compares format against FORMAT_0 through FORMAT_4 in order and returns the code for the
	 * first match, or the fallback code when none matches. format must be non-null, because equals
	 * is called on it.
	 */
	public final String getFormatCode() {
        if (format.equals(FORMAT_0)) {
            return AppUtils.decodeBase64Utf8("");
        } else if (format.equals(FORMAT_1)) {
            return AppUtils.decodeBase64Utf8("");
        } else if (format.equals(FORMAT_2)) {
            return AppUtils.decodeBase64Utf8("");
        } else if (format.equals(FORMAT_3)) {
            return AppUtils.decodeBase64Utf8("");
        } else if (format.equals(FORMAT_4)) {
            return AppUtils.decodeBase64Utf8("");
        }
		return AppUtils.decodeBase64Utf8("");
	}

	public final void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public final void setExtra(String extra) {
		this.extra = extra;
	}

	public final void setRequestToken(String requestToken) {
		this.requestToken = requestToken;
	}

	public final void setNetworkName(String networkName) {
		this.networkName = networkName;
	}

	public final void setPlacementId(String placementId) {
		this.placementId = placementId;

	}

	public final void setAdSourceId(String adSourceId) {
		this.adSourceId = adSourceId;

	}

	public final void setFormat(String format) {
		this.format = format;
	}


}
