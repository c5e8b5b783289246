/*
 * Holds two shared constant Objects, each set once from AppUtils.decodeBase64Utf8 when the class
 * loads.
 */
package com.ironsource.sdk.result;

import app.util.AppUtils;

public final class Constants {

	public final static Object defaultValue   = AppUtils.decodeBase64Utf8("");
	public final static Object placeholder    = AppUtils.decodeBase64Utf8("");
}
