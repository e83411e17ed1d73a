package com.obvolia.ops.view.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.SyncAdapterStatus;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.view.util.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.schedulers.Schedulers;
import toothpick.Toothpick;

import java.net.HttpURLConnection;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7-J9: the operations timeline, the field list and a field's timeline, from MainOpsActivity. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobTest {

    private ActivityController<MainOpsActivity> mController;

    @Before
    public void signIn() throws Exception {
        String url = AppHost.start();
        HttpURLConnection login = AppHost.serverLogin(url);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        // The profile load that follows sign-in (LoginUseCase) stores the user and the current enterprise.
        Toothpick.openScope(Fbn.getInstance()).getInstance(UserRepository.class)
                .getUserProfileAsync().subscribeOn(Schedulers.io()).blockingFirst();
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        // As sign-in's first sync request marks it: the timeline loads from the server meanwhile.
        Fbn.getSessionManager().setSyncStatus(SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN);
    }

    @After
    public void stopServer() {
        // The screens' EventBus subscriptions outlive a test unless the activity ends.
        if (mController != null) {
            mController.pause().stop().destroy();
        }
        AppHost.stop();
    }

    private MainOpsActivity launch() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtils.INSTANCE.navigateToAnalyze(home, new Bundle());
        mController = Robolectric.buildActivity(MainOpsActivity.class, shadowOf(home).getNextStartedActivity());
        return mController.setup().get();
    }

    private static void waitFor(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !AppHost.describe(activity).contains(text); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void timelineShowsTheServersNotesAndEvents() throws Exception {
        MainOpsActivity activity = launch();
        waitFor(activity, "Tar spot on the lower leaves");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("Tar spot on the lower leaves along the east edge"));
        assertTrue(screen, screen.contains("Harvest"));
    }

    @Test
    public void fieldsSwitchListsTheServersFieldsAndSearches() throws Exception {
        MainOpsActivity activity = launch();
        waitFor(activity, "Tar spot on the lower leaves");
        activity.findViewById(R.id.fields_switch).performClick();
        waitFor(activity, "Creek Bottom");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("North Quarter") && screen.contains("Creek Bottom"));

        ((EditText) activity.findViewById(R.id.search_field_input)).setText("creek");
        for (int i = 0; i < 100 && AppHost.describe(activity).contains("North Quarter"); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("Creek Bottom"));
        assertFalse(screen, screen.contains("North Quarter"));
    }

    @Test
    public void aFieldOpensItsTimeline() throws Exception {
        MainOpsActivity activity = launch();
        waitFor(activity, "Tar spot on the lower leaves");
        activity.findViewById(R.id.fields_switch).performClick();
        waitFor(activity, "Creek Bottom");
        View row = find(activity.getWindow().getDecorView(), "North Quarter");
        while (row.getId() != R.id.field_container) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitFor(activity, "yield prediction");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("fragment: OperationsByFieldFragment"));
        assertEquals("North Quarter", activity.getTitle().toString());
        assertTrue(screen, screen.contains("80 acres"));
        assertTrue(screen, screen.contains("212"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
