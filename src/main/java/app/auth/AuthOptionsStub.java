/*
 * Options type that AuthClientBuilder declares and casts incoming options to.
 */
package app.auth;

import api.ServiceApi;

public final class AuthOptionsStub implements ServiceApi.Options {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
