/*
 * Holds the active session credentials and a list of pending requests as static state shared
 * across the app. configure builds a new Credentials value and replaces both fields. It must
 * therefore run before getPendingRequests, which throws while the list is still null.
 */
package app.auth2;

import app.ads.HashUtils;
import app.collect.Collections2;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.LogLevel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class SessionConfig {

  public static final String TAG = AppUtils.decodeBase64Utf8("");

  public static Credentials currentConfig;
  public static List<Map<String, Object>> pendingRequests;

  /**
   * Status codes grouped as success: 200 and 202.
   */
  public static final HashSet<Integer> successCodes = Collections2.toHashSet(
      new Integer[]{200, 202});

  /**
   * Status codes grouped for retry: 503, 504 and 429.
   */
  public static final HashSet<Integer> retryCodes = Collections2.toHashSet(
      new Integer[]{503, 504, 429});

  public static int retryCount = 0;


  public static final SessionConfig INSTANCE = new SessionConfig();

  public static final void configure (
      final String token,
      final String endpoint,
      final String signature) {
    AppUtils.decodeBase64Utf8("");
    AppUtils.decodeBase64Utf8("");
    com.facebook.internal.Logger.Companion.log(
        LogLevel.DEBUG,
        SessionConfig.TAG,
        AppUtils.decodeBase64Utf8(""),
        new Object[] {token, endpoint, signature}
    );

    Credentials configuration = new Credentials(token, endpoint, signature);

    AppUtils.decodeBase64Utf8("");

    SessionConfig.currentConfig = configuration;

    // Each configure call starts a fresh empty list, dropping requests that were pending under the
    // previous credentials.
    SessionConfig.pendingRequests =  new ArrayList<>();

    AppUtils.decodeBase64Utf8("");
  }

  public static List<Map<String, Object>> getPendingRequests() {
    if (SessionConfig.pendingRequests != null) {
      return SessionConfig.pendingRequests;
    } else {
      String message = AppUtils.decodeBase64Utf8("");
      // throwUninitializedPropertyAccessException always throws, so the throw null below is never
      // reached. It only tells the compiler that the method cannot fall through without a return.
      Intrinsics.throwUninitializedPropertyAccessException(message);
    }
    throw null;
  }

  public static final class Credentials {
    public final String token;
    public final String endpoint;
    public final String signature;

    @Override
    public final int hashCode() {
      // The token and signature are dereferenced directly, so hashing a Credentials with either
      // field null throws NullPointerException. equals, by contrast, compares nulls without
      // failing.
      int result = this.token.hashCode() * 31;
      result = HashUtils.combine(this.endpoint, result, 31);
      return this.signature.hashCode() + result;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(AppUtils.decodeBase64Utf8(""));
      androidx.activity.result.a_2.c(builder, this.token, "");
      androidx.activity.result.a_2.c(builder, this.endpoint, "");
      return builder.append(this.signature).append(')').toString();
    }

    /**
     * Fields are stored as passed, with no null or blank checks; LoginResponseHandler checks the
     * values before calling configure.
     */
    public Credentials(String token,
                  String endpoint,
                  String signature) {
      super();
      AppUtils.decodeBase64Utf8("");
      AppUtils.decodeBase64Utf8("");
      this.token = token;
      this.endpoint = endpoint;
      this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
      // Identity is checked first, then token, endpoint and signature in turn, stopping at the
      // first difference.
      if (this != other) {
        if (!(other instanceof Credentials)) {
          return false;
        } else {
          Credentials that = (Credentials) other;
          if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
          } else if (!Intrinsics.areEqual(this.endpoint, that.endpoint)) {
            return false;
          } else {
            return Intrinsics.areEqual(this.signature, that.signature);
          }
        }
      } else {
        return true;
      }
    }
  }
}
