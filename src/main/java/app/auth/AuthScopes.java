/*
 * Holds the default EmptyAuthOptions; loading the class also builds an AuthClientBuilder and
 * profile and email scopes.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

public final class AuthScopes {
    public static final EmptyAuthOptions defaultOptions = new EmptyAuthOptions();

    static {
        new AuthClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
