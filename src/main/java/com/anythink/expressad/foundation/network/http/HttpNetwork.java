/*
 * Executes one network request through an HttpStack and turns the outcome into either a
 * NetworkResponse or a RequestError carrying a numeric code. performRequest picks its path from
 * the request's retry policy timeout: a positive timeout runs attempts in a loop, otherwise it
 * makes a single attempt. Each attempt sets default headers, calls the stack, reads the body
 * through the request with the ResponseDelivery, and logs timing when debug logging is on. Status
 * codes 200 to 399 return a response, while other statuses and transport exceptions map to error
 * codes. The ResponseDelivery is also told about cancellations and retries.
 */
package com.anythink.expressad.foundation.network.http;

import android.os.SystemClock;

import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.network.Delivery;
import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.ResponseDelivery;
import com.anythink.expressad.foundation.network.RetryPolicy;
import com.anythink.expressad.foundation.network.http.error.RequestError;
import com.anythink.expressad.foundation.network.transport.HttpStack;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLProtocolException;

import org.apache.http.conn.ConnectTimeoutException;

public class HttpNetwork implements Delivery {
	private static final String TAG = "";
    /**
     * Elapsed milliseconds above which logRequest uses its slow-request format: 4200 ms exceeds
     * it, 2500 ms does not.
     */
    private static final int SLOW_THRESHOLD_MS = 3000;

	/**
	 * performRequest calls getStatusCode directly on this stack's result, so the stack must return
	 * a response or throw.
	 */
	private HttpStack httpStack;

	/**
	 * Receives cancel and retry notifications, and is passed to getBodyBytes when a body is read.
	 */
	private ResponseDelivery delivery;

    public HttpNetwork(HttpStack httpStack, ResponseDelivery delivery) {
        this.httpStack = httpStack;
        this.delivery = delivery;
    }

    /**
     * Logs the outcome of a request, with a separate format for requests slower than SLOW_THRESHOLD_MS.
     */
    private static void logRequest(long requestStart, NetworkRequest<?> request,
                                   byte[] responseContents, int statusCode) {
        // When the debug flag is off, none of the formatting below runs at all.
        if (!ExpressConstants.debugEnabled) {
            return;
        }

        // Despite its name, requestStart holds the elapsed duration passed in by performRequest:
        // 4200 takes this branch and returns, while 1200 falls through to the ordinary format.
        if (requestStart > SLOW_THRESHOLD_MS) {
            // Exceptions from formatting or logging are swallowed here and below, so a logging
            // failure never becomes a request failure.
            try {
                AdLog.logInfo(
                        TAG,
                        String.format(
                                AppUtils.decodeBase64Utf8(""),
                                request.getUrl(),
                                request.getMethod(),
                                requestStart,
                                responseContents != null ?
                                        responseContents.length :
                                        AppUtils.decodeBase64Utf8(""),
                                statusCode,
                                request.getRetryPolicy().getRetryCount()
                        )
                );
            } catch (Exception ignored) {
            }
            return;
        }
        try {
            AdLog.logInfo(
                    TAG,
                    String.format(
                            AppUtils.decodeBase64Utf8(""),
                            request.getUrl(), request.getMethod(), requestStart,
                            responseContents != null ?
                                    responseContents.length :
                                    AppUtils.decodeBase64Utf8(""),
                            statusCode,
                            request.getRetryPolicy().getRetryCount()))
            ;
        } catch (Exception ignored) {
        }
    }

    /**
     * Hands the request back for another attempt, or throws the given error when its retry policy allows none.
     */
    private void attemptRetry(NetworkRequest<?> request, RequestError retryNetworkSpec) throws RequestError {
        RetryPolicy retryPolicy = request.getRetryPolicy();
        // When the policy still allows an attempt, the given error is dropped: the request is
        // posted for retry and control returns to the caller's loop, which sends it again.
        if (!retryPolicy.canRetry()) {
            // Throwing the supplied error makes an exhausted retry look like any other failure to
            // performRequest's caller.
            throw retryNetworkSpec;
        }
        delivery.postRetry(request);
    }

	/**
	 * Debug-only log of a failed attempt with its elapsed time, message and retry count; a null
	 * message is replaced before formatting, and any exception from logging is swallowed.
	 */
	private static void logError(String what, long start, NetworkRequest<?> request) {
        if (!ExpressConstants.debugEnabled) {
            return;
        }

        try{
        AdLog.logInfo(
                TAG,
                String.format(
                        AppUtils.decodeBase64Utf8(""),
                        request.getUrl(),
                        start,
                        what == null ? AppUtils.decodeBase64Utf8("") : what,
                        request.getRetryPolicy().getRetryCount()));
        } catch (Exception ignored) {
        }
    }

	/**
	 * Returns a NetworkResponse only for statuses 200 to 399; every other outcome ends in a
	 * RequestError, with the response attached when the server sent a body.
	 */
	@Override
	public final NetworkResponse performRequest(NetworkRequest<?> request) throws RequestError {
		// elapsedRealtime is monotonic, so the logged durations are not affected by wall-clock
		// changes.
		long requestStart = SystemClock.elapsedRealtime();
    	byte[] backupResponseData = null;
        HttpResponse httpResponse = null;
        int statusCode = 0;

		// A policy timeout such as 5000 selects the looping branch; 0 or a negative value selects
		// the single attempt.
		int timeOut = 0;
		if (request != null) {
			RetryPolicy policy = request.getRetryPolicy();
			if (policy != null) {
				timeOut = policy.getTimeoutMs();
			}
		}
        if (timeOut > 0) {
            // Only a response without a body is retried; every other failure is thrown at once.
            while (true) {
                // Checked at the start of every attempt, so a request canceled while a retry was
                // pending is finished and reported with code -2 instead of being sent again.
                if (request.isCanceled()) {
                    request.finish();
                    delivery.postCanceled(request);
                    throw new RequestError(-2, null);
                }
                // Cleared on each attempt so the IOException handler never sees a response or body
                // left over from an earlier attempt.
                httpResponse = null;
                backupResponseData = null;
                try {
                    // Default headers are applied before every attempt, retries included.
                    request.setDefaultHeaders();
                    httpResponse = this.httpStack.performRequest(request);
                    statusCode = httpResponse.getStatusCode();
                    // The body is read before the status check, so error responses still carry
                    // their body into the IOException handler.
                    backupResponseData = request.getBodyBytes(httpResponse, delivery);
                    logRequest(SystemClock.elapsedRealtime() - requestStart, request,
                            backupResponseData, statusCode);
                    // For example, 304 is returned as a success, while 404 falls through to the
                    // thrown IOException.
                    if (statusCode >= 200 && statusCode <= 399) {
                        NetworkResponse resp = new NetworkResponse(statusCode, backupResponseData,
                                httpResponse.getHeaders());
                        return resp;
                    }
                    // A bare IOException routes every out-of-range status into the IOException
                    // handler below, where httpResponse is already set.
                    throw new IOException();
                } catch (SocketTimeoutException e) {
                    // Each specific IOException subclass must be caught before the general
                    // IOException and maps to its own code; a socket timeout gives 10.
                    long requestAfter = SystemClock.elapsedRealtime() - requestStart;
                    logError(
                            new StringBuilder(AppUtils.decodeBase64Utf8("")).append(e.getMessage()).toString(),
                            requestAfter,
                            request
                    );
                    throw new RequestError(10, null);
				} catch (ConnectTimeoutException connectionTimeout) {
					logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(connectionTimeout.getMessage()).toString(),
							SystemClock.elapsedRealtime() - requestStart, request);
					throw new RequestError(3, null);
				} catch (ConnectException connectionSpec) {
					logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(connectionSpec.getMessage()).toString(),
							SystemClock.elapsedRealtime() - requestStart, request);
					throw new RequestError(12, null);
				} catch (SSLProtocolException sslException) {
                    logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(sslException.getMessage()).toString(),
                            SystemClock.elapsedRealtime() - requestStart, request);
                    throw new RequestError(11, null);
                } catch (MalformedURLException malformedURLException) {
                    logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(malformedURLException.getMessage()).toString(),
                            SystemClock.elapsedRealtime() - requestStart, request);
                    throw new RequestError(4, null);
				} catch (UnknownHostException unknownHostException) {
					logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(unknownHostException.getMessage()).toString(),
							SystemClock.elapsedRealtime() - requestStart, request);
					throw new RequestError(9, null);
				} catch (IOException e) {
					logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(
							e.getMessage()).toString(),
							SystemClock.elapsedRealtime() - requestStart, request);
					// With no response object, the stack threw before returning, so there is no
					// status to report and code 14 is used.
					if (httpResponse == null) {
						throw new RequestError(14, null);
					}
					statusCode = httpResponse.getStatusCode();
					// With a body, the status picks the code and the NetworkResponse is attached:
					// 404 gives 6, 503 gives 7, and any other status outside 200 to 399, such as
					// 100 or 600, gives 2.
					if (backupResponseData != null) {
                        NetworkResponse networkResponse = new NetworkResponse(statusCode,
								backupResponseData, httpResponse.getHeaders());
						if (statusCode >= 400 && statusCode <= 499) {
							throw new RequestError(6, networkResponse);
						}
						if (statusCode >= 500 && statusCode <= 599) {
							throw new RequestError(7, networkResponse);
						}
						throw new RequestError(2, networkResponse);
					} else {
                        // Without a body, attemptRetry either throws code 15 or returns, and the
                        // while loop then starts a new attempt.
                        attemptRetry(request, new RequestError(15, null));
                    }
                }
            }
		} else {
			// The single-attempt branch repeats the loop body's checks and error mapping, but
			// never retries.
			if (request.isCanceled()) {
				request.finish();
				delivery.postCanceled(request);
				throw new RequestError(-2, null);
			}
			try {
                request.setDefaultHeaders();
				httpResponse = this.httpStack.performRequest(request);
				statusCode = httpResponse.getStatusCode();
				backupResponseData = request.getBodyBytes(httpResponse, delivery);
				logRequest(SystemClock.elapsedRealtime() - requestStart, request,
						backupResponseData, statusCode);
				if (statusCode < 200 || statusCode > 399) {
					throw new IOException();
				}
				NetworkResponse transp = new NetworkResponse(statusCode,
						backupResponseData, httpResponse.getHeaders());
				return transp;

			} catch (SocketTimeoutException e) {
                long requestAfter = SystemClock.elapsedRealtime() - requestStart;
                logError(
                        new StringBuilder(AppUtils.decodeBase64Utf8("")).append(e.getMessage()).toString(),
                        requestAfter,
                        request);
                throw new RequestError(10, null);
            } catch (ConnectTimeoutException connectionTimeout) {
				logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(connectionTimeout.getMessage()).toString(),
						SystemClock.elapsedRealtime() - requestStart, request);
				throw new RequestError(3, null);
			} catch (ConnectException connectionSpec) {
				logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(connectionSpec.getMessage()).toString(),
						SystemClock.elapsedRealtime() - requestStart, request);
				throw new RequestError(12, null);
			} catch (SSLProtocolException sslException) {
				logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(sslException.getMessage()).toString(),
						SystemClock.elapsedRealtime() - requestStart, request);
				throw new RequestError(11, null);
			} catch (MalformedURLException malformedURLException) {
				logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(malformedURLException.getMessage()).toString(),
						SystemClock.elapsedRealtime() - requestStart, request);
				throw new RequestError(4, null);
			} catch (UnknownHostException unknownHostException) {
				logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(unknownHostException.getMessage()).toString(),
						SystemClock.elapsedRealtime() - requestStart, request);
				throw new RequestError(9, null);
			} catch (IOException e) {
				logError(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(e.getMessage()).toString(),
						SystemClock.elapsedRealtime() - requestStart, request);
				if (httpResponse == null) {
					throw new RequestError(14, null);
				}
				statusCode = httpResponse.getStatusCode();
				if (backupResponseData != null) {
					NetworkResponse networkResponse = new NetworkResponse(statusCode,
							backupResponseData, httpResponse.getHeaders());
					if (statusCode >= 400 && statusCode <= 499) {
						throw new RequestError(6, networkResponse);
					}
					if (statusCode >= 500 && statusCode <= 599) {
						throw new RequestError(7, networkResponse);
					}
					throw new RequestError(2, networkResponse);
				} else {
                    // Unlike the looping branch, a bodiless error response is not retried here and
                    // fails at once with code 15.
                    throw new RequestError(15, null);
				}
			}
		}
	}

}
