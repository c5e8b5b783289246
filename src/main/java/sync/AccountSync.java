/*
 * Creates or reuses an account of one type and turns automatic sync on for one authority, then can
 * ask for an immediate sync. setup must run before run, since run does nothing without an account;
 * both use the same decoded authority.
 */
package sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import app.util.AppUtils;

// The dummy account whose periodic sync keeps the process alive (see the sync services).
public final class AccountSync {
    public static final AccountSync INSTANCE = new AccountSync();

    public final String accountName = AppUtils.decodeBase64Utf8("");
    public final String accountType = AppUtils.decodeBase64Utf8("");
    public final String authority = AppUtils.decodeBase64Utf8("");
    public Account account;

    // Adds the account once (again when forced) and lets its adapter sync automatically.
    public final void setup(Context context, boolean force) {
        AccountManager accountManager = AccountManager.get(context);
        // Existing accounts of this type decide whether a new one is needed.
        Account[] accounts = accountManager.getAccountsByType(accountType);
        // The first existing account is reused; force skips reuse and adds an account even when
        // one exists.
        if (accounts.length > 0 && !force) {
            account = accounts[0];
        } else {
            account = new Account(accountName, accountType);
            // No password or user data is stored with the account.
            accountManager.addAccountExplicitly(account, null, null);
        }
        // Marks the authority syncable and enables automatic sync on every call, for reused
        // accounts as well.
        ContentResolver.setIsSyncable(account, authority, 1);
        ContentResolver.setSyncAutomatically(account, authority, true);
    }

    // Asks for an immediate sync of the account.
    public final void run() {
        // Before setup there is no account, so nothing is requested.
        if (account == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Manual and expedited ask the sync manager to run now, ahead of queued syncs and
        // regardless of the automatic-sync setting.
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(account, authority, bundle);
    }
}
