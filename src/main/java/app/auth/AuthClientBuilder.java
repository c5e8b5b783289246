/*
 * Builder that ServiceApi uses to create the auth client, typed to DefaultAuthClient with
 * AuthOptionsStub as its options type.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ServiceApi;

import authclient.DefaultAuthClient;

import common.ConnectionSettings;

public final class AuthClientBuilder extends ServiceApi.ClientBuilder<DefaultAuthClient, AuthOptionsStub> {

    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ConnectionSettings settings, ServiceApi.Options options, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failedListener) {
        // The cast requires callers to pass AuthOptionsStub options; any other Options type fails
        // here with a ClassCastException.
        AuthOptionsStub authOptionsStub = (AuthOptionsStub) options;
        throw null;
    }
}
