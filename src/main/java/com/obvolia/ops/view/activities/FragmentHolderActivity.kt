/*
 * Hosts routed pages inside main_holder. Each launch, and each new intent delivered to a running
 * instance, goes through init, which stores two URLs for the hosted pages and lets the injected
 * router open the page named by the redirect parts. The open methods are the entry points for that
 * flow: each sets the title and navigates into main_holder, and all but openAddField also show the
 * action bar.
 */
package com.obvolia.ops.view.activities

import android.content.Intent
import android.os.Bundle
import com.obvolia.ops.R
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.util.NavigationUtils
import javax.inject.Inject

class FragmentHolderActivity : BaseActivity() {

    @Inject
    lateinit var mPageTypeRouter: PageTypeRouter

    public var mContractPdfUrl: String = ""
    public var mInAppBrowserUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)
        init(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        init(intent)
    }

    private fun init(intent: Intent) {
        // With no extras nothing changes. Otherwise both URL fields are overwritten, falling back
        // to empty strings when their keys are absent, so values from an earlier intent are not
        // kept.
        intent.extras?.let {
            val redirectToPageParts =
                it.getStringArrayList("EXTRA_REDIRECT_TO_PAGE")
            mContractPdfUrl =
                it.getString("EXTRA_SIGN_CONTRACT_PAGE", "")
            mInAppBrowserUrl =
                it.getString("EXTRA_IN_APP_BROWSER_PAGE", "")

            // The redirect list may be null and is passed to the router unchanged. accept runs
            // only after canAccept returns true.
            if (mPageTypeRouter.canAccept(this, redirectToPageParts)) {
                mPageTypeRouter.accept(this, redirectToPageParts, null)
            }
        }
    }

    // region - Specific fragment holder flow methods

    fun openAddField() {
        title = getString(if (mSessionManager.isUserAustralian) R.string.add_paddock else R.string.add_field)
        NavigationUtils.navigateToAddField(this, R.id.main_holder)
    }

    fun openContactSupport() {
        setTitle(R.string.contact_nav_title)
        showActionBar()
        NavigationUtils.navigateToContactSupport(this, R.id.main_holder)
    }

    fun openGlobalNotificationsList() {
        setTitle(R.string.global_notifications_list_title)
        showActionBar()
        NavigationUtils.navigateToGlobalNotificationsList(this, R.id.main_holder)
    }

    fun openContractSigning() {
        setTitle(R.string.contract_signing_nav_title)
        showActionBar()
        NavigationUtils.navigateToContractSigning(this, R.id.main_holder)
    }

    fun openInAppBrowser() {
        title = "FBN"
        showActionBar()
        NavigationUtils.navigateToInAppBrowser(this, R.id.main_holder)
    }
    // endregion
}
