package com.obvolia.ops.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.database.room.FbnAppDatabase;
import com.obvolia.ops.data.constants.PageType;
import com.obvolia.ops.view.fragments.ChangeEnvironmentDialogFragment;
import com.obvolia.ops.view.fragments.webviews.ContactSupportFragment;
import com.obvolia.ops.view.interfaces.FBNNativeApp;
import com.obvolia.ops.view.util.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in dashboard: HomeActivity's single web view loads the web head's pages with the session cookies. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityJobTest {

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

    /** Signs in at the server, stores the session as the app's sign-in does, and follows LoginActivity to HomeActivity. */
    private HomeActivity signedInHome() throws Exception {
        HttpURLConnection login = AppHost.serverLogin(mUrl);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(start).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        AppHost.waitFor(100, () -> webView(home) != null && shadowOf(webView(home)).getLastLoadedUrl() != null);
        return home;
    }

    private static WebView webView(HomeActivity home) {
        return home.getMSingleWebViewFragment() == null || home.getMSingleWebViewFragment().getView() == null ? null
                : home.getMSingleWebViewFragment().requireView().findViewById(R.id.web_view);
    }


    /** What the page calls: the bridge object the presenter gave the web view. */
    private static void js(HomeActivity home, String action, String json) throws Exception {
        ((FBNNativeApp) shadowOf(webView(home)).getJavascriptInterface("FBNNativeApp")).asyncCall(action, json, "1");
        shadowOf(getMainLooper()).idle();
    }

    private static boolean refused(WebView view, String url) {
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request);
    }

    @Test
    public void signedInLoadsTheDashboardWithTheSessionCookies() throws Exception {
        HomeActivity home = signedInHome();
        String cookies = CookieManager.getInstance().getCookie(mUrl);
        assertEquals(mUrl, shadowOf(webView(home)).getLastLoadedUrl());
        assertTrue(cookies.contains("fbnAuth=" + Fbn.getSessionManager().getWebToken()));
        assertTrue(cookies.contains("user_logged_in=1"));
    }

    @Test
    public void navigationStaysOnTheWebHeadAndSigningPages() throws Exception {
        WebView view = webView(signedInHome());
        assertFalse(refused(view, mUrl + "/fields/3001"));
        assertFalse(refused(view, "https://demo.docusign.net/signing/1"));
        assertTrue(refused(view, "https://elsewhere.example/offer"));
        assertTrue(refused(view, mUrl.replace("http:", "https:") + "/dashboard"));
    }

    @Test
    public void bridgeSetsTheBackButtonAndNavigates() throws Exception {
        HomeActivity home = signedInHome();
        assertEquals(0, home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        js(home, "setUIState", "{\"canGoBack\":true,\"backUrl\":\"\"}");
        assertTrue((home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        home.onBackPressed();
        assertEquals("javascript:FBNAsyncCallFromNativeApp('goBack', '{}');", shadowOf(webView(home)).getLastLoadedUrl());

        js(home, "navigate", "{\"path\":\"/support\"}");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("/support", next.getStringExtra("EXTRA_REDIRECT_URL"));
        home.onNewIntent(next);
        AppHost.waitFor(100, () -> !shadowOf(webView(home)).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals(mUrl + "/support", shadowOf(webView(home)).getLastLoadedUrl());
    }

    @Test
    public void fullScreenSupportPageLoadsInTheFragmentHolder() throws Exception {
        HomeActivity home = signedInHome();
        NavigationUtils.INSTANCE.navigateToFullScreenWebView(home, PageType.MainAppSection.ContactSupport, null);
        FragmentHolderActivity holder = Robolectric.buildActivity(FragmentHolderActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ContactSupportFragment page = (ContactSupportFragment) holder.getSupportFragmentManager().findFragmentById(R.id.main_holder);
        WebView view = page.requireView().findViewById(R.id.web_view);
        AppHost.waitFor(100, () -> shadowOf(view).getLastLoadedUrl() != null);
        assertEquals(mUrl + "/support", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void actingAsAnEnterpriseFetchesItsDataAndGoesOn() throws Exception {
        HomeActivity home = signedInHome();
        js(home, "actAs", "{\"enterpriseId\":\"1002\",\"redirectTo\":\"/fields\"}");
        AppHost.waitFor(100, () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("1002", Fbn.getSessionManager().getCurrentEnterpriseId());
        assertNotNull(Executors.newSingleThreadExecutor().submit(
                () -> FbnAppDatabase.getDatabase(home).fieldDao().getFieldById("1002", "3003")).get());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/fields", next.getStringExtra("EXTRA_REDIRECT_URL"));
    }

    @Test
    public void changingToAnEnvironmentThatCannotBeReachedShowsTheError() throws Exception {
        HomeActivity home = signedInHome();
        js(home, "navigate", "{\"path\":\"/change-environment\"}");
        ChangeEnvironmentDialogFragment change = (ChangeEnvironmentDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag("EditDialogFragment");
        android.app.AlertDialog dialog = (android.app.AlertDialog) change.requireDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("not a host");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(100, () -> ShadowDialog.getLatestDialog() != dialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.change_environment_error), message.getText().toString());
        assertEquals(mUrl, Fbn.getWebHeadUrl());
        assertTrue(Fbn.getSessionManager().getWebToken() != null);
    }
}
