package com.obvolia.ops.view.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.view.fragments.webviews.SignUpWebFragment;
import com.obvolia.ops.view.interfaces.FBNNativeApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1, J2: sign in on the web page or by a magic link from the app's start; sign out from a web page. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    private String mUrl;

    @Before
    public void pointAtServer() throws Exception {
        mUrl = AppHost.start();
        // The app's start-up initializer does not run under Robolectric.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(Fbn.getInstance(), new Configuration.Builder().build());
        }
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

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
        Robolectric.buildActivity(LoginActivity.class, link).setup();

        Intent next = nextStarted(() -> true);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dana@prairieview.example", Fbn.getSessionManager().getUserName());
    }

    @Test
    public void webSignOutBringsBackTheSignInScreen() throws Exception {
        Fbn.getSessionManager().saveBearerToken(basicLogin().getHeaderField("Authorization"));
        Fbn.getSessionManager().signIn("dana@prairieview.example", "harvest-2024");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        WebView webView = findWebView(home.getWindow().getDecorView());

        ((FBNNativeApp) shadowOf(webView).getJavascriptInterface("FBNNativeApp")).asyncCall("signOut", "{}", "2");

        Intent next = nextStarted(() -> Fbn.getSessionManager().getBearerToken().isEmpty());
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, AccountManager.get(home).getAccountsByType("com.obvolia.ops").length);
    }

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
        HttpURLConnection login = AppHost.serverLogin(mUrl);
        return login;
    }

    @Test
    public void webSignInOpensTheDashboard() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        shadowOf(getMainLooper()).idle();
        SignUpWebFragment page = (SignUpWebFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SignUpWebFragment.class.getName());
        WebView webView = page.requireView().findViewById(R.id.web_view);

        // The page's part: the server signs in and sets its cookie, then the page calls the bridge.
        HttpURLConnection login = basicLogin();
        for (Map.Entry<String, List<String>> header : login.getHeaderFields().entrySet()) {
            for (int i = 0; "Set-Cookie".equalsIgnoreCase(header.getKey()) && i < header.getValue().size(); i++) {
                CookieManager.getInstance().setCookie(mUrl, header.getValue().get(i));
            }
        }
        FBNNativeApp bridge = (FBNNativeApp) shadowOf(webView).getJavascriptInterface("FBNNativeApp");
        bridge.asyncCall("signinCompleted", "{\"redirectPath\":\"/dashboard\","
                + "\"username\":\"dana@prairieview.example\",\"password\":\"harvest-2024\"}", "1");

        Intent next = null;
        boolean answered = false;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
            // The web view's part: it answers the page's local storage as "null" for a missing key.
            if (shadowOf(webView).getLastEvaluatedJavascriptCallback() != null && !answered) {
                answered = true;
                shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
            }
        }
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(Fbn.getSessionManager().getBearerToken(),
                login.getHeaderField("Authorization").endsWith(Fbn.getSessionManager().getBearerToken()));
        assertEquals("1001", Fbn.getSessionManager().getCurrentEnterpriseId());
        Account[] accounts = AccountManager.get(activity).getAccountsByType("com.obvolia.ops");
        assertArrayEquals(new Account[]{new Account("dana@prairieview.example", "com.obvolia.ops")}, accounts);
        assertEquals("harvest-2024", AccountManager.get(activity).getPassword(accounts[0]));
    }
}
