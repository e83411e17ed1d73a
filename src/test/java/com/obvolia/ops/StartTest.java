/*
 * Drives LoginActivity from a launcher intent against the server base that AppHost.start returns,
 * once signed out and once after AppHost.signIn, and checks where the start leads. Each case
 * starts the server before it runs and stops it afterwards, so no case reuses another's server or
 * session.
 */
package com.obvolia.ops;

import android.content.Intent;
import android.webkit.WebView;

import com.obvolia.ops.view.activities.HomeActivity;
import com.obvolia.ops.view.activities.LoginActivity;
import com.obvolia.ops.view.fragments.webviews.SignUpWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher opens LoginActivity, which signs in on the web or goes on to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String mUrl;

    @Before
    public void pointAtServer() throws Exception {
        mUrl = AppHost.start();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    /**
     * Runs the activity through its full setup lifecycle and then drains the main looper, so work
     * posted during start, such as a fragment transaction or a follow-on activity start, has run
     * before the case inspects the result.
     */
    private LoginActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loggedOutShowsTheWebSignInPage() {
        LoginActivity activity = launch();
        SignUpWebFragment signIn = (SignUpWebFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SignUpWebFragment.class.getName());
        WebView webView = signIn.requireView().findViewById(R.id.web_view);
        // The expected address is the base kept from setup with the fixed sign-in path appended,
        // so the check follows whatever base AppHost.start returned.
        assertEquals(mUrl + "/sign-in/native", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loggedInGoesOnToTheDashboard() throws Exception {
        // Signing in before launch is what makes the start skip the web page; the case then
        // expects LoginActivity to hand off to HomeActivity and to finish itself.
        AppHost.signIn(mUrl);

        LoginActivity activity = launch();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
