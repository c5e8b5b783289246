/*
 * Persists the session token, endpoint and signature to SharedPreferences so LoginResponseHandler
 * can restore them after an error response. It also holds the saved flag that the handler sets.
 */
package app.auth2;

import android.content.SharedPreferences;

import com.facebook.internal.Logger;

import java.util.HashMap;

import app.util.AppUtils;
import com.facebook.FacebookSdk;
import app.sdk.LogLevel;

public final class TokenStore {
  public static final String tag = AppUtils.decodeBase64Utf8("");

  public static final String canonicalName = TokenStore.class.getCanonicalName();

  public static boolean saved = false;

  public static final TokenStore INSTANCE = new TokenStore();

  /**
   * Stores the token, endpoint and signature, only when all three are present.
   */
  public static void saveTokens(final HashMap response) {
    SharedPreferences pref =
        FacebookSdk.getApplicationContext()
            .getSharedPreferences(AppUtils.decodeBase64Utf8(""), 0);
    // Without preferences nothing is written and nothing is logged.
    if (pref == null) {
      return;
    }
    Object token = response.get(PrefKey.TOKEN.key);
    Object endpoint = response.get(PrefKey.ENDPOINT.key);
    Object signature = response.get(PrefKey.SIGNATURE.key);
    if (token != null && endpoint != null && signature != null) {
      SharedPreferences.Editor ed2 = pref.edit();
      // Each value is written in its toString form, so a non-String value in the map is stored as
      // text.
      ed2.putString(PrefKey.TOKEN.key, token.toString());
      ed2.putString(PrefKey.ENDPOINT.key, endpoint.toString());
      ed2.putString(PrefKey.SIGNATURE.key, signature.toString());
      // apply updates the in-memory preferences at once and writes to disk in the background,
      // without reporting failure.
      ed2.apply();

      Logger.Companion.log(
          LogLevel.DEBUG,
          canonicalName.toString(),
          AppUtils.decodeBase64Utf8(""),
          new Object[] {token, endpoint, signature});
    }
  }
}
