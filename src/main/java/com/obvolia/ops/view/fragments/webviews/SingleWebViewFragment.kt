/*
 * Shows a general web page in the main app, with a toolbar whose Home item drives the page's back
 * navigation, and lets the web head URL be changed through a dialog. changeWebHeadUrl opens
 * ChangeEnvironmentDialogFragment with this fragment as its listener. onEditWebHeadUrl then
 * validates the new host. Only when validation succeeds does it save the URL to preferences, mark
 * the environment as changed, pass the URL to Fbn and log out; a false result or an error shows an
 * error popup instead.
 */
package com.obvolia.ops.view.fragments.webviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.model.webPages.WebPageUiState
import com.obvolia.ops.data.preferences.PreferencesStore
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.LogoutUserUseCase
import com.obvolia.ops.presenter.interactor.ValidateHostUseCase
import com.obvolia.ops.view.fragments.ChangeEnvironmentDialogFragment
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject

class SingleWebViewFragment : WebPageFragment(), ChangeEnvironmentDialogFragment.EditWebHeadUrl {

    @Inject
    lateinit var logoutUserUseCase: LogoutUserUseCase

    @Inject
    lateinit var mValidateUrlUseCase: ValidateHostUseCase


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageType = PageType.MainAppSection.Default
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the WebView is missing. Only URLs containing 'tab=notifications'
        // trigger the push, so every return to that tab resends the status.
        val currentUrl = webView!!.url
        if (currentUrl != null && currentUrl.contains("tab=notifications")) {
            // Always send the notification status to JS when User revisits the browser on Notification Screen
            mPresenter.FBNNativeAppImpl().sendNotificationStatusToJS()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs again whenever invalidateOptionsMenu is called from the toolbar hooks below,
        // re-inflating menu_default each time.
        inflater.inflate(R.menu.menu_default, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                //this will handle the webpage back event.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun updateUiState(webPageUiState: WebPageUiState) {
        // The back button follows the page's own history on every UI state update.
        updateBackButtonState(webPageUiState.canGoBack())
    }

    override fun showToolbarMenuControls() {
        // let the system know that the menu needs to be updated
        requireActivity().invalidateOptionsMenu()
    }

    override fun hideToolbarMenuControls() {
        // let the system know that the menu needs to be updated
        requireActivity().invalidateOptionsMenu()
    }

    /** "Edit web head url" section start**/
    fun changeWebHeadUrl() {
        val newFragment = ChangeEnvironmentDialogFragment()
        // This fragment becomes the dialog's listener and receives onEditWebHeadUrl; the tag names
        // the dialog in the parent fragment manager.
        newFragment.setEditWebHeadUrl(this)
        newFragment.show(
            parentFragmentManager,
            "EditDialogFragment"
        )
    }

    override fun onEditWebHeadUrl(staging: String?) {
        // A null staging value gives a null URL, which is still sent for validation; otherwise
        // staging is formatted into R.string.url_format.
        val url = if (staging != null) getString(R.string.url_format, staging) else null
        mValidateUrlUseCase.execute(object : ActionObserver<Boolean>() {
            override fun onNext(isResponseSuccessful: Boolean) {
                super.onNext(isResponseSuccessful)
                if (isResponseSuccessful == true) {
                    // The URL is saved, the changed flag is set and Fbn is updated, all before
                    // logout starts.
                    PreferencesStore(Fbn.getInstance(), "ENCRYPTED_WEB_HEAD_PREFERENCES").saveString(
                        "WEB_HEAD_URL",
                        url
                    )
                    mSessionManager.setEnvChanged(true)
                    Fbn.setWebHeadUrl(url)
                    // Logout runs only after a successful validation, so the user signs out to apply
                    // the new URL.
                    logout()
                } else {
                    showErrorPopUp()
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                showErrorPopUp()
            }
        }, url)
    }

    private fun logout() {
        // doSignOutAction runs only when logout completes; this observer adds nothing of its own
        // for errors.
        logoutUserUseCase.execute(object : ActionObserver<Int>() {
            override fun onComplete() {
                doSignOutAction()
            }
        })
    }

    override fun onDestroy() {
        // The breadcrumb is recorded after the base class's onDestroy has run.
        super.onDestroy()

        Breadcrumb().apply {
            category = "navigation"
            message = "Single Webview destroyed"
            level = SentryLevel.INFO
            Sentry.addBreadcrumb(this)
        }
    }
}
