/*
 * Runs one WebView screen that shows the web head's pages, picks the start URL from the page type
 * and the hosting fragment or activity, and links page scripts to native actions. setView stores
 * the view, enterprise id and page type and starts listening for network changes; onStart or a
 * refresh picks a URL and calls loadWebPage. loadWebPage checks the network first, then
 * setUpWebView installs the client, cookies, settings and the JS bridge before loading.
 * WebViewCustomClient tracks the shared load status, filters navigations and turns errors into
 * error screens. FBNNativeAppImpl serves calls from page scripts and answers through
 * FBNAsyncCallFromNativeApp; mOpenPageRunnable and mIsHandlingSessionExpired tie session refresh
 * and deferred navigation to the next finished page.
 */
package com.obvolia.ops.presenter;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.constants.JSInterfaceConstants;
import com.obvolia.ops.data.constants.PageType;
import com.obvolia.ops.data.error.PreventedExternalNavigationException;
import com.obvolia.ops.data.model.webPages.WebPageUiState;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.sync.SyncWorkManagerRx;
import com.obvolia.ops.data.sync.rx.ActionObserver;
import com.obvolia.ops.presenter.interactor.CheckIfNetworkConnectionUseCase;
import com.obvolia.ops.presenter.interactor.GetEnterpriseDataUseCase;
import com.obvolia.ops.presenter.interactor.LogoutUserUseCase;
import com.obvolia.ops.presenter.interactor.MagicLinkRefreshSessionForJsUseCase;
import com.obvolia.ops.presenter.interactor.RefreshSessionForJsUseCase;
import com.obvolia.ops.presenter.interfaces.WebPagePresenter;
import com.obvolia.ops.view.PageTypeRouter;
import com.obvolia.ops.view.activities.FragmentHolderActivity;
import com.obvolia.ops.view.activities.HomeActivity;
import com.obvolia.ops.view.activities.LoginActivity;
import com.obvolia.ops.view.activities.YPActionActivity;
import com.obvolia.ops.view.fragments.webviews.AddFieldWebFragment;
import com.obvolia.ops.view.fragments.webviews.ContactSupportFragment;
import com.obvolia.ops.view.fragments.webviews.SignUpWebFragment;
import com.obvolia.ops.view.fragments.webviews.SingleWebViewFragment;
import com.obvolia.ops.view.fragments.webviews.YPWebFragment;
import com.obvolia.ops.view.interfaces.FBNNativeApp;
import com.obvolia.ops.view.util.FbnContextWrapper;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.NavigationUtils;
import com.obvolia.ops.view.util.PhoneUtils;
import com.obvolia.ops.view.util.Utils;
import com.obvolia.ops.view.view.WebPageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebPagePresenterImpl implements WebPagePresenter {

    public static final String TAG = WebPagePresenterImpl.class.getSimpleName();
    /**
     * Name under which the bridge object is exposed to page scripts; removeWebViewCallbacks
     * removes the interface by the same name, so both uses must match.
     */
    private static final String JS_INTERFACE_NAME = "FBNNativeApp";
    private static final String MAILTO_URL = "mailto:";
    private static final String PHONE_URL = "tel:";
    private static final String SMSTO_URL = "smsto:";
    /**
     * Used as the intent extra key that carries the message text when openSendSms builds the SMS
     * intent.
     */
    private static final String SMS_BODY_URL = "sms_body";

    /**
     * State of the current page load, kept in mLoadStatus. LOAD_FAILED comes from a missing
     * connection before loading, from handleWebViewError and from onLoadFailed.
     * LOAD_FAILED_NETWORK_ERROR comes from WebView errors while offline and from
     * handleNetworkError. hasFailedToLoad counts both as failures, but refreshWebPage reuses the
     * current URL only for the network-error kind.
     */
    private enum LoadStatus {
        LOAD_FINISHED,
        LOAD_IN_PROGRESS,
        LOAD_FAILED,
        LOAD_FAILED_NETWORK_ERROR
    }

    /**
     * Read once when the presenter is built, and every page URL below is derived from it, so a
     * changed web head applies only to presenters created afterwards.
     */
    private final String WEB_HEAD_URL = Fbn.getWebHeadUrl();
    private final String BLANK_URL = WEB_HEAD_URL+"/";
    private final String SEED_FINDER_URL = WEB_HEAD_URL+"/seed-finder";
    private final String ADD_FIELD_URL = WEB_HEAD_URL + "/map";
    private final String SIGN_IN_URL = WEB_HEAD_URL + "/sign-in/native";
    /**
     * The %s is filled with the partner type that the hosting LoginActivity reports.
     */
    private final String SIGN_IN_FROM_PARTNER_URL = WEB_HEAD_URL + "/sign-in/native?pi=%s";
    private final String SIGN_UP_SMS_VERIFICATION_URL = WEB_HEAD_URL + "/sign-in/sms-verification";
    private final String SIGN_UP_SMS_VERIFICATION_FROM_PARTNER_URL = WEB_HEAD_URL + "/sign-in/sms-verification?pi=%s";
    private final String CONTACT_SUPPORT_URL = WEB_HEAD_URL + "/support";
    private final String GLOBAL_NOTIFICATIONS_URL = WEB_HEAD_URL + "/global-notifications";

    /**
     * Template whose <fieldId> placeholder setYPUrl replaces; setYPRedirectUrl overwrites the
     * whole value. Once replaced, the placeholder is gone, so a second setYPUrl call leaves the
     * URL unchanged. The value also serves as a prefix in onPageFinished and handleWebViewError.
     */
    private String mYPDetailsUrl = WEB_HEAD_URL + "/native/yield-prediction-modal/<fieldId>";
    private CheckIfNetworkConnectionUseCase mCheckIfNetworkConnectionUseCase;
    private GetEnterpriseDataUseCase mGetEnterpriseDataUseCase;
    private LogoutUserUseCase mLogoutUserUseCase;
    private RefreshSessionForJsUseCase mRefreshSessionForJs;
    private MagicLinkRefreshSessionForJsUseCase mMagicLinkRefreshSessionForJs;
    private LogRepository mLogRepository;
    /**
     * Used only to register the network receiver; unregisterNetworkReceiver unregisters through
     * the view's context directly.
     */
    private FbnContextWrapper mBroadcastReceiver;

    private SessionManager mSessionManager;

    private WebPageView mWebPageView;
    private WebPageUiState mUiState;
    /**
     * Null while no receiver is registered; a non-null value stops registerNetworkReceiver from
     * registering twice.
     */
    private Utils.NetworkStatusChangeReceivers mNetworkStatusChangeReceiver;
    /**
     * Auth token captured by setUpWebView; refreshWebPage compares it with the session's token to
     * detect a new session.
     */
    private String mWebToken;
    private String mCurrentEnterpriseId;
    /**
     * Set in onPageFinished and cleared in onPageStarted, so it is non-null only between a
     * finished page and the next start.
     */
    private String mCurrentLoadedUrl;
    /**
     * True from onSessionExpired until a successful refresh or the next onPageStarted; while true,
     * navigations are deferred and HTTP errors are ignored.
     */
    private boolean mIsHandlingSessionExpired;
    /* Only the web head's pages (and the signing pages) may call the native bridge */
    private volatile boolean mIsBridgeAllowed = true;
    /**
     * Null before the first load; null counts as neither failed nor in progress.
     */
    private LoadStatus mLoadStatus;
    /**
     * URL last handed to an external browser by openBrowser; handleExceptedUrls cancels an in-page
     * navigation to exactly this URL so it does not also open in the WebView.
     */
    private String mExtendedTermsUrl;

    /**
     * At most one deferred navigation; each new assignment replaces the previous one, and
     * onPageFinished runs it once and then clears it.
     */
    private Runnable mOpenPageRunnable;
    private PageType.MainAppSection mPageType;
    private String mUncategorizedUrl;

    /**
     * Injected constructor; it also creates a dedicated FbnContextWrapper for registering the
     * receiver.
     */
    @Inject
    public WebPagePresenterImpl(RefreshSessionForJsUseCase refreshSessionForJs,
                                MagicLinkRefreshSessionForJsUseCase magicLinkRefreshSessionForJs,
                                CheckIfNetworkConnectionUseCase checkIfNetworkConnectionUseCase,
                                GetEnterpriseDataUseCase getEnterpriseDataUseCase,
                                LogoutUserUseCase logoutUserUseCase,
                                LogRepository logRepository,
                                SessionManager sessionManager) {
        mRefreshSessionForJs = refreshSessionForJs;
        mMagicLinkRefreshSessionForJs = magicLinkRefreshSessionForJs;
        mCheckIfNetworkConnectionUseCase = checkIfNetworkConnectionUseCase;
        mGetEnterpriseDataUseCase = getEnterpriseDataUseCase;
        mLogoutUserUseCase = logoutUserUseCase;
        mLogRepository = logRepository;
        mSessionManager = sessionManager;
        mBroadcastReceiver = new FbnContextWrapper();
    }

    /**
     * Only the fields with initializers (the URLs and the bridge flag) are set; the use cases and
     * the session manager stay null.
     */
    public WebPagePresenterImpl() {
    }

    /**
     * Must be called before any other method, because almost every method dereferences
     * mWebPageView and mPageType. The receiver registered here lets a failed load retry once the
     * connection returns.
     */
    @Override
    public void setView(WebPageView webPageView, String currentEnterpriseId, PageType.MainAppSection pageType, String url) {
        Breadcrumb navigationBreadcrumb = new Breadcrumb();
        navigationBreadcrumb.setCategory("navigation");
        navigationBreadcrumb.setMessage("setView: " + webPageView.getClass().getName());
        navigationBreadcrumb.setLevel(SentryLevel.INFO);
        Sentry.addBreadcrumb(navigationBreadcrumb);
        mWebPageView = webPageView;
        mCurrentEnterpriseId = currentEnterpriseId;
        mPageType = pageType;
        mUncategorizedUrl = url;
        // Must come after mWebPageView is assigned, because registration uses the view's context.
        registerNetworkReceiver();
    }

    /**
     * The three checks are independent: a view that matches more than one triggers more than one
     * load.
     */
    @Override
    public void onStart() {
        if (mWebPageView instanceof SingleWebViewFragment) {
            // Loads only when the fragment carries non-empty arguments; otherwise nothing is
            // loaded here.
            addRedirectPath();
        }
        if (mWebPageView instanceof SignUpWebFragment) {
            setupLoginWebView();
        }
        if (mWebPageView.context() instanceof FragmentHolderActivity || mWebPageView.context() instanceof YPActionActivity) {
            setupFullScreenWebViews();
        }
    }

    @Override
    public void loadWebPage(String url) {
        log("loadWebPage");
        Breadcrumb navigationBreadcrumb = new Breadcrumb();
        navigationBreadcrumb.setCategory("navigation");
        navigationBreadcrumb.setMessage("loadWebPage with WebView value " + (mWebPageView != null));
        navigationBreadcrumb.setLevel(SentryLevel.INFO);
        Sentry.addBreadcrumb(navigationBreadcrumb);
        // Without a view, the call only leaves a breadcrumb.
        if (mWebPageView == null) return;
        // Detaching first stops callbacks from the page being replaced from changing the load
        // status while the network check runs.
        removeWebViewCallbacks();
        mWebPageView.showLoading();
        mCheckIfNetworkConnectionUseCase.execute(checkIfNetworkObserver(url), url);
    }

    /*
     Refreshes the web page.
     If 'checkForError' is true, it only refreshes when the last load failed and no load is
     in progress, or when the web token has changed.
     */
    @Override
    public void refreshWebPage(boolean checkForError) {
        // Example: checkForError true, the same enterprise, the same token and mLoadStatus
        // LOAD_FINISHED, so the early return fires and nothing reloads. With checkForError false,
        // the page always reloads.
        log("refreshWebPage");
        String url = null;
        // A null mWebToken means the WebView was never set up, which counts as an unchanged token.
        boolean sameWebToken = mWebToken == null || mWebToken.equals(mSessionManager.getWebToken());

        if (mCurrentEnterpriseId == null || // String has not been extracted from session yet
            mCurrentEnterpriseId.equals(mSessionManager.getCurrentEnterpriseId())) // The enterprise selected hasn't changed
        {
            if (checkForError &&
                    (!hasFailedToLoad() || isLoadingInProgress()) // Has not failed or is still loading
                    && sameWebToken) { // The token hasn't changed
                return;
            }

            // The token has changed, use current URL in order to preserve the current state of internal WEB routes
            if (!sameWebToken || mLoadStatus == LoadStatus.LOAD_FAILED_NETWORK_ERROR) {
                // Example: "…/fields#map" becomes "…/fields", since the pattern drops everything
                // from the first '#' to the end. A null current URL (mid-load) falls through to
                // the page type's start URL.
                url = mCurrentLoadedUrl;
                if (url != null) {
                    // Make sure we don't have any internal WEB anchors in the URL
                    url = url.replaceAll("#(.*)$", "");
                    mCurrentLoadedUrl = url;
                }
            }
        } else {
            // The enterprise has changed, keep url null
            mCurrentEnterpriseId = mSessionManager.getCurrentEnterpriseId();
        }
        // Fall back to the page type's URL when the enterprise id changed or there is no current URL
        if (url == null) {
            // mPageType must be non-null; a switch on a null enum throws NullPointerException.
            switch (mPageType) {
                case Default:
                    // Add the default path for the web head
                    url = BLANK_URL;
                    break;
                case AddField:
                    url = ADD_FIELD_URL;
                    break;
                case YPDetail:
                    url = mYPDetailsUrl;
                    break;
                case SignIn:
                    url = SIGN_IN_URL;
                    break;
                case SignInFromPartner:
                    // The cast requires the view's context to be a LoginActivity; any other
                    // context throws ClassCastException.
                    url = String.format(Locale.getDefault(), SIGN_IN_FROM_PARTNER_URL, ((LoginActivity) mWebPageView.context()).getPartnerType());
                    break;
                case SignUp:
                    url = SIGN_UP_SMS_VERIFICATION_URL;
                    break;
                case SignUpFromPartner:
                    url = String.format(Locale.getDefault(), SIGN_UP_SMS_VERIFICATION_FROM_PARTNER_URL, ((LoginActivity) mWebPageView.context()).getPartnerType());
                    break;
                case ContactSupport:
                    url = CONTACT_SUPPORT_URL;
                    break;
                case GlobalNotifications:
                    url = GLOBAL_NOTIFICATIONS_URL;
                    break;
                case ContractSigning:
                    // The ContractSigning and InAppBrowser cases need a FragmentHolderActivity
                    // context, which provides the target URL.
                    url = ((FragmentHolderActivity)mWebPageView.context()).getMContractPdfUrl();
                    break;
                case InAppBrowser:
                    url = ((FragmentHolderActivity)mWebPageView.context()).getMInAppBrowserUrl();
                    break;
                default:
                    // The stored relative path is appended to the web head, e.g. "/reports"
                    // becomes WEB_HEAD_URL + "/reports"; without it the call fails with an
                    // exception.
                    if (mUncategorizedUrl != null) {
                        url = WEB_HEAD_URL + mUncategorizedUrl;
                    } else {
                        throw new RuntimeException("A PageType must be set in order to have a valid URL");
                    }
                    break;
            }
        }

        loadWebPage(url);
    }

    /**
     * A null id stays null, because refreshWebPage treats null as "not yet read from the session".
     */
    public void syncEnterpriseId() {
        // Keep the enterprise id in sync with the one selected in the session.
        if (mCurrentEnterpriseId != null &&
            !mCurrentEnterpriseId.equals(mSessionManager.getCurrentEnterpriseId())) {
            mCurrentEnterpriseId = mSessionManager.getCurrentEnterpriseId();
        }
    }

    /**
     * The observer captures url, so the URL loaded after the check is the one passed to
     * loadWebPage.
     */
    private ActionObserver<Boolean> checkIfNetworkObserver(String url) {
        log("checkIfNetworkObserver " + url);
        return new ActionObserver<Boolean>() {
            @Override
            public void onNext(Boolean isConnected) {
                super.onNext(isConnected);
                if (isConnected) {
                    log("checkIfNetworkObserver - is network");
                    mWebPageView.hideErrorContainer();
                    mWebPageView.showToolbarMenuControls();
                    setUpWebView(url);
                } else {
                    log("checkIfNetworkObserver - no network");
                    // LOAD_FAILED makes handleNoInternetConnection show an error container, except
                    // for stand-alone views, where it hides it.
                    handleNoInternetConnection(LoadStatus.LOAD_FAILED);
                    mWebPageView.hideSignUpBackground();
                }
            }
        };
    }

    /**
     * A new instance is installed on every setUpWebView, and removeWebViewCallbacks detaches it by
     * setting a null client.
     */
    private class WebViewCustomClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            log("shouldOverrideUrlLoading:url:  " + url);
            // During a session refresh, every navigation is cancelled and only the latest is kept,
            // with WEB_HEAD_URL stripped, so that it can be replayed as an in-app path after the
            // reloaded page finishes.
            if (mIsHandlingSessionExpired) {
                mOpenPageRunnable = () -> navigateToPath(url.replace(WEB_HEAD_URL, ""));
                return true;
            }
            else if (handleExceptedUrls(url)) {
                return true;
            }
            // The default returns false, which lets the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Branches are checked in order, and the first match cancels the load. The allow-list test
         * comes last, so the viewer, tel and mailto URLs are handled even though they are not on
         * the web head.
         */
        private boolean handleExceptedUrls(String url) {
            if (url.startsWith("https://drive.google.com/viewerng/viewer?url=")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mWebPageView.context().startActivity(browserIntent);
                return true;
            } else if (url.startsWith(PHONE_URL)) {
                // The whole "tel:" URL goes to the dialer helper, not just the digits.
                String telNumber = url;
                PhoneUtils.launchDialer((FragmentActivity) mWebPageView.context(), telNumber);
                return true;
            } else if (!TextUtils.isEmpty(mExtendedTermsUrl) && mExtendedTermsUrl.equals(url)) {
                return true;
            } else if (url.startsWith(MAILTO_URL)) {
                Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Intent chooser = Intent.createChooser(emailIntent, mWebPageView.context().getResources().getString(R.string.mail_app_chooser_title));
                // The check uses the plain intent; without a mail handler, the same mailto URL
                // goes to a generic ACTION_VIEW intent.
                if (emailIntent.resolveActivity(mWebPageView.context().getPackageManager()) != null) {
                    mWebPageView.context().startActivity(chooser);
                } else {
                    startBrowserIntent(url);
                }
                return true;
            } else if (!isAllowedNavigationUrl(url) && !(mWebPageView.context() instanceof FragmentHolderActivity)) {
                mLogRepository.sendLog(new PreventedExternalNavigationException(url));
                return true;
            }
            return false;
        }

        /**
         * Example: host a.b.c with scheme https is accepted when b equals the label checked below;
         * labels are compared in lower case after splitting on dots.
         */
        private boolean isAllowedNavigationUrl(String url) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String scheme = uri.getScheme();
            // Opaque URIs such as mailto: or relative strings have no host or scheme and are
            // rejected.
            if (host == null || scheme == null) {
                return false;
            }
            Uri webHead = Uri.parse(WEB_HEAD_URL);
            // Requires the text prefix plus an exact host, scheme and port match. The host test
            // rejects a longer host name that only begins with the same characters. Ports are -1
            // when absent, so an explicit default port does not match an implicit one.
            if (url.startsWith(WEB_HEAD_URL)
                    && host.equalsIgnoreCase(webHead.getHost())
                    && scheme.equalsIgnoreCase(webHead.getScheme())
                    && uri.getPort() == webHead.getPort()) {
                return true;
            }
            // Anything outside the web head must use https, whatever its host.
            if (!"https".equalsIgnoreCase(scheme)) {
                return false;
            }
            String[] labels = host.toLowerCase(Locale.ROOT).split("\\.");
            return labels.length >= 2 && "docusign".equals(labels[labels.length - 2]);
        }

        /**
         * Every page start resets the per-page state, decides whether the bridge may answer this
         * page, and injects the session scripts.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            log("onPageStarted:url:  " + url);
            mLoadStatus = LoadStatus.LOAD_IN_PROGRESS;
            // Clearing it means a refresh requested mid-load falls back to the page type's start
            // URL.
            mCurrentLoadedUrl = null;
            // A new page load ends the deferred-navigation mode, so later navigations go through
            // the normal checks.
            mIsHandlingSessionExpired = false;
            // Recomputed for each page, so an off-list page cannot use the bridge until the web
            // head is loaded again.
            mIsBridgeAllowed = isAllowedNavigationUrl(url);
            setSupportedCommands(view);
            // The session storage resource is formatted with a key followed by a value.
            String enterpriseIdScript = String.format(mWebPageView.context().getString(R.string.session_storage_script), "currentEnterpriseId" , mCurrentEnterpriseId);
            String marketRedirectScript = String.format(mWebPageView.context().getString(R.string.session_storage_script), "redirectedToMarket" , "true");
            String script = "";
            // The market flag is appended only while the session still has it set;
            // disposeObservers, called later in this method, resets it, so it is injected on one
            // page start.
            if (!mSessionManager.hasRedirectToMarket()){
                script = enterpriseIdScript;
            } else {
                script = enterpriseIdScript + marketRedirectScript;
            }
            // The partner value goes to local storage only inside HomeActivity and only when that
            // activity holds a value.
            if (mWebPageView.context() instanceof HomeActivity && hasPartnerIntentExtension()) {
                runJSScript(view, getLocalStorageScript());
            }

            /* Store the current enterprise id in session storage only for users acting as owner */
            if (shouldRunJSScript())  {
                runJSScript(view, script);
            }

            /* Dispose Async Observers on start of loading script */
            disposeObservers();
        }

        /**
         * Only the four stand-alone pages are marked finished here; other pages stay
         * LOAD_IN_PROGRESS until the page reports its state through setUiState.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            log("onPageFinished:url:  " + url);
            mCurrentLoadedUrl = url;
            if (url.startsWith(SEED_FINDER_URL) ||
                    url.startsWith(ADD_FIELD_URL) ||
                    url.startsWith(mYPDetailsUrl) ||
                    url.startsWith(CONTACT_SUPPORT_URL)) {
                mLoadStatus = LoadStatus.LOAD_FINISHED;
                // Stand-alone pages then stop using the cache and stop listening for network
                // changes.
                disableWebViewCache();
                unregisterNetworkReceiver();
            }
            if (url.startsWith(SIGN_UP_SMS_VERIFICATION_URL) || url.startsWith(SIGN_IN_URL)) {
                mWebPageView.hideSignUpBackground();
            }

            // Deferred navigation from a session refresh or redirectToPath runs here, once the
            // page can receive script calls.
            if (mOpenPageRunnable != null) {
                mOpenPageRunnable.run();
                mOpenPageRunnable = null;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This callback also fires for failed subresources; handleWebViewError acts only when
            // the failing request's URL starts with one of the stand-alone page prefixes.
            super.onReceivedError(view, request, error);
            if (Utils.isNetworkAvailable()) {
                String url = request.getUrl().toString();
                log("onReceivedError for " + url);
                handleWebViewError(url);
                mWebPageView.hideSignUpBackground();

            } else {
                // Offline: the status becomes LOAD_FAILED_NETWORK_ERROR, and the registered
                // receiver refreshes the page when the connection returns.
                handleNoInternetConnection(LoadStatus.LOAD_FAILED_NETWORK_ERROR);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (Utils.isNetworkAvailable()) {
                String url = request.getUrl().toString();
                // 401 responses and any error during a session refresh are skipped, so they never
                // produce the error container.
                if (!mIsHandlingSessionExpired && errorResponse.getStatusCode() != 401) {
                    log("onReceivedHttpError for " + url);
                    handleWebViewError(url);
                    mWebPageView.hideSignUpBackground();
                }
            } else {
                handleNoInternetConnection(LoadStatus.LOAD_FAILED_NETWORK_ERROR);
            }
        }
    }

    /**
     * Shared error path: it records the status, detaches the client and bridge so the failed page
     * sends no more callbacks, re-registers the receiver for an automatic retry, and hides the
     * toolbar menu.
     */
    private void handleErrors(LoadStatus loadStatus) {
        log("handleErrors");
        mLoadStatus = loadStatus;
        removeWebViewCallbacks();
        registerNetworkReceiver();
        mWebPageView.hideToolbarMenuControls();
    }

    /**
     * Example: LOAD_FAILED in a SignUpWebFragment shows the logged-out error container; the same
     * status in AddFieldWebFragment hides all error containers; LOAD_FAILED_NETWORK_ERROR always
     * hides the internet error container.
     */
    private void handleNoInternetConnection(LoadStatus loadStatus) {
        log("handleNoInternetConnection");
        handleErrors(loadStatus);

        if (mLoadStatus == LoadStatus.LOAD_FAILED_NETWORK_ERROR) {
            mWebPageView.hideInternetErrorContainer();
        } else if (!isStandAloneWebView()) {
            if (mWebPageView instanceof SignUpWebFragment) {
                mWebPageView.showLoggedOutInternetErrorContainer();
            } else {
                mWebPageView.showInternetErrorContainer();
            }
        } else {
            mWebPageView.hideErrorContainer();
        }
    }


    /**
     * Unlike the offline path, this always shows the generic error container.
     */
    private void handleConnectionErrors(LoadStatus loadStatus) {
        log("handleConnectionErrors");
        handleErrors(loadStatus);
        mWebPageView.showErrorContainer();
    }

    /**
     * A null client restores the WebView's default URL handling; the bridge removal takes effect
     * for pages loaded afterwards.
     */
    private void removeWebViewCallbacks() {
        log("removeWebViewCallbacks");
        mWebPageView.getWebView().setWebViewClient(null);
        mWebPageView.getWebView().removeJavascriptInterface(JS_INTERFACE_NAME);
    }

    /**
     * CookieManager is process-wide, so this removes every WebView cookie, including the fbnAuth
     * cookie set in setUpWebView; login, YP action and fragment-holder screens are left untouched.
     */
    public void clearCookies(Context context) {
        if ( !(context instanceof LoginActivity)
                && !(context instanceof YPActionActivity)
                && !(context instanceof FragmentHolderActivity)
        ) {
            // Force WebView to clear all cookies and reset previous input data
            mWebPageView.getWebView().clearCache(true);
            mWebPageView.getWebView().clearHistory();
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Order matters: the token is captured first, then the client and cookies, and the bridge is
     * installed before loadUrl, so the first request carries the cookies.
     */
    private void setUpWebView(String url) {
        String className = mWebPageView != null ? mWebPageView.getClass().getName() : "N/A";
        Breadcrumb navigationBreadcrumb = new Breadcrumb();
        navigationBreadcrumb.setCategory("navigation");
        navigationBreadcrumb.setMessage("setUpWebView: " + url + " " + className);
        navigationBreadcrumb.setLevel(SentryLevel.INFO);
        Sentry.addBreadcrumb(navigationBreadcrumb);
        mWebToken = mSessionManager.getWebToken();
        WebView webView = mWebPageView.getWebView();
        webView.setWebViewClient(new WebViewCustomClient());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // Sign-in and sign-up URLs, detected by substring, get no auth or logged-in cookie.
        if (!isSignUpWebView(url)) {
            cookieManager.setCookie(WEB_HEAD_URL, "fbnAuth="+mWebToken);
            cookieManager.setCookie(WEB_HEAD_URL, "user_logged_in=1");
        }
        // The app version is written in double quotes as the cookie value.
        cookieManager.setCookie(WEB_HEAD_URL, "FBNMobileClientVersion=\""+ Utils.getAppVersion(mLogRepository) +"\"");

        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Returning true marks console messages as handled, so the WebView does not write page
        // console output to the system log.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return true;
            }
        });
        String headerText = "";
        // Only SingleWebViewFragment passes a header text; other views pass an empty string.
        if (mWebPageView instanceof SingleWebViewFragment) {
            headerText = PageType.MainAppSection.Default.getName();
        }
        // The history path is "/insights" for the add-field, YP and support views and null
        // otherwise.
        webView.addJavascriptInterface(new FBNNativeAppImpl(headerText, setHistoryPath()), JS_INTERFACE_NAME);

        webView.loadUrl(url);
        HashMap<String, String> logResults = new HashMap<>();
        logResults.put("web_page", url);
        // Contract and in-app browser pages are not on the web head, so no cookie line is logged
        // for them.
        if(!mPageType.equals(PageType.MainAppSection.ContractSigning) && !mPageType.equals(PageType.MainAppSection.InAppBrowser)) {
            logResults.put("cookie", logCookie(url));
        }

        FileUtil.generateLogFile(logResults.toString(), mWebPageView.context());
    }

    /**
     * Safe to call repeatedly: an existing receiver short-circuits the call.
     */
    private void registerNetworkReceiver() {
        log("registerNetworkReceiver");
        if (mNetworkStatusChangeReceiver != null) return;
        mNetworkStatusChangeReceiver = new Utils.NetworkStatusChangeReceivers(new Runnable() {
            @Override
            public void run() {
                log("mLoadStatus=" + mLoadStatus);
                log("network changed: connection is on?" + Utils.isNetworkAvailable());
                // Reads as (online and failed) or (offline and loading). Example: a load fails
                // offline, then the connection returns, so the page refreshes; the connection
                // drops mid-load, so the refresh passes through the network check and shows the
                // offline state.
                if (Utils.isNetworkAvailable() && hasFailedToLoad() ||
                    !Utils.isNetworkAvailable() && mLoadStatus == LoadStatus.LOAD_IN_PROGRESS
                ) {
                    // false forces a reload instead of the error-only check.
                    refreshWebPage(false);
                }
            }
        });
        IntentFilter networkIntentFilter = new IntentFilter();
        networkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mBroadcastReceiver.registerFbnReceiver(mWebPageView.context(),
                mNetworkStatusChangeReceiver, networkIntentFilter);
    }

    /**
     * Callbacks are removed before clearing so the old client sees nothing; the URL logged is
     * whatever the WebView still reports after the clear.
     */
    @Override
    public void onDestroy() {
        removeWebViewCallbacks();
        clearCookies(mWebPageView.context());
        HashMap<String, String> logResults = new HashMap<>();
        logResults.put("cookies_cleared_for", mWebPageView.getWebView().getUrl());
        FileUtil.generateLogFile(logResults.toString(), mWebPageView.context());
        unregisterNetworkReceiver();
        disposeObservers();
    }

    private void unregisterNetworkReceiver() {
        log("unregisterNetworkReceiver");
        if (mNetworkStatusChangeReceiver != null) {
            // Unregistered through the view's context rather than the wrapper used for
            // registration.
            mWebPageView.context().unregisterReceiver(mNetworkStatusChangeReceiver);
            mNetworkStatusChangeReceiver = null;
        }
    }

    /**
     * Affects every later load in this WebView, not only the current page.
     */
    private void disableWebViewCache() {
        log("disableWebViewCache");
        mWebPageView.getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Errors from pages outside the four stand-alone prefixes do not change the status here.
     */
    private void handleWebViewError(String url) {
        log("handleWebViewError");
        if (url.startsWith(SEED_FINDER_URL) ||
                url.startsWith(ADD_FIELD_URL) ||
                url.startsWith(mYPDetailsUrl) ||
                url.startsWith(CONTACT_SUPPORT_URL)) {
            log("handleWebViewError - load failed");

            handleConnectionErrors(LoadStatus.LOAD_FAILED);
        }
    }

    /**
     * Bridge object that page scripts call; the base class dispatches each action to the overrides
     * below. JavascriptInterface methods run off the UI thread, which is why view work is posted
     * to the WebView.
     */
    public class FBNNativeAppImpl extends FBNNativeApp {

        public FBNNativeAppImpl(String headerText, String historyPath) {
            super(headerText, historyPath);
            Breadcrumb navigationBreadcrumb = new Breadcrumb();
            navigationBreadcrumb.setCategory("navigation");
            navigationBreadcrumb.setMessage("JSInterface: " + headerText);
            navigationBreadcrumb.setLevel(SentryLevel.INFO);
            Sentry.addBreadcrumb(navigationBreadcrumb);
        }

        public FBNNativeAppImpl() {

        }

        /**
         * This is the base method used to call the different interface calls,
         * it performs the rerouting of the different requests based on the given action
         *
         * @param action the specified action to be performed
         * @param object the data object to be sent
         * @param callId identifies the hook to be called back from the native side
         */
        @JavascriptInterface
        @Override
        public void asyncCall(String action, String object, String callId) {
            // Calls are dropped without an answer when the fragment is gone or the current page is
            // off the allow-list; malformed JSON is only logged.
            if (mWebPageView.isFragmentAvailable() && mIsBridgeAllowed) {
                try {
                    super.asyncCall(action, object, callId);
                } catch (JSONException e) {
                    mLogRepository.sendLog(e);
                }
            }
        }

        /**
         * Takes the given URL to an external browser, specially
         * for documents that can be displayed in the browser (ie: PDF)
         *
         * @param url This is the resource to open the browser on
         */
        @Override
        public void openBrowser(String url, String callId) {
            // Recording the URL makes handleExceptedUrls cancel a later in-page load of it; mailto
            // and tel URLs are not recorded.
            if (!isMailOrPhoneAction(url)) addCustomPage(url);
            startBrowserIntent(url);
            // Answers the caller with an empty JSON object right after launching the browser.
            runOnWebviewResultFromAsyncCall(callId, "{}");
        }

        /**
         * Sets the current UI state of the current WebView in the native app.
         *
         * @param uiState json representing the current UI state
         */
        @Override
        public void setUiState(JSONObject uiState, String callId) {
            log("FBNNativeAppImpl: setUiState() called");
            // A late UI state does not clear a recorded failure, so a failed load still counts as
            // failed.
            if (mLoadStatus != LoadStatus.LOAD_FAILED && mLoadStatus != LoadStatus.LOAD_FAILED_NETWORK_ERROR) {
                mLoadStatus = LoadStatus.LOAD_FINISHED;
            }
            try {
                Gson gson = new Gson();
                WebPageUiState webPageUiState = gson.fromJson(uiState.toString(), WebPageUiState.class);
                // Merges into the stored state; unparseable JSON leaves mUiState unchanged, but
                // the view is still updated.
                mUiState = checkForUpdates(mUiState, webPageUiState);

            } catch (JsonSyntaxException e) {
                mLogRepository.sendLog(e);
            }

            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        mWebPageView.updateUiState(mUiState);
                    }
                }
            });

            runOnWebviewResultFromAsyncCall(callId, "{}");
        }

        /**
         * Triggered when a session is expired. Refreshes the session and reloads the page,
         * navigating to the given path afterwards if one is provided.
         */
        @Override
        public void onSessionExpired(String redirectUrl, String callId) {
            // We already are handling session expiration
            if (mIsHandlingSessionExpired) return;
            // Set before starting the refresh so that repeated expiry calls return early and
            // navigations are deferred.
            mIsHandlingSessionExpired = true;
            // An empty redirect keeps any navigation already pending in mOpenPageRunnable.
            if (!TextUtils.isEmpty(redirectUrl)) {
                // Redirect to specified page once the new session has been established
                mOpenPageRunnable = () -> navigateToPath(redirectUrl);
            }
            mRefreshSessionForJs.execute(new RefreshSessionForJsObserver());
        }

        @Override
        public void onLoadFailed() {
            // Posted to the UI thread, because the error path touches the WebView.
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        handleConnectionErrors(LoadStatus.LOAD_FAILED);
                    }
                }
            });
        }

        @Override
        public void closeNotificationList() {
            closePage();
        }

        @Override
        public void signOutUser() {
            signOutRequest();
        }

        /**
         * signOut runs from onComplete only.
         */
        private void signOutRequest() {
            mLogoutUserUseCase.execute(new ActionObserver<Integer>() {
                @Override
                public void onComplete() {
                    signOut();
                }
            });
        }

        /**
         * Closes the screen, clears the session, then broadcasts "LOGOUT_USER" through the
         * application instance.
         */
        private void signOut() {
            closePage();

            mSessionManager.signOut(false);
            Intent intent = new Intent();
            intent.setAction("LOGOUT_USER");
            Fbn.getInstance().sendBroadcast(intent);
        }

        @Override
        public void accountDeletedAction(boolean wasOwnAccountDeleted) {
            // Own account deleted: the user is signed out. Otherwise only admins, or admins acting
            // as owner, switch enterprise.
            if (wasOwnAccountDeleted) {
                signOutUser();
            } else if (mSessionManager.isAdminActingAsOwner() || mSessionManager.isAdminAccount()) {
                doActAsEnterprise("324", true, "");
            }
        }

        /**
         * Only the error screen is shown; callId gets no answer.
         */
        @Override
        public void onUnrecoverableNetworkError(JSONObject jsonObject, String callId) {
            log("FBNNativeAppImpl: onUnrecoverableNetworkError() called with: " + jsonObject.toString());
            handleNetworkError();
        }

        @Override
        public void onPrintCalled(String callId) {
            log("FBNNativeAppImpl: onPrintCalled() called");
            // Posted, because printing needs the WebView on the UI thread.
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        createWebPagePrint(mWebPageView.getWebView());
                    }
                }
            });
        }

        @Override
        public void openPhotoUploader(int photoId, String entityName) {
            log("FBNNativeAppImpl: openPhotoUploader() called");
            mWebPageView.navigateToUploadFiles(photoId, entityName);
        }

        /**
         * Falls back to a long toast when no app can take plain-text shares.
         */
        @Override
        public void shareUrl(String url, String callId) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            String chooserTitle = mWebPageView.context().getResources().getString(R.string.url_app_chooser_title);

            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
            Intent chooserIntent = Intent.createChooser(sharingIntent, chooserTitle);

            if (sharingIntent.resolveActivity(mWebPageView.context().getPackageManager()) != null) {
                mWebPageView.context().startActivity(chooserIntent);
            } else {
                String error = mWebPageView.context().getResources().getString(R.string.error_no_url_share_client);
                Toast.makeText(mWebPageView.context(), error, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * An empty message body means no intent is sent and no event is raised.
         */
        @Override
        public void openSendSms(String phoneNumber, String messageBody) {
            if (isSmsDataValid(messageBody)) {
                Uri smsUrl = Uri.parse(SMSTO_URL+phoneNumber);
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUrl);
                smsIntent.putExtra(SMS_BODY_URL, messageBody);
                if (smsIntent.resolveActivity(mWebPageView.context().getPackageManager()) != null) {
                    mWebPageView.context().startActivity(smsIntent);
                } else {
                    // Without an SMS app, the page is told to show its contact alternative, or the
                    // offline state is shown.
                    sendSmsUnavailableEvent();
                }
            }
        }

        /**
         * Requires a HomeActivity context, which starts the contract signing flow.
         */
        @Override
        public void signContract(String contractUrl){
            ((HomeActivity)mWebPageView.context()).onContractSigningRedirect(contractUrl);
        }

        /**
         * Ignored unless hosted by FragmentHolderActivity.
         */
        @Override
        public void closeBrowser() {
            if (mWebPageView.context() instanceof FragmentHolderActivity) {
                mWebPageView.finishActivityWithResult();
            }
        }

        @Override
        public void openInAppBrowser(String url){
            ((HomeActivity)mWebPageView.context()).onInAppBrowser(url);
        }

        @Override
        public void closeInAppBrowser(Bundle data){
            if (mWebPageView.context() instanceof FragmentHolderActivity) {
                mWebPageView.finishActivityWithInfo(data);
            }
        }

        /**
         * Example: "/sign-in/native" has first segment "sign-in", so it loads in this WebView;
         * "/change-environment" only reaches SingleWebViewFragment; "/fields/7" goes to native
         * navigation. A path with no segments does nothing.
         */
        @Override
        public void handleJSNavigationCommand(String path) {
            List<String> pathList = Uri.parse(path).getPathSegments();
            if (pathList.size() > 0) {
                // Substring matching, so any first segment containing "signup" or "sign-in" is
                // loaded in place.
                if (pathList.get(0).contains("signup") || pathList.get(0).contains("sign-in")) {
                    mWebPageView.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mWebPageView.isFragmentAvailable()) {
                                mWebPageView.getWebView().loadUrl(WEB_HEAD_URL + path);
                            }
                        }
                    });
                } else if(pathList.get(0).equals("change-environment")) {
                    mWebPageView.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mWebPageView.isFragmentAvailable()) {
                                if (mWebPageView instanceof SingleWebViewFragment) {
                                    ((SingleWebViewFragment) mWebPageView).changeWebHeadUrl();
                                }
                            }
                        }
                    });
                } else {
                    navigateTo(path);
                }
            }
        }

        @Override
        public void refreshDashboard() {
            // navigateToDashboard reads this flag and clears it instead of redirecting.
            mSessionManager.setOnboardingStatus(true);
        }

        @Override
        public void handleIntegrationViews(boolean showHeader) {
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        mWebPageView.handleWebViewHeader(showHeader);
                    }
                }
            });
        }

        @Override
        public void goBackWithFinish() {
            mWebPageView.finishActivity();
        }

        /**
         * Requires the view to be a SignUpWebFragment inside a LoginActivity, which gets the
         * sign-in redirect before navigating.
         */
        @Override
        public void goToSignInPage() {
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        Intent intent = new Intent();
                        Bundle extras = new Bundle();
                        extras.putString("EXTRA_REDIRECT_URL", "/sign-in/native");
                        intent.putExtras(extras);
                        LoginActivity activity = (LoginActivity)((SignUpWebFragment) mWebPageView).requireActivity();
                        activity.checkForPathChange("/sign-in/native");
                        activity.resetRedirectBundle();
                        ((SignUpWebFragment) mWebPageView).navigateToWebViewLogin(intent);
                    }
                }
            });
        }

        @Override
        public void signInOtherMethods() {
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        ((SignUpWebFragment) mWebPageView).navigateToNativeLogin();
                    }
                }
            });
        }

        /**
         * The token is read from the fbnAuth cookie of the WebView's current URL at the moment the
         * posted runnable runs.
         */
        @Override
        public void signUpCompleted(String path) {
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        String signUpToken = getSignUpToken(mWebPageView.getWebView());
                        ((SignUpWebFragment) mWebPageView).doLoggedUserSignedUp(signUpToken, path);
                    }
                }
            });
        }

        @Override
        public void signInCompleted(String path, String username, String password) {
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        String signUpToken = getSignUpToken(mWebPageView.getWebView());
                        ((SignUpWebFragment)mWebPageView).doLoggedUserSignIn(signUpToken, path, username, password);
                    }
                }
            });
        }

        /**
         * Permission checks run on the UI thread through the view.
         */
        @Override
        public void handleNotificationsPermissions(boolean isNotification) {
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        mWebPageView.checkPushPermissions(isNotification);
                    }
                }
            });
        }

        @Override
        public void updateJSNotificationStatus() {
            sendNotificationStatusToJS();
        }

        /**
         * The status resource is formatted with whether notifications are enabled for the app.
         */
        public String getDeviceNotificationStatus() {
            return String.format(mWebPageView.context().getString(R.string.push_notification_status),
                    NotificationManagerCompat.from(mWebPageView.context()).areNotificationsEnabled());
        }

        public void sendNotificationStatusToJS() {
            // "notifications" is used as the action name in FBNAsyncCallFromNativeApp.
            runOnWebviewResultFromAsyncCall("notifications", getDeviceNotificationStatus());
        }

        /**
         * The session switches enterprise before the data fetch, so onPageStarted injects the new
         * id on the next load; ActAsObserver navigates and clears the act-as flag.
         */
        @Override
        public void doActAsEnterprise(String enterpriseId, boolean wasPrimaryContactDeleted, String path) {
            mSessionManager.saveCurrentEnterpriseId(enterpriseId);
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        mWebPageView.showNativeLoading();
                    }
                }
            });
            mGetEnterpriseDataUseCase.execute(new ActAsObserver(wasPrimaryContactDeleted, path, this), enterpriseId);
        }

        @Override
        public void dropActAsEnterprise(boolean wasPrimaryContactDeleted) {
            // Reverts to the professional enterprise; the empty path makes ActAsObserver navigate
            // to the dashboard.
            mSessionManager.saveCurrentEnterpriseId(mSessionManager.getProfessionalEnterpriseId());
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        mWebPageView.showNativeLoading();
                    }
                }
            });
            mGetEnterpriseDataUseCase.execute(new ActAsObserver(wasPrimaryContactDeleted, "", this), mSessionManager.getProfessionalEnterpriseId());
        }
    }

    /**
     * Finishes an enterprise switch: ensures sync is set up, navigates natively, then clears the
     * act-as flag and the loaders.
     */
    private class ActAsObserver extends ActionObserver<Object> {

        FBNNativeApp fbnNativeApp;
        boolean wasDeletedAction;
        String navigationPath;

        public ActAsObserver(boolean wasDeletedAction, String navigationPath, FBNNativeApp fbnNativeApp) {
            this.wasDeletedAction = wasDeletedAction;
            this.navigationPath = navigationPath;
            this.fbnNativeApp = fbnNativeApp;
        }

        @Override
        public void onComplete() {
            super.onComplete();

            // getIsSyncable returns a positive value when syncing is enabled, 0 when disabled and
            // negative when unknown, so sync is added and the periodic work scheduled in the last
            // two cases.
            Account account = new Account(mSessionManager.getUserName(), "com.obvolia.ops");
            if (ContentResolver.getIsSyncable(account, "com.obvolia.ops.provider") <= 0) {
                mSessionManager.addSync(account ,1);
                SyncWorkManagerRx.createPeriodicWorkRequest();
            }

            // After a deletion, the admin user list opens under the menu entries page.
            if (wasDeletedAction) {
                NavigationUtils.navigateToSearchUsers(mWebPageView.context(), searchUsersPath());
            } else {
                // Example: "" gives "dashboard"; "/fields/3" gives "fields"; "/en-ca/fields/3" for
                // a Canadian user gives "fields".
                String navigationSection = navigationPath.isEmpty() ? "dashboard" : getSectionByUserType(navigationPath);
                Bundle extras = new Bundle();
                ArrayList<String> pagesToNavigate = new PageTypeRouter().buildNavigationRoute(navigationSection);
                extras.putString("EXTRA_REDIRECT_URL", navigationPath);
                extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pagesToNavigate);
                NavigationUtils.handleNavigation(mWebPageView.context(), extras);
            }

            // Cleared in both onComplete and onError, so a failed switch does not block later
            // switches.
            fbnNativeApp.setActAsInProgress(false);
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        mWebPageView.hideNativeLoading();
                    }
                }
            });
        }

        @Override
        public void onError(Throwable e) {
            // Hides both the page loader and the native loader, unlike onComplete, which hides
            // only the native one.
            super.onError(e);
            fbnNativeApp.setActAsInProgress(false);
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        mWebPageView.hideLoading();
                        mWebPageView.hideNativeLoading();
                    }
                }
            });
        }
    }

    private class RefreshSessionForJsObserver extends ActionObserver<Boolean> {

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed refresh shows a network error screen; the expiry flag stays set until the
            // next page start.
            handleNetworkError();
        }

        @Override
        public void onNext(Boolean refreshed) {
            super.onNext(refreshed);
            // A false result does nothing, so navigations stay deferred until the next
            // onPageStarted.
            if (refreshed && mWebPageView != null) {
                mWebPageView.getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebPageView.isFragmentAvailable()) {
                            // Because the token has changed, this reloads the current URL without
                            // its anchor rather than the start URL.
                            refreshWebPage(false);
                            mIsHandlingSessionExpired = false;
                        }
                    }
                });
                // Cleared right away as well, before the posted reload runs.
                mIsHandlingSessionExpired = false;
            }
        }
    }

    /**
     * Online: generic error container. Offline: the network-error status hides the internet error
     * container and waits for the receiver to retry.
     */
    private void handleNetworkError() {
        mWebPageView.getWebView().post(new Runnable() {
            @Override
            public void run() {
                if (mWebPageView.isFragmentAvailable()) {
                    if (Utils.isNetworkAvailable()){
                        handleConnectionErrors(LoadStatus.LOAD_FAILED_NETWORK_ERROR);
                    } else {
                        handleNoInternetConnection(LoadStatus.LOAD_FAILED_NETWORK_ERROR);
                    }
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Consumed only when the page reported it can go back; otherwise the host handles Back.
        if (mUiState != null && mUiState.canGoBack()) {
            String backUrl = mUiState.getBackUrl();
            // An empty back URL asks the page to go back through the goBack action; otherwise the
            // given URL is loaded directly.
            mWebPageView.getWebView().loadUrl(
                    TextUtils.isEmpty(mUiState.getBackUrl()) ?
                            "javascript:FBNAsyncCallFromNativeApp('goBack', '{}');" : backUrl);
            return true;
        }
        return false;
    }

    @Override
    public void navigateToDashboard() {
        // When the dashboard refresh flag is set, it is cleared and no redirect happens.
        if (mSessionManager.isOnboardingDone()) {
            mSessionManager.setOnboardingStatus(false);
        } else {
            redirectToPath("/dashboard");
        }
    }

    @Override
    public void redirectToPath(String redirectPath) {
        // Before the page is marked finished, the path waits for onPageFinished, replacing any
        // path already waiting.
        if (mLoadStatus == LoadStatus.LOAD_FINISHED) {
            navigateToPath(redirectPath);
        } else {
            mOpenPageRunnable = () -> navigateToPath(redirectPath);
        }
    }

    public void navigateToPath(String redirectPath) {
        // Example: "/dashboard" sends FBNAsyncCallFromNativeApp('navigate',
        // '{"path":"/dashboard"}').
        sendAsyncCallResponse("navigate", "path", redirectPath);
        try {
            // A null path still sends "null" and then reaches the catch.
            if (redirectPath.contains("/profit-center/partner")) {
                mSessionManager.setHasULPartnerIntent(false);
            }
        } catch (Exception e) {
            Log.e("NullObject", "Path is empty");
        }
    }

    @Override
    public void sendPhotoUploadedEvent(String jsonData) {
        // jsonData is placed inside a single-quoted script string without escaping, so it must not
        // contain a single quote or a line break.
        String javascriptRoute = "FBNAsyncCallFromNativeApp('photoUploaded', '{\"files\":" + jsonData + "}');";
        log(javascriptRoute);
        loadJS(javascriptRoute);
    }

    @Override
    public void sendPhotoUploadCancelledEvent() {
        sendAsyncCallResponse("photoUploadCanceled", "{}");
    }

    @Override
    public void sendSmsUnavailableEvent() {
        if (Utils.isNetworkAvailable()) {
            // Online, the page gets the showTalkToARep action; offline, the error path runs
            // instead.
            runOnWebviewAsyncCallResponse("showTalkToARep", "{}");
        } else {
            log("sendSmsUnavailableEvent - handleNoInternetConnection");
            handleNoInternetConnection(LoadStatus.LOAD_FAILED);
        }
    }

    @Override
    public void setYPUrl(String fieldId) {
        mYPDetailsUrl = mYPDetailsUrl.replace("<fieldId>", fieldId);
    }

    @Override
    public void setYPRedirectUrl(String route) {
        mYPDetailsUrl = WEB_HEAD_URL + route;
    }

    public void sendAsyncCallResponse(String action, String key, String value) {
        // key and value are inserted without escaping; a double or single quote in them breaks the
        // generated script.
        String javascriptRoute = "FBNAsyncCallFromNativeApp('" + action + "', '{\"" + key + "\":\"" + value + "\"}');";
        log(javascriptRoute);
        loadJS(javascriptRoute);
    }

    public void sendAsyncCallResponse(String action, String jsonData) {
        String javascriptRoute = "FBNAsyncCallFromNativeApp('" + action + "', '" + jsonData + "');";
        log(javascriptRoute);
        loadJS(javascriptRoute);
    }

    /**
     * Clears the pending use case subscriptions and resets the redirect-to-market flag.
     */
    @Override
    public void disposeObservers() {
        // Runs at every page start and in onDestroy; it also resets the redirect-to-market flag.
        log("disposeObservers");
        mRefreshSessionForJs.clear();
        mMagicLinkRefreshSessionForJs.clear();
        mCheckIfNetworkConnectionUseCase.clear();
        mGetEnterpriseDataUseCase.clear();

        mSessionManager.saveRedirectToMarket(false);
    }

    /**
     * Get signUp token value
     */

    private String getSignUpToken(WebView webView) {
        // Reads fbnAuth from the cookies for the WebView's current URL.
        return getCookie(webView.getUrl(), "fbnAuth");
    }

    public String getCookie(String siteName, String cookieName) {
        String cookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        // Example: "a=1; fbnAuth=xyz" splits into "a=1" and " fbnAuth=xyz"; the second contains
        // the name and yields "xyz". Matching is by substring, so the first pair containing the
        // name wins, and a value with '=' is cut at the next '='.
        String[] cookiePairs = cookies.split(";");
        for (String cookie : cookiePairs) {
            if (cookie.contains(cookieName)) {
                String[] nameAndValue = cookie.split("=");
                cookieValue = nameAndValue[1];
                break;
            }
        }
        return cookieValue;
    }


    /**
     * Allow logging Cookie values. Logging auth token must be avoid or
     * the value must be only partially log it
     */

    private String logCookie(String siteName) {
        // One cookie per line, with the auth cookie reduced to whether it has a value.
        StringBuilder logMessage =  new StringBuilder();
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        for (String cookie : cookies.split(";")) {
            if (cookie.contains("fbnAuth"))
                cookie = authTokenLogValue(cookie);
            logMessage.append(cookie).append("\n");
        }

        return logMessage.toString();
    }

    /**
     * Get the auth token partially for logging: only whether it has a value is kept.
     */
    private String authTokenLogValue(String token) {
        // Example: "fbnAuth=abc" becomes "fbnAuth=true"; "fbnAuth=" splits into one part and is
        // returned unchanged.
        if ((token.split("=").length > 1)) {
            return token.split("=")[0]+"="+!token.split("=")[1].isEmpty();
        } else {
            return token;
        }
    }



    @Override
    public void setupLoginWebView() {
        String url;

        switch (mPageType) {
            case SignIn:
                url = SIGN_IN_URL;
                break;
            case SignInFromPartner:
                url = String.format(Locale.getDefault(),
                        SIGN_IN_FROM_PARTNER_URL,
                        ((LoginActivity) mWebPageView.context()).getPartnerType());
                break;
            case SignUp:
                url = SIGN_UP_SMS_VERIFICATION_URL;
                break;
            case SignUpFromPartner:
                url = String.format(Locale.getDefault(),
                        SIGN_UP_SMS_VERIFICATION_FROM_PARTNER_URL,
                        ((LoginActivity) mWebPageView.context()).getPartnerType());
                break;
            default:
                if (mUncategorizedUrl != null) {
                    url = WEB_HEAD_URL + mUncategorizedUrl;
                } else {
                    throw new RuntimeException("A PageType must be set in order to have a valid URL");
                }
                break;
        }

        loadWebPage(url);
    }

    @Override
    public void setupHomeWebView(String url) {
        // Default appends the given path to the web head, so "" loads WEB_HEAD_URL itself; the
        // other cases ignore the argument.
        switch (mPageType) {
            case Default:
                // Add the default path for the web head
                url = WEB_HEAD_URL + url;
                break;
            case AddField:
                url = ADD_FIELD_URL;
                break;
            case YPDetail:
                url = mYPDetailsUrl;
                break;
            case ContactSupport:
                url = CONTACT_SUPPORT_URL;
                break;
            case GlobalNotifications:
                url = GLOBAL_NOTIFICATIONS_URL;
                break;
            case ContractSigning:
                url = ((FragmentHolderActivity)mWebPageView.context()).getMContractPdfUrl();
                break;
            case InAppBrowser:
                url = ((FragmentHolderActivity)mWebPageView.context()).getMInAppBrowserUrl();
                break;
            default:
                if (mUncategorizedUrl != null) {
                    url = WEB_HEAD_URL + mUncategorizedUrl;
                } else {
                    throw new RuntimeException("A PageType must be set in order to have a valid URL");
                }
                break;
        }

        loadWebPage(url);
    }

    public void startBrowserIntent(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mWebPageView.context().startActivity(browserIntent);
    }


    public String handleUrl(String url) {
        try {
            new URL(url);
        } catch (MalformedURLException e) {
            mLogRepository.sendLog(e);
            // Not a full URL, treat it as a path relative to the web head
            if (!url.startsWith(WEB_HEAD_URL)) {
                url = WEB_HEAD_URL + url;
            }
        }
        return url;
    }

    public void addCustomPage(String url) {
        mExtendedTermsUrl = handleUrl(url);
    }

    public void loadJS(String action) {
        // The script runs through a javascript: URL in the current page.
        mWebPageView.getWebView().loadUrl("javascript:"+action);
    }


    @Override
    public void addRedirectPath() {
        Bundle data = mWebPageView.getArguments();
        // The arguments are replaced with an empty Bundle once used, so a later onStart does not
        // load the same redirect again.
        if (data != null && !data.isEmpty()) {
            setupHomeWebView(
                    data.getString(
                            "EXTRA_REDIRECT_URL",
                            ""));
            ((SingleWebViewFragment) mWebPageView).setArguments(new Bundle());
        }
    }

    @Override
    public void setupFullScreenWebViews() {
        String url;

        switch (mPageType) {
            case AddField:
                url = ADD_FIELD_URL;
                break;
            case YPDetail:
                url = mYPDetailsUrl;
                break;
            case ContactSupport:
                url = CONTACT_SUPPORT_URL;
                break;
            case GlobalNotifications:
                url = GLOBAL_NOTIFICATIONS_URL;
                break;
            case ContractSigning:
                url = ((FragmentHolderActivity)mWebPageView.context()).getMContractPdfUrl();
                break;
            case InAppBrowser:
                url = ((FragmentHolderActivity)mWebPageView.context()).getMInAppBrowserUrl();
                break;
            default:
                if (mUncategorizedUrl != null) {
                    url = WEB_HEAD_URL + mUncategorizedUrl;
                } else {
                    throw new RuntimeException("A PageType must be set in order to have a valid URL");
                }
                break;
        }
        loadWebPage(url);
    }

    public boolean isSignUpWebView(String url) {
        // Substring test on the whole URL, so any URL that contains one of these words anywhere
        // counts.
        return url.contains("signup") || url.contains("sign-in") || url.contains("sms-verification");
    }

    private boolean isNonUsUser() {
        return mSessionManager.isUserAustralian() || mSessionManager.isUserCanadian();
    }

    private String getSectionByUserType(String path) {
        if (isNonUsUser()) {
            return nonUsSection(path);
        }
        // An empty path has no segments and throws IndexOutOfBoundsException.
        return Uri.parse(path).getPathSegments().get(0);
    }


    private String nonUsSection(String path) {
        // Example: "/en-au/fields" gives "fields". The prefix may appear in any segment, but the
        // second segment is always the one taken.
        String currentRoute = Uri.parse(path).getPathSegments().get(0);
        if (hasRoutePrefix(Uri.parse(path).getPathSegments())) {
            currentRoute = Uri.parse(path).getPathSegments().get(1);
        }

        return currentRoute;

    }

    private boolean hasRoutePrefix(List<String> pathSegments) {
        return pathSegments.contains("en-ca") || pathSegments.contains("en-au");
    }

    public boolean isStandAloneWebView() {
        // Stand-alone views hide the error container when offline instead of showing the internet
        // error.
        return mWebPageView instanceof AddFieldWebFragment || mWebPageView instanceof ContactSupportFragment;
    }

    private void closePage() {
        mWebPageView.getWebView().post(new Runnable() {
            @Override
            public void run() {
                if (mWebPageView.isFragmentAvailable()) {
                    mWebPageView.finishActivity();
                }
            }
        });
    }

    public String getInUseJsCommands() {
        // Reflects every static field of JSInterfaceConstants; for static fields the argument to
        // get is ignored, and each value's toString goes into the array, e.g. ["a","b"].
        Field[] constants = JSInterfaceConstants.class.getDeclaredFields();
        JSONArray jsonArray = new JSONArray();
        for (Field field : constants) {
            if (Modifier.isStatic(field.getModifiers())) {
                try {
                    jsonArray.put(field.get(field.getName()).toString());
                } catch (IllegalAccessException e) {
                    Log.d("FBN", "getInUseJsCommands issue");
                }
            }
        }
        return jsonArray.toString();
    }

    private Bundle searchUsersPath() {
        ArrayList<String> pagesToNavigate = new ArrayList<>();
        pagesToNavigate.add("menu-entries");
        Bundle extras = new Bundle();
        extras.putString("EXTRA_REDIRECT_URL", "/administrator/users");
        extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pagesToNavigate);
        return extras;
    }

    private boolean isMailOrPhoneAction(String url) {
        // Prefixes are matched without the colon.
        return url.startsWith("mailto") || url.startsWith("tel");
    }

    public void navigateTo(String path) {
        Bundle extras = new Bundle();
        // Builds the native page route from the section and hands the full path on as the redirect
        // URL.
        String navigationSection = getSectionByUserType(path);
        ArrayList<String> pagesToNavigate = new PageTypeRouter().buildNavigationRoute(navigationSection);
        extras.putString("EXTRA_REDIRECT_URL", path);
        extras.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", pagesToNavigate);
        NavigationUtils.handleNavigation(mWebPageView.context(), extras );
    }
    private boolean shouldRunJSScript(){
        return mSessionManager.isAdminActingAsOwner() || mSessionManager.isProfessionalActingAsOwner();
    }

    private String setHistoryPath(){
        // These three views get "/insights" as history path; all others get null.
        return (mWebPageView instanceof AddFieldWebFragment) || (mWebPageView instanceof YPWebFragment)
                || (mWebPageView instanceof ContactSupportFragment) ? "/insights": null;
    }

    private String getLocalStorageScript(){
        String value = ((HomeActivity) mWebPageView.context()).getLocalStorageValue();
        return String.format(mWebPageView
                        .context()
                        .getString(R.string.local_storage_script),
                "profitCenterSustainabilityProgram",
                value);
    }


    private boolean hasPartnerIntentExtension(){
        String value = ((HomeActivity) mWebPageView.context()).getLocalStorageValue();
        // The literal "null" counts as no value.
        return  value != null && !value.equals("null");
    }

    private void setSupportedCommands(WebView webView){
        // Gives the page the JSON list of command names from getInUseJsCommands.
        runJSScript(webView, String.format(mWebPageView.context().getString(R.string.supported_commands_script),
                getInUseJsCommands()));
    }

    public void createWebPagePrint(WebView webView) {
        PrintManager printManager = (PrintManager) mWebPageView.context().getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        // A4, 600 dpi and no margins; the job is named "Ops Print Document".
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        printManager.print("Ops Print Document", printAdapter,
                builder.build());
    }

    private void runJSScript(WebView webView, String script){
        // The script's result is only written to the debug log.
        webView.evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.d("EvaluateJavascript", s);
            }
        });
    }

    public boolean isSmsDataValid(String smsBody) {
        return !TextUtils.isEmpty(smsBody);
    }

    @Override
    public boolean canGoBack() {
        // Returns the page's value only when it is true; a missing state gives false.
        if (mUiState != null && mUiState.canGoBack()) {
            return mUiState.canGoBack();
        }
        return false;
    }

    @Override
    public boolean hasFailedToLoad() {
        return mLoadStatus == LoadStatus.LOAD_FAILED ||
            mLoadStatus == LoadStatus.LOAD_FAILED_NETWORK_ERROR;
    }

    @Override
    public boolean isLoadingInProgress() {
        return mLoadStatus == LoadStatus.LOAD_IN_PROGRESS;
    }

    /**
     * Checks for updates in the WebPageUiState values.
     * Non-null new values replace differing old ones; pageHeader is replaced even when the new value is null.
     */
    private WebPageUiState checkForUpdates(WebPageUiState oldState, WebPageUiState newState) {
        // Without a previous state, the new one is used whole.
        WebPageUiState finalState = oldState;
        if ( finalState != null) {
            finalState = updateUiState(finalState, newState);
        } else {
            finalState = newState;
        }
        return finalState;
    }

    private WebPageUiState updateUiState(WebPageUiState oldState, WebPageUiState newState) {
        // Edits oldState in place, field by field, over the fields declared on its class. Example:
        // old title "A", new title null means the title stays "A"; new pageHeader null clears the
        // header.
        Field[] oldFields = oldState.getClass().getDeclaredFields();
        for (Field field : oldFields) {
            field.setAccessible(true);
            Object oldValue = null;
            Object newStateValue = null;

            try {
                oldValue = field.get(oldState);
                newStateValue = field.get(newState);

                if (newStateValue != null && !(Objects.equals(oldValue , newStateValue) )) {
                    field.set(oldState, newStateValue);
                }

                if (field.getName().equals("pageHeader") && !(Objects.equals(oldValue , newStateValue)) ) {
                    field.set(oldState, newStateValue);
                }

            } catch (IllegalAccessException e) {
                mLogRepository.sendLog(e);
            }
        }
        return oldState;
    }

    public void log(String message) {
        // Logging is disabled
    }


    public  void runOnWebviewResultFromAsyncCall(final String callId, final String jsonData) {
        // Posted to the UI thread, because the WebView may only be used there; callId serves as
        // the action name.
        if (mWebPageView != null) {
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        sendAsyncCallResponse(callId, jsonData);
                    }
                }
            });
        }
    }

    public void runOnWebviewAsyncCallResponse(final String callId, final String jsonData) {
        // Same path as runOnWebviewResultFromAsyncCall; used for the showTalkToARep action.
        if (mWebPageView != null) {
            mWebPageView.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebPageView.isFragmentAvailable()) {
                        sendAsyncCallResponse(callId, jsonData);
                    }
                }
            });
        }
    }
}
