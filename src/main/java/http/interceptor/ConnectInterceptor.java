/*
 * Ends the interceptor chain without calling proceed: the shared validator from ServiceLocator
 * prepares and verifies the chain's request, then the chain's connection runs and is returned as
 * the result.
 */
package http.interceptor;

import java.io.IOException;

import downloader.ServiceLocator;

import connection.Connection;
import connection.HttpConnection;

import chain.Chain;

import pipeline.Interceptor;

public final class ConnectInterceptor implements Interceptor {
    @Override
    public final Connection.ConnectionResult intercept(Chain chain) throws IOException {
        ServiceLocator.getInstance().validator.prepare(chain.request);
        ServiceLocator.getInstance().validator.verify();
        HttpConnection httpConnection = (HttpConnection) chain.getConnection();
        httpConnection.execute();
        return httpConnection;
    }
}
