/*
 * Exercises the sign-in paths of LoginActivity and HomeActivity against the local server. These
 * are magic links opened as view intents, the web sign-in and sign-up pages calling the
 * FBNNativeApp JavaScript bridge, the native Google path, and what the sync worker does once the
 * server has expired the session. Each test starts the server and WorkManager first. Every
 * controller built through start is recorded so that teardown can destroy them all before the
 * server stops. Helpers seed a signed-in session as the web page would leave it, find the WebView
 * in a view tree, and poll the main looper until the next activity is started.
 */
package com.obvolia.ops.view.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.sync.SyncWorkManagerRx;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.fragments.LoginFragment;
import com.obvolia.ops.view.fragments.webviews.SignUpWebFragment;
import com.obvolia.ops.view.interfaces.FBNNativeApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in on the web page, by a magic link or with Google from the app's start; keep the session; sign out. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    /**
     * Base URL returned by AppHost.start, used to build magic links and to set and read cookies
     * for this host.
     */
    private String mUrl;
    /**
     * Every controller opened through start, in order, so teardown reaches activities the tests do
     * not keep.
     */
    private final List<ActivityController<?>> mStarted = new ArrayList<>();

    @Before
    public void pointAtServer() throws Exception {
        mUrl = AppHost.start();
        AppHost.startWorkManager();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : mStarted) {
            controller.pause().stop().destroy();
        }
        AppHost.stop();
    }

    /**
     * Registers the controller before setup runs create, start and resume, then returns the live
     * activity.
     */
    private <T extends Activity> T start(ActivityController<T> controller) {
        mStarted.add(controller);
        return controller.setup().get();
    }

    /**
     * Polls up to 200 rounds of 50 ms looper time plus a 20 ms sleep. The application's next
     * started intent is read only while ready is true, and the first non-null intent ends the
     * loop. Returns null if nothing was started in time; each read takes the intent off the
     * shadow's queue.
     */
    private static Intent nextStarted(java.util.function.BooleanSupplier ready) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            next = ready.getAsBoolean() ? shadowOf(Fbn.getInstance()).getNextStartedActivity() : null;
        }
        return next;
    }

    @Test
    public void aMagicLinkOpensTheDashboard() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse(mUrl + "/api/auth/login/magic-link/app-exchange?auth_token=ml-dana-0001"));
        start(Robolectric.buildActivity(LoginActivity.class, link));

        // No condition: the first activity started after the exchange must be the dashboard.
        Intent next = nextStarted(() -> true);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dana@prairieview.example", Fbn.getSessionManager().getUserName());
    }

    @Test
    public void aBadMagicLinkShowsTheRequestError() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse(mUrl + "/api/auth/login/magic-link/app-exchange?auth_token=ml-unknown"));
        LoginActivity activity = start(Robolectric.buildActivity(LoginActivity.class, link));
        String error = activity.getString(R.string.bad_request_error);

        // Waits for the error string in the activity's described views, then checks that it is
        // there as shown text.
        AppHost.waitFor(200, () -> AppHost.describe(activity).contains(error));
        assertTrue(AppHost.describe(activity), AppHost.describe(activity).contains("text: " + error));
        // A failed exchange starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The session as the web sign-in leaves it: token, account with its password, enterprise. */
    private void signIn() throws Exception {
        // The bearer token is the Authorization header from a direct server login.
        Fbn.getSessionManager().saveBearerToken(basicLogin().getHeaderField("Authorization"));
        Fbn.getSessionManager().signIn("dana@prairieview.example", "harvest-2024");
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    /**
     * Builds on signIn. Launching LoginActivity with a session forwards to HomeActivity, and the
     * intent it started is taken from the login's shadow to build the home activity.
     */
    private HomeActivity signedInHome() throws Exception {
        signIn();
        LoginActivity login = launch();
        HomeActivity home = start(Robolectric.buildActivity(HomeActivity.class,
                shadowOf(login).getNextStartedActivity()));
        // Runs posted main-thread work before callers look for the web view.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static FBNNativeApp bridge(WebView webView) {
        // Returns the object the web view registered under FBNNativeApp; tests call its asyncCall
        // as the page's script would.
        return (FBNNativeApp) shadowOf(webView).getJavascriptInterface("FBNNativeApp");
    }

    /**
     * The periodic sync as WorkManager runs it, after the server expired the session: its first call is
     * answered 401 with Set-Cookie. False when the sync failed.
     */
    private static boolean syncAfterExpiry() throws Exception {
        StandInServer.expireSessions();
        // Built by hand because the worker is constructed directly rather than scheduled through
        // WorkManager.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptySet(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        try {
            // createWork's result is blocked on in another executor, off the test thread. Success
            // maps to true and any other result to false. An exception raised inside the work
            // arrives as ExecutionException and also counts as a failed sync.
            return ListenableWorker.Result.success().equals(Executors.newSingleThreadExecutor().submit(() ->
                    new SyncWorkManagerRx(Fbn.getInstance(), params).createWork().blockingGet()).get());
        } catch (ExecutionException e) {
            return false;
        }
    }

    @Test
    public void aCallAnsweredExpiredSignsInAgainWithTheStoredAccountAndRetries() throws Exception {
        signIn();
        // Kept to show the sync ended with a different token.
        String expired = Fbn.getSessionManager().getBearerToken();

        assertTrue(syncAfterExpiry());
        // The retried call went through with a fresh token, and the profile stored afterwards
        // names the same user.
        assertNotEquals(expired, Fbn.getSessionManager().getBearerToken());
        assertTrue(Fbn.getSessionManager().getUserProfileJson().contains("dana@prairieview.example"));
    }

    @Test
    public void anExpiredGoogleSessionSignsInAgainWithGoogle() throws Exception {
        signIn();
        // Account type 1 with a stored Google ID token: renewal is expected to go through Google
        // rather than the stored password.
        Fbn.getSessionManager().setAccountType(1);
        Fbn.getSessionManager().setGoogleIdToken("google:dana@prairieview.example");
        String expired = Fbn.getSessionManager().getBearerToken();

        assertTrue(syncAfterExpiry());
        assertNotEquals(expired, Fbn.getSessionManager().getBearerToken());
    }

    @Test
    public void anExpiredMagicLinkSessionSignsOut() throws Exception {
        signIn();
        // With account type 2 the expired session is not renewed, so the sync fails.
        Fbn.getSessionManager().setAccountType(2);

        assertFalse(syncAfterExpiry());
        // Signing out leaves an empty token, not null.
        assertEquals("", Fbn.getSessionManager().getBearerToken());
    }

    @Test
    public void aBadMagicLinkLeavesASignedInUserSigningInAgainWithTheStoredAccount() throws Exception {
        // A signed-in user opening a bad link still reaches a screen, and the stored account still
        // renews the session afterwards.
        signIn();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse(mUrl + "/api/auth/login/magic-link/app-exchange?auth_token=ml-unknown"));
        start(Robolectric.buildActivity(LoginActivity.class, link));
        // The signed-in user goes on to the dashboard.
        assertNotNull(nextStarted(() -> true));

        assertTrue(syncAfterExpiry());
        assertTrue(Fbn.getSessionManager().getUserProfileJson().contains("dana@prairieview.example"));
    }

    @Test
    public void aRefusedSilentSignInSignsOut() throws Exception {
        signIn();
        // The stored account's password no longer matches, so the server refuses the silent
        // sign-in.
        AccountManager.get(Fbn.getInstance()).setPassword(
                new Account("dana@prairieview.example", "com.obvolia.ops"), "changed-elsewhere");

        assertFalse(syncAfterExpiry());
        assertEquals("", Fbn.getSessionManager().getBearerToken());
        // Signing out also removes the app's account from AccountManager.
        assertEquals(0, AccountManager.get(Fbn.getInstance()).getAccountsByType("com.obvolia.ops").length);
    }

    @Test
    public void jsSessionExpiredSignsInAgainAndReloadsThePage() throws Exception {
        // Takes the home screen's WebView and the web token held before the server expires it.
        WebView webView = findWebView(signedInHome().getWindow().getDecorView());
        String expired = Fbn.getSessionManager().getWebToken();
        StandInServer.expireSessions();

        bridge(webView).asyncCall("sessionExpired", "{}", "3");

        // Both must hold together: the cookie carries the current web token, and that token
        // differs from the expired one. Either check alone could pass before renewal has finished.
        AppHost.waitFor(200, () -> CookieManager.getInstance().getCookie(mUrl).contains(
                "fbnAuth=" + Fbn.getSessionManager().getWebToken()) && !expired.equals(Fbn.getSessionManager().getWebToken()));
        assertNotEquals(expired, Fbn.getSessionManager().getWebToken());
        assertTrue(CookieManager.getInstance().getCookie(mUrl).contains("fbnAuth=" + Fbn.getSessionManager().getWebToken()));
    }

    @Test
    public void webSignOutBringsBackTheSignInScreen() throws Exception {
        HomeActivity home = signedInHome();
        WebView webView = findWebView(home.getWindow().getDecorView());

        bridge(webView).asyncCall("signOut", "{}", "2");

        // Started activities are read only once the bearer token is empty, that is, after sign-out
        // has run.
        Intent next = nextStarted(() -> Fbn.getSessionManager().getBearerToken().isEmpty());
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, AccountManager.get(home).getAccountsByType("com.obvolia.ops").length);
    }

    /**
     * Depth-first search. It returns the view itself if it is a WebView, otherwise the first match
     * among its children in order, or null when there is none. The instanceof check in the loop
     * condition makes the loop run zero times for views that are not ViewGroups.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private HttpURLConnection basicLogin() throws Exception {
        // AppHost logs in against the server; the connection's headers carry the Authorization
        // value and the cookies.
        HttpURLConnection login = AppHost.serverLogin(mUrl);
        return login;
    }

    private LoginActivity launch() {
        // A launcher intent, as when the app is opened from the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity activity = start(Robolectric.buildActivity(LoginActivity.class, launcher));
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** What a signed-out user sees from the launcher: the web sign-in page. */
    private static WebView signInPage(LoginActivity activity) {
        // The page fragment is looked up by its class name, the tag it is added under.
        SignUpWebFragment page = (SignUpWebFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SignUpWebFragment.class.getName());
        return page.requireView().findViewById(R.id.web_view);
    }

    /** The page's part: the server signs in and sets its cookie (the page then calls the bridge). */
    private HttpURLConnection pageSignsIn() throws Exception {
        HttpURLConnection login = basicLogin();
        for (Map.Entry<String, List<String>> header : login.getHeaderFields().entrySet()) {
            // Copies each Set-Cookie value of the login response into WebView's CookieManager for
            // this host. The key match ignores case. HttpURLConnection's status-line entry has a
            // null key, which equalsIgnoreCase rejects, so that entry is skipped.
            for (int i = 0; "Set-Cookie".equalsIgnoreCase(header.getKey()) && i < header.getValue().size(); i++) {
                CookieManager.getInstance().setCookie(mUrl, header.getValue().get(i));
            }
        }
        return login;
    }

    /** Runs until the sign-in screen starts the next screen; the web view answers local storage as "null". */
    private static Intent nextFromPage(WebView webView) throws InterruptedException {
        // Works like nextStarted but also answers a JavaScript evaluation callback on the web
        // view. Only the first callback seen is answered, once, with the string null.
        Intent next = null;
        boolean answered = false;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            next = shadowOf(Fbn.getInstance()).getNextStartedActivity();
            if (shadowOf(webView).getLastEvaluatedJavascriptCallback() != null && !answered) {
                answered = true;
                shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
            }
        }
        return next;
    }

    @Test
    public void webSignInOpensTheDashboard() throws Exception {
        LoginActivity activity = launch();
        WebView webView = signInPage(activity);
        HttpURLConnection login = pageSignsIn();
        // The same credentials the server login used, so the account stored from this call matches
        // the session.
        bridge(webView).asyncCall("signinCompleted", "{\"redirectPath\":\"/dashboard\","
                + "\"username\":\"dana@prairieview.example\",\"password\":\"harvest-2024\"}", "1");

        Intent next = nextFromPage(webView);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes once it hands over to the dashboard.
        assertTrue(activity.isFinishing());
        // endsWith accepts the stored token either as the whole Authorization header or as its
        // trailing part.
        assertTrue(Fbn.getSessionManager().getBearerToken(),
                login.getHeaderField("Authorization").endsWith(Fbn.getSessionManager().getBearerToken()));
        assertEquals("1001", Fbn.getSessionManager().getCurrentEnterpriseId());
        Account[] accounts = AccountManager.get(activity).getAccountsByType("com.obvolia.ops");
        // Exactly one account of the app's type, holding the password passed through the bridge.
        assertArrayEquals(new Account[]{new Account("dana@prairieview.example", "com.obvolia.ops")}, accounts);
        assertEquals("harvest-2024", AccountManager.get(activity).getPassword(accounts[0]));
    }

    @Test
    public void webSignUpOpensTheDashboardWithAnAccountWithoutPassword() throws Exception {
        WebView webView = signInPage(launch());
        pageSignsIn();
        // Sign-up sends only a redirect path, with no username or password.
        bridge(webView).asyncCall("signupCompleted", "{\"redirectPath\":\"/dashboard\"}", "1");

        Intent next = nextFromPage(webView);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Account[] accounts = AccountManager.get(Fbn.getInstance()).getAccountsByType("com.obvolia.ops");
        assertArrayEquals(new Account[]{new Account("dana@prairieview.example", "com.obvolia.ops")}, accounts);
        // The account exists under the user's name but has no password.
        assertNull(AccountManager.get(Fbn.getInstance()).getPassword(accounts[0]));
    }

    @Test
    public void otherMethodsShowTheNativeSignInWhereGoogleOpensTheDashboard() throws Exception {
        LoginActivity activity = launch();
        // Asks for the native sign-in options; the web fragment is then hidden rather than shown.
        bridge(signInPage(activity)).asyncCall("signinUseOtherMethods", "{}", "1");
        shadowOf(getMainLooper()).idle();
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LoginFragment.class.getName());
        assertTrue(login.isVisible());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag(SignUpWebFragment.class.getName()).isVisible());

        // Google's sign-in screen (the stand-in) answers with the account chosen there.
        login.requireView().findViewById(R.id.btn_sign_in_google).performClick();
        shadowOf(getMainLooper()).idle();
        // Takes the intent the Google button started for a result, then clears the queue so that
        // the dashboard intent read later is the next one.
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).clearNextStartedActivities();
        // Feeds back RESULT_OK with the chosen email as the result data.
        shadowOf(activity).receiveResult(google, Activity.RESULT_OK,
                new Intent().putExtra("email", "dana@prairieview.example"));

        Intent next = nextStarted(() -> true);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dana@prairieview.example", Fbn.getSessionManager().getUserName());
        // The session records account type 1 after this Google sign-in.
        assertEquals(1, Fbn.getSessionManager().getAccountType());
    }
}
