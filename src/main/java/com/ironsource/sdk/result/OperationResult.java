/*
 * Records whether an operation succeeded and, if not, its IronSourceError. success starts true,
 * and setError is the only method that turns it false, with nothing to set it back. The nested
 * StatusDetails maps a ConfigMode to three display strings.
 */
package com.ironsource.sdk.result;

import app.ads.HashUtils;

import app.util.AppUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.config.SdkConfig.ConfigMode;

/**
 * Outcome of an operation: a success flag and the error, if any.
 */
public class OperationResult
{
	public boolean success = true;
	public IronSourceError error = null;

	public void setError(IronSourceError error)
	{
		// Passing null still marks a failure; error is then null.
		this.success = false;
		this.error = error;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public IronSourceError getError()
	{
		return error;
	}

	@Override
	public String toString()
	{
		final StringBuilder builder;

		// On success the output is a prefix plus "true"; otherwise it uses a different prefix,
		// adds the flag through HashUtils.appendFlag, then appends the error, which shows as
		// "null" when absent.
		if (isSuccess())
		{
			builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
			builder.append(success);
		}
		else
		{
			builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
			HashUtils.appendFlag(
					builder,
					success,
					"");
			builder.append(error);
		}

		return builder.toString();
	}

	public final static class StatusDetails
	{
		public String label;
		public String title;
		public String subtitle;

		/**
		 * Only FULL, STANDARD and BASIC fill in the fields; any other state, including null,
		 * returns details whose three fields are all null.
		 */
		public static StatusDetails fromState(final ConfigMode state)
		{
			StatusDetails details = new StatusDetails();

			if (state == ConfigMode.FULL)
			{
				details.title = AppUtils.decodeBase64Utf8("");
				details.subtitle = AppUtils.decodeBase64Utf8("");
				details.label = AppUtils.decodeBase64Utf8("");
			}
			else if (state == ConfigMode.STANDARD)
			{
				details.title = AppUtils.decodeBase64Utf8("");
				details.subtitle = AppUtils.decodeBase64Utf8("");
				details.label = AppUtils.decodeBase64Utf8("");
			}
			else if (state == ConfigMode.BASIC)
			{
				details.title = AppUtils.decodeBase64Utf8("");
				details.subtitle = AppUtils.decodeBase64Utf8("");
				details.label = AppUtils.decodeBase64Utf8("");
			}

			return details;
		}
	}
}
