/*
 * Robolectric tests drive HomeActivity against a local server that AppHost starts fresh for each
 * test. Each test signs in and follows the intent LoginActivity starts into HomeActivity. It then
 * plays the page's side by calling the FBNNativeApp bridge directly, and checks what the activity
 * loads into its web view, starts or shows. Full-screen pages are built separately in
 * FragmentHolderActivity from the intent HomeActivity started, and their results are passed back
 * by hand with receiveResult. Route changes take a second hop: HomeActivity starts an intent that
 * the test feeds back through onNewIntent before the real target appears.
 */
package com.obvolia.ops.view.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.gson.JsonArray;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.database.room.FbnAppDatabase;
import com.obvolia.ops.data.constants.PageType;
import com.obvolia.ops.data.model.user.UserProfile;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.fragments.ChangeEnvironmentDialogFragment;
import com.obvolia.ops.view.fragments.webviews.AddFieldWebFragment;
import com.obvolia.ops.view.fragments.webviews.ContactSupportFragment;
import com.obvolia.ops.view.fragments.webviews.ContractSigningFragment;
import com.obvolia.ops.view.fragments.webviews.InAppBrowserFragment;
import com.obvolia.ops.view.fragments.webviews.NotificationsListFragment;
import com.obvolia.ops.view.interfaces.FBNNativeApp;
import com.obvolia.ops.view.util.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in dashboard: HomeActivity's single web view loads the web head's pages with the session cookies; the page's bridge calls, routes and full-screen pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityJobTest {

    /**
     * Base URL returned by AppHost.start, used to build expected URLs and to read cookies;
     * comparisons are exact strings, so the retry test expects mUrl + "/" while the first load
     * expects mUrl alone.
     */
    private String mUrl;
    /**
     * Every controller built through started(), in start order, so teardown can reach activities
     * that a test only reaches through intents.
     */
    private final List<ActivityController<?>> mActivities = new ArrayList<>();
    /**
     * The last FragmentHolderActivity started; each fullScreenPage call replaces it, so tests read
     * it right after starting the page they check.
     */
    private FragmentHolderActivity mHolder;

    @Before
    public void pointAtServer() throws Exception {
        // The server and WorkManager are both started before any activity of the test is built.
        mUrl = AppHost.start();
        AppHost.startWorkManager();
    }

    @After
    public void stopServer() {
        // Activities are torn down last-started first, so holder pages go before the HomeActivity
        // and LoginActivity that led to them; each controller was set up by started(), so pause,
        // stop and destroy follow a resumed state.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            mActivities.get(i).pause().stop().destroy();
        }
        // The server is stopped only after every recorded activity has been destroyed.
        AppHost.stop();
    }

    /**
     * The controller is recorded before setup runs, then setup takes the activity through create,
     * start and resume and returns it.
     */
    private <T extends android.app.Activity> T started(ActivityController<T> controller) {
        mActivities.add(controller);
        return controller.setup().get();
    }

    /** Signs in at the server, stores the session as the app's sign-in does, and follows LoginActivity to HomeActivity. */
    private HomeActivity signedInHome() throws Exception {
        // Signing in at the server gives the session that the app's own sign-in would have stored.
        AppHost.signIn(mUrl);
        // The profile load that follows sign-in (LoginUseCase) stores the user and, unless a professional, the enterprise.
        UserProfile profile = AppHost.loadProfile();
        // A professional account keeps no current enterprise here, which the acting-as test relies
        // on when it later checks the enterprise after dropping the act.
        if (!profile.getUser().isProfessionalAccount()) {
            Fbn.getSessionManager().saveCurrentEnterpriseId(profile.getCurrentEnterpriseId());
        }
        // A launcher intent makes LoginActivity run as a cold start; idling the main looper lets
        // it decide and start its next activity, which is then taken off the shadow's queue.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity start = started(Robolectric.buildActivity(LoginActivity.class, launcher));
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(start).getNextStartedActivity();
        HomeActivity home = started(Robolectric.buildActivity(HomeActivity.class, next));
        // Waits until the single web-view fragment has a view and its web view has loaded some
        // URL, so every test starts from a loaded dashboard.
        AppHost.waitFor(100, () -> webView(home) != null && shadowOf(webView(home)).getLastLoadedUrl() != null);
        return home;
    }

    /**
     * Returns null while the fragment or its view is not there yet, so the helper can be polled
     * inside waitFor without throwing; requireView cannot fail once getView was checked.
     */
    private static WebView webView(HomeActivity home) {
        return home.getMSingleWebViewFragment() == null || home.getMSingleWebViewFragment().getView() == null ? null
                : home.getMSingleWebViewFragment().requireView().findViewById(R.id.web_view);
    }


    /** What the page calls: the bridge object the presenter gave the web view. */
    private static void js(HomeActivity home, String action, String json) throws Exception {
        // Goes to the dashboard's web view, the same bridge object the full-screen pages use in
        // the other overload.
        js(webView(home), action, json);
    }

    /**
     * The third argument is the callback id, "1"; it comes back as the action name when the app
     * answers a call directly, as in the openBrowser reply. Idling the main looper runs what the
     * bridge posted before the test asserts.
     */
    private static void js(WebView view, String action, String json) throws Exception {
        ((FBNNativeApp) shadowOf(view).getJavascriptInterface("FBNNativeApp")).asyncCall(action, json, "1");
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The last URL includes the app's javascript: replies to the page, so tests read the bridge's
     * answers from it.
     */
    private static String loaded(HomeActivity home) {
        return shadowOf(webView(home)).getLastLoadedUrl();
    }

    /** The full-screen page FragmentHolderActivity shows for an intent, once its web view has loaded. */
    private WebView fullScreenPage(Intent intent) throws Exception {
        // Builds the holder from the intent HomeActivity started and reads the web view of
        // whatever fragment sits in main_holder, then waits for its first load.
        mHolder = started(Robolectric.buildActivity(FragmentHolderActivity.class, intent));
        WebView view = mHolder.getSupportFragmentManager().findFragmentById(R.id.main_holder).requireView().findViewById(R.id.web_view);
        AppHost.waitFor(100, () -> shadowOf(view).getLastLoadedUrl() != null);
        return view;
    }

    /** An app on the device that handles intents like this one. */
    private static void install(Intent intent) {
        // Registers a resolvable activity in the shadow package manager for this intent; without
        // it the app takes its no-app paths, which the sendSms and shareUrl test checks first.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.other";
        app.activityInfo.name = "com.example.other.Main";
        shadowOf(Fbn.getInstance().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    /** The page navigates to path; HomeActivity takes the route it is sent and starts what the route opens. */
    private static Intent routed(HomeActivity home, String path) throws Exception {
        // First hop: the page asks to navigate and HomeActivity starts an intent back to itself,
        // which is fed through onNewIntent; the second wait catches the screen that route opens.
        js(home, "navigate", "{\"path\":\"" + path + "\"}");
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        home.onNewIntent(shadowOf(home).getNextStartedActivity());
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private static boolean refused(WebView view, String url) {
        // A main-frame GET with a user gesture and no redirect, the shape of a link the user taps
        // on the page.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // True means the web view client takes over the URL and the web view does not load it
        // itself.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request);
    }

    @Test
    public void signedInLoadsTheDashboardWithTheSessionCookies() throws Exception {
        HomeActivity home = signedInHome();
        String cookies = CookieManager.getInstance().getCookie(mUrl);
        assertEquals(mUrl, shadowOf(webView(home)).getLastLoadedUrl());
        assertTrue(cookies.contains("fbnAuth=" + Fbn.getSessionManager().getWebToken()));
        assertTrue(cookies.contains("user_logged_in=1"));
        assertEquals("Push notification", ((TextView) home.findViewById(R.id.push_notification)).getText().toString());
    }

    @Test
    public void navigationStaysOnTheWebHeadAndSigningPages() throws Exception {
        WebView view = webView(signedInHome());
        // A path on the server's own URL stays in the web view, and so does a signing page on
        // another https host.
        assertFalse(refused(view, mUrl + "/fields/3001"));
        assertFalse(refused(view, "https://demo.docusign.net/signing/1"));
        assertTrue(refused(view, "https://elsewhere.example/offer"));
        // The https form of the server's own URL is refused as well, so the check depends on the
        // scheme and not only on the host.
        assertTrue(refused(view, mUrl.replace("http:", "https:") + "/dashboard"));
    }

    @Test
    public void bridgeSetsTheBackButtonAndNavigates() throws Exception {
        HomeActivity home = signedInHome();
        // The up arrow starts hidden and is shown only after the page reports it can go back.
        assertEquals(0, home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        js(home, "setUIState", "{\"canGoBack\":true,\"backUrl\":\"\"}");
        assertTrue((home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // With the page able to go back, the back press becomes a goBack call sent to the page
        // instead of leaving the activity.
        home.onBackPressed();
        assertEquals("javascript:FBNAsyncCallFromNativeApp('goBack', '{}');", shadowOf(webView(home)).getLastLoadedUrl());

        // navigate starts an intent carrying the path; only onNewIntent makes the web view load
        // mUrl plus that path, and the wait skips past javascript: replies loaded in between.
        js(home, "navigate", "{\"path\":\"/support\"}");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("/support", next.getStringExtra("EXTRA_REDIRECT_URL"));
        home.onNewIntent(next);
        AppHost.waitFor(100, () -> !shadowOf(webView(home)).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals(mUrl + "/support", shadowOf(webView(home)).getLastLoadedUrl());

        // The page shows or hides the action bar itself through profitCenterFullScreen's
        // showHeader flag.
        js(home, "profitCenterFullScreen", "{\"showHeader\":true}");
        assertTrue(home.getSupportActionBar().isShowing());
        js(home, "profitCenterFullScreen", "{\"showHeader\":false}");
        assertFalse(home.getSupportActionBar().isShowing());
        // A goBack coming from the page, unlike the back press above, finishes the activity.
        js(home, "goBack", "{}");
        assertTrue(home.isFinishing());
    }

    @Test
    public void fullScreenPagesLoadInTheFragmentHolder() throws Exception {
        HomeActivity home = signedInHome();
        // Each row holds a section, the fragment class the holder should show for it and the path
        // its web view should load.
        Object[][] pages = {
                {PageType.MainAppSection.ContactSupport, ContactSupportFragment.class, "/support"},
                {PageType.MainAppSection.AddField, AddFieldWebFragment.class, "/map"},
                {PageType.MainAppSection.GlobalNotifications, NotificationsListFragment.class, "/global-notifications"}};
        // Keeps the last page's web view, the notifications list, so the close call below goes to
        // that page.
        WebView view = null;
        for (Object[] page : pages) {
            NavigationUtils.INSTANCE.navigateToFullScreenWebView(home, (PageType.MainAppSection) page[0], null);
            view = fullScreenPage(shadowOf(home).getNextStartedActivity());
            assertEquals(page[1], mHolder.getSupportFragmentManager().findFragmentById(R.id.main_holder).getClass());
            assertEquals(mUrl + page[2], shadowOf(view).getLastLoadedUrl());
        }
        // closeNotificationsPanel from the notifications page finishes its holder activity.
        js(view, "closeNotificationsPanel", "{}");
        assertTrue(mHolder.isFinishing());
    }

    @Test
    public void signingAndMiniBrowserPagesTellTheDashboardWhenTheyClose() throws Exception {
        HomeActivity home = signedInHome();
        // Signing is started for a result; the holder's result code and intent are handed back
        // with receiveResult, which is what makes HomeActivity tell the page the window closed.
        js(home, "signContract", "{\"url\":\"" + mUrl + "/contracts/7\"}");
        ShadowActivity.IntentForResult signing = shadowOf(home).getNextStartedActivityForResult();
        WebView contract = fullScreenPage(signing.intent);
        assertEquals(ContractSigningFragment.class, mHolder.getSupportFragmentManager().findFragmentById(R.id.main_holder).getClass());
        assertEquals(mUrl + "/contracts/7", shadowOf(contract).getLastLoadedUrl());
        js(contract, "closeBrowser", "{}");
        // The result reaches HomeActivity only when passed on by hand here; the app then tells the
        // page with signContractWindowClosed.
        shadowOf(home).receiveResult(signing.intent, shadowOf(mHolder).getResultCode(), shadowOf(mHolder).getResultIntent());
        assertEquals("javascript:FBNAsyncCallFromNativeApp('signContractWindowClosed', '{}');", loaded(home));

        js(home, "miniBrowserOpen", "{\"url\":\"" + mUrl + "/offers/9\"}");
        ShadowActivity.IntentForResult browsing = shadowOf(home).getNextStartedActivityForResult();
        WebView offer = fullScreenPage(browsing.intent);
        assertEquals(InAppBrowserFragment.class, mHolder.getSupportFragmentManager().findFragmentById(R.id.main_holder).getClass());
        assertEquals(mUrl + "/offers/9", shadowOf(offer).getLastLoadedUrl());
        // The close call's type and status are passed back to the dashboard, with an empty
        // integrationType added to the JSON.
        js(offer, "miniBrowserClose", "{\"type\":\"offer\",\"status\":\"accepted\"}");
        shadowOf(home).receiveResult(browsing.intent, shadowOf(mHolder).getResultCode(), shadowOf(mHolder).getResultIntent());
        assertEquals("javascript:FBNAsyncCallFromNativeApp('miniBrowserClosed', "
                + "'{\"type\":\"offer\",\"status\":\"accepted\",\"integrationType\":\"\"}');", loaded(home));
    }

    @Test
    public void aMiniBrowserPageOffTheWebHeadCannotCallTheBridge() throws Exception {
        HomeActivity home = signedInHome();
        js(home, "miniBrowserOpen", "{\"url\":\"" + mUrl + "/offers/9\"}");
        WebView offer = fullScreenPage(shadowOf(home).getNextStartedActivityForResult().intent);
        // The mini browser lets the page go off the server's host instead of refusing it.
        assertFalse(refused(offer, "https://offers.example.invalid/9"));
        // Once a page from another host has started, the bridge ignores miniBrowserClose and the
        // holder keeps running; after a page on the server's URL starts again, the same call
        // finishes it.
        shadowOf(offer).getWebViewClient().onPageStarted(offer, "https://offers.example.invalid/9", null);
        js(offer, "miniBrowserClose", "{\"type\":\"offer\",\"status\":\"accepted\"}");
        assertFalse(mHolder.isFinishing());
        shadowOf(offer).getWebViewClient().onPageStarted(offer, mUrl + "/offers/9/done", null);
        js(offer, "miniBrowserClose", "{\"type\":\"offer\",\"status\":\"accepted\"}");
        assertTrue(mHolder.isFinishing());
    }

    @Test
    public void aSyncConflictWhileTheDashboardIsShownOpensTheConflictDialog() throws Exception {
        HomeActivity home = signedInHome();
        // A change on the conflict URI of the app's content provider, while the dashboard is
        // shown, adds a dialog fragment tagged "dialog" whose title argument is the conflict
        // title.
        home.getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/updateObservation"), null);
        shadowOf(getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        assertEquals(home.getString(R.string.conflict_title_dialog), dialog.requireArguments().getString("title"));
    }

    @Test
    public void bridgeHandsLinksAndMessagesToOtherApps() throws Exception {
        HomeActivity home = signedInHome();
        // openBrowser hands the URL to another app with ACTION_VIEW and answers the page under the
        // callback id, and the web view refuses to load the same URL itself.
        js(home, "openBrowser", "{\"url\":\"" + mUrl + "/terms.pdf\"}");
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(mUrl + "/terms.pdf", browser.getDataString());
        assertEquals("javascript:FBNAsyncCallFromNativeApp('1', '{}');", loaded(home));
        assertTrue(refused(webView(home), mUrl + "/terms.pdf"));
        // The page goes to the PrintManager, which tells that this device has no print service.
        js(home, "printPage", "{}");
        assertTrue(ShadowLog.getLogsForTag("PrintManager").stream().anyMatch(log -> log.msg.contains("print")));

        // Without an app for smsto, sendSms answers the page with showTalkToARep; once one is
        // installed the number and text go out as an SMS intent with sms_body.
        String sms = "{\"phoneNumber\":\"5155550100\",\"message\":\"Field day\"}";
        js(home, "sendSms", sms);
        assertEquals("javascript:FBNAsyncCallFromNativeApp('showTalkToARep', '{}');", loaded(home));
        install(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5155550100")));
        js(home, "sendSms", sms);
        Intent message = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("smsto:5155550100"), message.getData());
        assertEquals("Field day", message.getStringExtra("sms_body"));

        String share = "{\"url\":\"" + mUrl + "/fields/3001\"}";
        // Without an app that takes text/plain sends, shareUrl only shows a toast; with one it
        // starts a chooser whose wrapped intent carries the URL as EXTRA_TEXT.
        js(home, "shareUrl", share);
        assertEquals(home.getString(R.string.error_no_url_share_client), ShadowToast.getTextOfLatestToast());
        install(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        js(home, "shareUrl", share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(mUrl + "/fields/3001", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void notificationsAskForThePermissionAndReportTheStatus() throws Exception {
        HomeActivity home = signedInHome();
        // With notifications off at the system, a status query answers enabled false.
        shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        js(home, "notifications", "{}");
        assertEquals("javascript:FBNAsyncCallFromNativeApp('notifications', '{\"enabled\":false}');", loaded(home));
        // A request to enable shows a dialog; its positive button opens this package's
        // notification settings and records that the push permission need not be asked again.
        js(home, "notifications", "{\"enabled\":true}");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(home.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(Fbn.getSessionManager().shouldAskPushPermission());
    }

    @Test
    public void aFailedPageShowsTheErrorViewAndRetryLoadsTheWebHeadAgain() throws Exception {
        HomeActivity home = signedInHome();
        View page = home.getMSingleWebViewFragment().requireView();
        // loadFailed swaps the web view for the error container; the refresh button brings the web
        // view back and reloads the server URL with a trailing slash.
        js(home, "loadFailed", "{}");
        assertEquals(View.VISIBLE, page.findViewById(R.id.error_container).getVisibility());
        assertEquals(View.GONE, webView(home).getVisibility());
        page.findViewById(R.id.refresh_button).performClick();
        AppHost.waitFor(100, () -> webView(home).getVisibility() == View.VISIBLE && (mUrl + "/").equals(loaded(home)));
        assertEquals(mUrl + "/", loaded(home));
        assertEquals(View.GONE, page.findViewById(R.id.error_container).getVisibility());
    }

    @Test
    public void aPageThatCannotBeReachedShowsTheOfflineViewWhoseButtonOpensOperations() throws Exception {
        HomeActivity home = signedInHome();
        // A mini-browser page on a host that cannot be reached shows the offline view in the
        // holder rather than a loaded page.
        js(home, "miniBrowserOpen", "{\"url\":\"https://offers.example.invalid/9\"}");
        mHolder = started(Robolectric.buildActivity(FragmentHolderActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent));
        View offline = mHolder.getSupportFragmentManager().findFragmentById(R.id.main_holder).requireView()
                .findViewById(R.id.analyze_offline);
        AppHost.waitFor(100, offline::isShown);
        assertTrue(offline.isShown());
        // Clearing first ensures that the intent peeked later comes from the offline button and
        // not from earlier bridge calls.
        shadowOf(home).clearNextStartedActivities();
        offline.performClick();
        // The offline button starts an intent from the holder; fed back into HomeActivity it leads
        // on to MainOpsActivity.
        home.onNewIntent(shadowOf(mHolder).getNextStartedActivity());
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MainOpsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageRoutesOpenTheUploadAndOperationsScreens() throws Exception {
        HomeActivity home = signedInHome();
        // /add-data opens UploadFilesActivity with "enterprise" as the owner entity; /events-new
        // opens the same screen and /insights opens MainOpsActivity.
        Intent addData = routed(home, "/add-data");
        assertEquals(UploadFilesActivity.class.getName(), addData.getComponent().getClassName());
        assertEquals("enterprise", addData.getStringExtra("EXTRA_OWNER_ENTITY"));
        assertEquals(UploadFilesActivity.class.getName(), routed(home, "/events-new").getComponent().getClassName());
        assertEquals(MainOpsActivity.class.getName(), routed(home, "/insights").getComponent().getClassName());
    }

    @Test
    public void aProfessionalOpensOperationsOnlyActingAsOwnerAndDropsBackToTheirEnterprise() throws Exception {
        // Marks the first user in the server data as professional before signing in, so the
        // profile loads as professional and no enterprise is saved.
        StandInServer.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("user")
                .addProperty("scenario", "professional");
        HomeActivity home = signedInHome();
        js(home, "navigate", "{\"path\":\"/insights\"}");
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        home.onNewIntent(shadowOf(home).getNextStartedActivity());
        // A professional who is not acting as an enterprise gets a dialog with the acting-as
        // message instead of MainOpsActivity.
        AppHost.waitFor(20, () -> ShadowDialog.getLatestDialog() != null);
        TextView denied = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.adviser_acting_as_dialog), denied.getText().toString());

        // After actAs the same kind of route does open MainOpsActivity, so the block depends on
        // the acting state.
        js(home, "actAs", "{\"enterpriseId\":\"1002\",\"redirectTo\":\"/fields\"}");
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        home.onNewIntent(shadowOf(home).getNextStartedActivity());
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MainOpsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // dropActAs puts the session back on enterprise "1001" as a professional and restarts
        // HomeActivity with the dashboard home section as its redirect page.
        js(home, "dropActAs", "{}");
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("1001", Fbn.getSessionManager().getCurrentEnterpriseId());
        assertTrue(Fbn.getSessionManager().isProfessional());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Collections.singletonList(PageType.MainAppSection.DashboardHome.getName()),
                next.getStringArrayListExtra("EXTRA_REDIRECT_TO_PAGE"));
    }

    @Test
    public void actingAsAnEnterpriseFetchesItsDataAndGoesOn() throws Exception {
        HomeActivity home = signedInHome();
        // actAs stores "1002" as the current enterprise, and the started intent reopens
        // HomeActivity with the redirectTo path.
        js(home, "actAs", "{\"enterpriseId\":\"1002\",\"redirectTo\":\"/fields\"}");
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("1002", Fbn.getSessionManager().getCurrentEnterpriseId());
        // Room rejects queries on the main thread by default, so the field lookup runs on its own
        // executor and the test blocks on the result.
        assertNotNull(Executors.newSingleThreadExecutor().submit(
                () -> FbnAppDatabase.getDatabase(home).fieldDao().getFieldById("1002", "3003")).get());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/fields", next.getStringExtra("EXTRA_REDIRECT_URL"));
        // Once the fields and the first pages are in, the map layers of that enterprise are asked for.
        JsonArray mapRequests = StandInServer.data().getAsJsonArray("map_push_requests");
        AppHost.waitFor(100, () -> mapRequests.size() > 0);
        assertEquals("[{\"enterprise_id\":\"1002\",\"user_id\":\"2001\"}]", mapRequests.toString());
    }

    @Test
    public void changingToAnEnvironmentThatCannotBeReachedShowsTheError() throws Exception {
        HomeActivity home = signedInHome();
        // The /change-environment path shows the dialog fragment tagged "EditDialogFragment"
        // instead of starting an activity.
        js(home, "navigate", "{\"path\":\"/change-environment\"}");
        ChangeEnvironmentDialogFragment change = (ChangeEnvironmentDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag("EditDialogFragment");
        android.app.AlertDialog dialog = (android.app.AlertDialog) change.requireDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("not a host");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After a host that cannot be reached is entered, another dialog replaces the edit dialog
        // and shows the change-environment error.
        AppHost.waitFor(100, () -> ShadowDialog.getLatestDialog() != dialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.change_environment_error), message.getText().toString());
        // A failed change leaves the web head URL on the test server and keeps the session's web
        // token.
        assertEquals(mUrl, Fbn.getWebHeadUrl());
        assertTrue(Fbn.getSessionManager().getWebToken() != null);
    }
}
