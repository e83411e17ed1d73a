package com.obvolia.ops.view.activities

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.os.Bundle

/**
 * An activity that answers the AccountManager request which started it (Authenticator puts the
 * response in the intent): the result set with setAccountAuthenticatorResult, or a cancel when
 * there is none, is sent when the activity finishes.
 */
open class AccountAuthenticatorActivity : BaseDIActivity() {

    private var mAccountAuthenticatorResponse: AccountAuthenticatorResponse? = null
    private var mResultBundle: Bundle? = null

    fun setAccountAuthenticatorResult(result: Bundle?) {
        mResultBundle = result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAccountAuthenticatorResponse =
            intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        mAccountAuthenticatorResponse?.onRequestContinued()
    }

    override fun finish() {
        mAccountAuthenticatorResponse?.let {
            if (mResultBundle != null) {
                it.onResult(mResultBundle)
            } else {
                it.onError(AccountManager.ERROR_CODE_CANCELED, "canceled")
            }
            mAccountAuthenticatorResponse = null
        }
        super.finish()
    }
}
