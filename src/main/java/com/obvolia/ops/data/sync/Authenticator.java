package com.obvolia.ops.data.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.view.activities.LoginActivity;

/**
 * Account authenticator that allows only one account on the device and hands out the "com.obvolia.ops"
 * token.
 */
public class Authenticator extends AbstractAccountAuthenticator {
    /**
     * Bound to the looper of the constructing thread. AuthenticatorService builds this in
     * onCreate, which runs on the main thread.
     */
    Handler mHandler = new Handler();

    private UserRepository mUserRepository;
    private Context mContext;
    private SessionManager mSessionManager;

    public Authenticator(Context context, UserRepository userRepository,
                         SessionManager sessionManager) {
        super(context);

        mContext = context;

        mUserRepository = userRepository;
        mSessionManager = sessionManager;
    }

    /*
     * The user has requested to add a new account to the system. If an account already exists, an
     * error is returned; otherwise we return an intent that launches the login screen.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {
        final Bundle result = new Bundle();
        // Counts only accounts of this authenticator's type.
        if (AccountManager.get(Fbn.getInstance()).getAccountsByType(accountType).length > 0) {
            final int errorCode = AccountManager.ERROR_CODE_REMOTE_EXCEPTION;
            result.putInt(AccountManager.KEY_ERROR_CODE, errorCode);
            String errorMsg = Fbn.getInstance().getString(R.string.account_already_created);
            result.putString(AccountManager.KEY_ERROR_MESSAGE, errorMsg);
            // addAccount may run on a binder thread, so the toast is posted to the handler thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Fbn.getInstance(), R.string.account_already_created, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            final Intent intent = new Intent(mContext, LoginActivity.class);
            // Passing the response lets LoginActivity report the result back to AccountManager.
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            result.putParcelable(AccountManager.KEY_INTENT, intent);
        }
        return result;
    }

    private boolean hasAccount() {
        return AccountManager.get(Fbn.getInstance()).getAccounts().length > 0;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse r, String s) {
        throw new UnsupportedOperationException();
    }

    /*
     * Credentials confirmation is not supported; an unsupported-operation error is returned.
     */
    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
                                     Bundle bundle) {
        final Bundle result = new Bundle();
        result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
        result.putString(AccountManager.KEY_ERROR_MESSAGE, "confirmCredentials not supported");
        return result;
    }

    /*
     * Returns the auth token of the given account, refreshing it when none is stored. If no token
     * can be obtained, an intent that launches the login screen is returned.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle loginOptions) {
        final AccountManager am = AccountManager.get(mContext);

        // Any other token type gets an error instead of a token or a login intent.
        if (!authTokenType.equals("com.obvolia.ops")) {
            final Bundle result = new Bundle();
            result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_ARGUMENTS);
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            return result;
        }

        // First get the stored auth token, if available
        String authToken = am.peekAuthToken(account, authTokenType);

        // If token is empty , trying to get it from via login endpoint
        if (TextUtils.isEmpty(authToken)) {
            // The refresh result is ignored. Success is judged only by whether a bearer token is
            // present afterwards. The token is not written back to AccountManager here.
            mUserRepository.refreshLoginToken(Fbn.getSessionManager().getCurrentEnterpriseId());
            authToken = mSessionManager.getBearerToken();
        }

        if (!TextUtils.isEmpty(authToken)) {
            final Bundle result = new Bundle();

            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        // No token could be obtained, so the user has to log in again through LoginActivity.
        final Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle retBundle = new Bundle();
        retBundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return retBundle;
    }

    @Override
    public String getAuthTokenLabel(String s) {
        // The label is the same string as the only supported token type.
        return "com.obvolia.ops";
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String s, Bundle bundle) {
        // Not implemented.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse r, Account account, String[] features) {
        // Not implemented.
        throw new UnsupportedOperationException();
    }

}
