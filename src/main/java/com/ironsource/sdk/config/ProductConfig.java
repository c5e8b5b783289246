/*
 * Parses a source string through KeyValueParams and checks it for five keys. Only the second and
 * fifth are kept, as value (with hasValue set to true) and as extra, while the other three are
 * only read. hasValue stays false when the second key is absent.
 */
package com.ironsource.sdk.config;

import app.util.AppUtils;

public final class ProductConfig extends KeyValueParams
{
	public static String keyFirst  = AppUtils.decodeBase64Utf8("");
	public static String keySecond = AppUtils.decodeBase64Utf8("");
	public static String keyThird  = AppUtils.decodeBase64Utf8("");
	public static String keyFourth = AppUtils.decodeBase64Utf8("");
	public static String keyFifth  = AppUtils.decodeBase64Utf8("");

    public String value;
	public String extra;

	public boolean hasValue;

	public ProductConfig(final String source)
	{
		super(source);

		if (has(keyFirst))
		{
			get(keyFirst);
		}

		if (has(keySecond))
		{
			value = get(keySecond);
			hasValue = true;
		}

		if (has(keyThird))
		{
			get(keyThird);
		}

		if (has(keyFourth))
		{
			get(keyFourth);
		}

		if (has(keyFifth))
		{
			extra = get(keyFifth);
		}
	}
}
