/*
 * Gives the account framework an authenticator that does nothing. addAccount and
 * confirmCredentials return null, so the framework gets no result bundle and no screen to show.
 * The other five calls throw UnsupportedOperationException, so no caller can ever get a token, a
 * label or updated credentials.
 */
package app.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

// Authenticator of the dummy sync account: it has no credentials, so every request is answered as unsupported.
public final class DummyAuthenticator extends AbstractAccountAuthenticator {
    public DummyAuthenticator(Context context) {
        super(context);
    }

    /**
     * Throwing makes the call fail for its caller instead of returning a bundle.
     */
    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    /**
     * A null bundle means no add-account screen is launched.
     */
    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    /**
     * No tokens exist, so any token request fails.
     */
    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }
}
