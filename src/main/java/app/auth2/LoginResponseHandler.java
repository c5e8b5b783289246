/*
 * Turns the result of a GraphRequest into the session credentials held by SessionConfig. A
 * successful response is read as a JSON array whose first string is parsed into a map. When its
 * token, endpoint and signature are all present, SessionConfig is configured, TokenStore persists
 * the map and TokenStore.saved is set from it. An error response instead restores the three values
 * last stored in SharedPreferences and, if all are non-blank, configures SessionConfig and marks
 * TokenStore.saved true.
 */
package app.auth2;

import app.ads.ExceptionFormatter;
import app.util.AppUtils;

import android.content.SharedPreferences;

import com.facebook.internal.Utility;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import text.StringUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.FacebookSdk;
import app.sdk.LogLevel;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/**
 * Applies the session settings from a response, or falls back to the stored ones.
 */
public final class LoginResponseHandler implements GraphRequest.Callback {
  @Override
  public final void onCompleted(final GraphResponse response) {
    try {
      AppUtils.decodeBase64Utf8("");
      AppUtils.decodeBase64Utf8("");
      Object error = response.error;
      // A non-null error selects the fallback path, and the response body is not read at all in
      // that case.
      if (error != null) {
        String canonicalName = TokenStore.canonicalName;
        com.facebook.internal.Logger.Companion.log(
            LogLevel.DEBUG,
            canonicalName,
            AppUtils.decodeBase64Utf8(""),
            new Object[] {
              response.request.toString(), String.valueOf(response.request.debugPeriod)
            });

        // Restore the values saved by an earlier response.
        LinkedHashMap<String, String> tokens = null;
        // The stored values are read only while CrashShieldHandler does not flag TokenStore. Any
        // throwable during the read is handed to it against TokenStore, which leaves tokens null
        // so nothing is configured.
        if (!CrashShieldHandler.isObjectCrashing(TokenStore.class)) {
          try {
            SharedPreferences pref =
                FacebookSdk.getApplicationContext()
                    .getSharedPreferences(AppUtils.decodeBase64Utf8(""), 0);
            if (pref != null) {
              String token = pref.getString(PrefKey.TOKEN.key, null);
              String endpoint = pref.getString(PrefKey.ENDPOINT.key, null);
              String signature = pref.getString(PrefKey.SIGNATURE.key, null);
              // All three stored strings must be non-null and non-blank, so one missing value
              // discards the other two.
              if (token != null && !StringUtils.isBlank(token)
                  && endpoint != null && !StringUtils.isBlank(endpoint)
                  && signature != null && !StringUtils.isBlank(signature)) {
                LinkedHashMap<String, String> stored = new LinkedHashMap<>();
                stored.put(PrefKey.ENDPOINT.key, endpoint);
                stored.put(PrefKey.TOKEN.key, token);
                stored.put(PrefKey.SIGNATURE.key, signature);
                com.facebook.internal.Logger.Companion.log(
                    LogLevel.DEBUG,
                    canonicalName,
                    AppUtils.decodeBase64Utf8(""),
                    new Object[] {token, endpoint, signature});
                tokens = stored;
              }
            }
          } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, TokenStore.class);
          }
        }

        if (tokens != null) {
          // The endpoint is reduced to scheme, separator and host, so a stored endpoint with a
          // port or path configures only that part. A malformed value throws
          // MalformedURLException, which the outer catch rethrows.
          URL url = new URL(String.valueOf(tokens.get(PrefKey.ENDPOINT.key)));
          SessionConfig.configure(
              String.valueOf(tokens.get(PrefKey.TOKEN.key)),
              url.getProtocol() + AppUtils.decodeBase64Utf8("") + url.getHost(),
              String.valueOf(tokens.get(PrefKey.SIGNATURE.key)));
          TokenStore.saved = true;
        }
      } else {
        String canonicalName = TokenStore.canonicalName;
        com.facebook.internal.Logger.Companion.log(
            LogLevel.DEBUG,
            canonicalName,
            AppUtils.decodeBase64Utf8(""),
            new Object[] {response});

        JSONObject json = response.jsonObject;
        HashMap tokens;
        String endpoint;
        String token;
        String signature;
        try {
          // Only the first string of the array is parsed. A null jsonObject, a missing field or
          // malformed JSON ends in one of the two catches below.
          List items = Utility.jsonArrayToStringList((JSONArray) json.get(AppUtils.decodeBase64Utf8("")));
          AppUtils.decodeBase64Utf8("");
          tokens = Utility.h(new JSONObject(items.isEmpty() ? null : (String) items.get(0)));
          endpoint = (String) tokens.get(PrefKey.ENDPOINT.key);
          token = (String) tokens.get(PrefKey.TOKEN.key);
          signature = (String) tokens.get(PrefKey.SIGNATURE.key);
        } catch (JSONException e) {
          com.facebook.internal.Logger.Companion.log(
              LogLevel.DEBUG,
              TokenStore.canonicalName,
              AppUtils.decodeBase64Utf8(""),
              new Object[] {ExceptionFormatter.describe(e)});
          // Returning here leaves SessionConfig and the stored values as they were.
          return;
        } catch (final NullPointerException e) {
          com.facebook.internal.Logger.Companion.log(
              LogLevel.DEBUG,
              TokenStore.canonicalName,
              AppUtils.decodeBase64Utf8(""),
              new Object[] {ExceptionFormatter.describe(e)});
          return;
        }

        // The three values are checked here, so saveTokens passes its own check for the same keys.
        if (endpoint != null && token != null && signature != null) {
          SessionConfig.configure(token, endpoint, signature);
          TokenStore.saveTokens(tokens);
          // An absent flag counts as false, and a present one is cast to Boolean.
          TokenStore.saved = tokens.get(PrefKey.SAVED_FLAG.key) != null
              ? (Boolean) tokens.get(PrefKey.SAVED_FLAG.key) : false;
        } else {
          AppUtils.decodeBase64Utf8("");
          com.facebook.internal.Logger.Companion.log(
              LogLevel.DEBUG,
              canonicalName,
              AppUtils.decodeBase64Utf8(""));
        }
      }
    } catch (Throwable thrown) {
      // Through sneakyThrow, checked exceptions such as MalformedURLException leave onCompleted,
      // which declares none, without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any throwable, checked ones included, without declaring it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
      throws T {
    // The cast to T is erased at runtime, so the throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...), which the
    // compiler sees as ending the block.
    throw (T) thrown;
  }
}
