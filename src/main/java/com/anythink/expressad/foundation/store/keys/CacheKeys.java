/*
 * Holds seven public string constants shared by other classes, each computed once by
 * decodeBase64Utf8 when the class loads. The class has no state or methods beyond these constants.
 */
package com.anythink.expressad.foundation.store.keys;

import app.util.AppUtils;

public final class CacheKeys {

	public final static String keyAlpha = AppUtils.decodeBase64Utf8("");

	public final static String keyBeta = AppUtils.decodeBase64Utf8("");

	public final static String keyGamma = AppUtils.decodeBase64Utf8("");

	public final static String keyDelta = AppUtils.decodeBase64Utf8("");

	public final static String keyEpsilon = AppUtils.decodeBase64Utf8("");

	public final static String keyZeta = AppUtils.decodeBase64Utf8("");

	public final static String keyEta = AppUtils.decodeBase64Utf8("");

}
