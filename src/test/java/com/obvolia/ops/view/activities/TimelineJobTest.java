/*
 * Runs MainOpsActivity against the local server with the session set up as sign-in leaves it: user
 * 2001, a loaded profile, enterprise 1001, and the sync marked in progress after login. Tests
 * reach the activity the way the app does, through NavigationUtils from a plain activity, then
 * poll the screen's text description for the expected content. They cover the operations timeline,
 * the field list with search and pull-to-refresh, and a field's own timeline with its yield and
 * map tiles. They also check the notification count and where the add-field and contact buttons
 * lead, including when offline. Several tests edit the server's seed data before launch to shape
 * what the screens load.
 */
package com.obvolia.ops.view.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.constants.PageType;
import com.obvolia.ops.data.model.SyncAdapterStatus;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.fragments.ContactRepDialog;
import com.obvolia.ops.view.fragments.analyze.NoFieldsFragment;
import com.obvolia.ops.view.fragments.field.FieldMapFragment;
import com.obvolia.ops.view.fragments.notes.NoteDetailsFragment;
import com.obvolia.ops.view.util.NavigationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;


import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The operations timeline, the field list and a field's timeline, from MainOpsActivity. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobTest {

    /**
     * Set by launch so teardown can end the activity.
     */
    private ActivityController<MainOpsActivity> mController;
    private String mUrl;
    /**
     * The Authorization value from sign-in, reused to post a note straight to the server.
     */
    private String mToken;

    @Before
    public void signIn() throws Exception {
        mUrl = AppHost.start();
        mToken = AppHost.signIn(mUrl);
        // As sign-in does from the token's subject.
        Fbn.getSessionManager().saveUserId(2001);
        // The profile load that follows sign-in (LoginUseCase) stores the user and the current enterprise.
        AppHost.loadProfile();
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
        // Clears any WorkManager a test installed, so the next test starts without it.
        WorkManagerImpl.setDelegate(null);
        AppHost.stop();
    }

    private MainOpsActivity launch() {
        // A bare activity to navigate from. Its started intent, with the extras navigateToAnalyze
        // put on it, is taken from its shadow to build MainOpsActivity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtils.INSTANCE.navigateToAnalyze(home, new Bundle());
        mController = Robolectric.buildActivity(MainOpsActivity.class, shadowOf(home).getNextStartedActivity());
        return mController.setup().get();
    }

    private static void waitFor(Activity activity, String text) throws InterruptedException {
        // Polls up to 200 rounds, each 50 ms of looper time plus a 20 ms sleep, until the
        // description contains the text. On timeout it returns quietly and leaves the assertions
        // to fail showing the screen text.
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
        // The harvest's dry yield with its unit (yield_units "us_bushels_per_acre").
        assertTrue(screen, screen.contains("208.70 bu/ac"));
    }

    @Test
    public void fieldsSwitchListsTheServersFieldsAndSearches() throws Exception {
        MainOpsActivity activity = launch();
        waitFor(activity, "Tar spot on the lower leaves");
        // Switches from the operations timeline to the field list.
        activity.findViewById(R.id.fields_switch).performClick();
        waitFor(activity, "Creek Bottom");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("North Quarter") && screen.contains("Creek Bottom"));

        ((EditText) activity.findViewById(R.id.search_field_input)).setText("creek");
        // The search applies asynchronously, so this polls up to 100 rounds until North Quarter
        // drops out of the list.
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
        // Clicks the whole row, found by walking up from the field's name.
        row(activity, "North Quarter").performClick();
        // The yield prediction text marks the field timeline as loaded.
        waitFor(activity, "yield prediction");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("fragment: OperationsByFieldFragment"));
        // The activity title becomes the field name.
        assertEquals("North Quarter", activity.getTitle().toString());
        assertTrue(screen, screen.contains("80 acres"));
        assertTrue(screen, screen.contains("212"));
        // The yield tile's unit, from the prediction's "us_bushels_per_acre".
        assertEquals("bu/ac", ((TextView) visible(activity, R.id.prediction_value_1_um)).getText().toString());

        // The map tile draws the field's boundary; its button opens the field's map.
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync hands the map to a callback, so a one-slot array carries it out of the
        // lambda from whichever SupportMapFragment is attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportMapFragment) {
                ((SupportMapFragment) fragment).getMapAsync(m -> map[0] = m);
            }
        }
        AppHost.waitFor(100, () -> map[0] != null && !map[0].getPolygons().isEmpty());
        // The first polygon drawn has five points.
        assertEquals(5, map[0].getPolygons().get(0).getPoints().size());
        // Picks the shown button, since hidden fragments keep views with the same id.
        visible(activity, R.id.map_group_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_holder) instanceof FieldMapFragment);
    }

    @Test
    public void pullToRefreshSyncsTheTimelineWithTheServer() throws Exception {
        // The app's start-up initializer does not run under Robolectric: a WorkManager that runs its work.
        Configuration configuration = new Configuration.Builder().build();
        // Installed before launch so the sync work started by the refresh actually runs in this
        // test.
        AppHost.installWorkManager(configuration);
        MainOpsActivity activity = launch();
        waitFor(activity, "Tar spot on the lower leaves");
        // A note written meanwhile on another device.
        HttpURLConnection post = (HttpURLConnection) new URL(mUrl + "/api/notes/api/observations").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", mToken);
        post.setRequestProperty("Content-Type", "application/json");
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"enterprise_id\": 1001, \"field_id\": \"3002\", \"farm_id\": \"501\", "
                + "\"activity\": \"Scouting\", \"description\": \"Rootworm beetles in the silks\", "
                + "\"user_date\": \"" + Instant.now().minusSeconds(3600).truncatedTo(ChronoUnit.SECONDS)
                + "\", \"is_private\": false, \"photos\": []}").getBytes(StandardCharsets.UTF_8));
        // The server must accept the note before the refresh, or the wait below would find
        // nothing.
        assertEquals(200, post.getResponseCode());

        pullDown(visible(activity, R.id.swipe_containers));
        waitFor(activity, "Rootworm beetles in the silks");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("Rootworm beetles in the silks") && screen.contains("Harvest"));
    }

    @Test
    public void theBellCountsUnacknowledgedNotifications() throws Exception {
        MainOpsActivity activity = launch();
        // Waits for the badge to become visible before reading its count.
        AppHost.waitFor(200, () -> activity.viewNotificationIconBinding.notificationNo.getVisibility() == View.VISIBLE);
        // Of the seed user's two in-app notifications one is acknowledged.
        assertEquals("1", activity.viewNotificationIconBinding.notificationNo.getText().toString());
    }

    @Test
    public void pullingDownTheFieldListRefreshesFieldsAndWritePermissions() throws Exception {
        // As the profile of a sub-account marks it: only theirs have per-field write permissions.
        Fbn.getSessionManager().setSubaccountStatus(true);
        MainOpsActivity activity = fieldList();
        // Adds field 3004 as a copy of 3001 with a new id and name, and gives the first user write
        // permission on 3004 alone. After the refresh, Creek Bottom is still listed but is no
        // longer writable.
        JsonObject fields = StandInServer.data().getAsJsonObject("fields");
        JsonObject added = fields.getAsJsonObject("3001").deepCopy();
        added.addProperty("id", "3004");
        added.addProperty("name", "Aspen Corner");
        fields.add("3004", added);
        JsonArray writable = new JsonArray();
        writable.add("3004");
        StandInServer.data().getAsJsonArray("users").get(0).getAsJsonObject().add("writable_fields", writable);

        pullDown(visible(activity, R.id.swipe_containers));
        waitFor(activity, "Aspen Corner");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("Aspen Corner") && screen.contains("Creek Bottom"));
        // Creek Bottom is no longer writable: tapping it opens nothing.
        row(activity, "Creek Bottom").performClick();
        // Waits out 20 polls of a condition that never holds, giving the click time to open a
        // screen if it were going to.
        AppHost.waitFor(20, () -> false);
        assertFalse(AppHost.describe(activity).contains("fragment: OperationsByFieldFragment"));
    }

    @Test
    public void withoutFieldsTheAddFirstFieldScreenOpensAddField() throws Exception {
        // Removes fields 3001 and 3002 from the seed data before launch.
        StandInServer.data().getAsJsonObject("fields").remove("3001");
        StandInServer.data().getAsJsonObject("fields").remove("3002");
        MainOpsActivity activity = launch();
        // Waits for the fragment tagged 2, then checks that it is the no-fields screen.
        AppHost.waitFor(200, () -> activity.getSupportFragmentManager().findFragmentByTag("2") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("2") instanceof NoFieldsFragment);
        shadowOf(getMainLooper()).idle();
        // Discards intents started during launch so the next one read is the button's.
        drainStarted(activity);

        activity.findViewById(R.id.add_field_button).performClick();
        // Add field finishes this activity and starts the holder screen on the AddField section.
        assertTrue(activity.isFinishing());
        assertSection(PageType.MainAppSection.AddField, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fieldListAddFieldAndContactRepGoWhereTheCodeSends() throws Exception {
        MainOpsActivity activity = fieldList();
        drainStarted(activity);
        visible(activity, R.id.add_a_field).performClick();
        assertSection(PageType.MainAppSection.AddField, shadowOf(activity).getNextStartedActivity());
        RecyclerView list = (RecyclerView) visible(activity, R.id.field_list_recycler);
        // The contact button sits at the end of the list; scrolling there lets the list lay it
        // out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.waitFor(40, () -> visible(activity, R.id.contact_rep) != null);
        visible(activity, R.id.contact_rep).performClick();
        assertSection(PageType.MainAppSection.ContactSupport, shadowOf(activity).getNextStartedActivity());

        // Offline, the rep's card opens instead of the support page.
        ConnectivityManager network = (ConnectivityManager) Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities on the active network, so the app sees no usable connection.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        visible(activity, R.id.contact_rep).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The dialog lives in the parent manager of the fragment tagged 1.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("1")
                .getParentFragmentManager().findFragmentByTag("ContactRepDialog");
        assertTrue(dialog instanceof ContactRepDialog);
        // The card shows a non-empty phone number.
        assertTrue(((TextView) dialog.requireView().findViewById(R.id.contact_rep_phone_no)).length() > 0);
    }

    @Test
    @Config(qualifiers = "h1500dp") // the whole timeline on screen
    public void fieldTimelineShowsItsOwnRecordsOpensThemAndAddsToTheField() throws Exception {
        MainOpsActivity activity = fieldTimeline("North Quarter");
        waitFor(activity, "Tar spot on the lower leaves");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("Tar spot on the lower leaves along the east edge"));
        assertTrue(screen, screen.contains("UAN 28%"));
        // Creek Bottom's note stays on its own timeline.
        assertFalse(screen, screen.contains("Spring nitrogen, east half"));

        // Discards intents started while the timeline loaded.
        drainStarted(activity);
        shadowOf(activity).clickMenuItem(R.id.action_add_by_field);
        Intent[] next = new Intent[1];
        // The map tile's location permission request is started meanwhile.
        AppHost.waitFor(100, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        assertEquals(CreateNoteActivity.class.getName(), next[0].getComponent().getClassName());
        // 3001 is the id the field timeline for North Quarter passes on, as the offline test also
        // uses.
        assertEquals("3001", next[0].getStringExtra("EXTRA_FIELD_ID"));

        View row = find(activity.getWindow().getDecorView(), "Tar spot on the lower leaves along the east edge");
        // Walks up from the note's text to its row, the ancestor with id ops_event; that row takes
        // the click.
        while (row.getId() != R.id.ops_event) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(getMainLooper()).idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.main_holder);
        assertTrue(details instanceof NoteDetailsFragment);
        // The details screen receives the note's id, 5001.
        assertEquals("5001", details.requireArguments().getString("EXTRA_NOTE_ID"));
    }

    @Test
    @Config(qualifiers = "h1500dp") // the whole timeline on screen
    public void australianUsersGetNoYieldPredictionTile() throws Exception {
        // Set before the field timeline is opened, so the tiles are built for an Australian user.
        Fbn.getSessionManager().setAustralianStatus(true);
        MainOpsActivity activity = fieldTimeline("North Quarter");
        waitFor(activity, "Tar spot on the lower leaves");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("Tar spot on the lower leaves along the east edge"));
        // The predicted 212 is absent, so no yield tile was drawn.
        assertFalse(screen, screen.contains("212"));
    }

    @Test
    @Config(qualifiers = "h1500dp") // the whole timeline on screen
    public void offlineTheFieldTimelineShowsTheStoredYieldPrediction() throws Exception {
        MainOpsActivity activity = fieldTimeline("North Quarter");
        // Waits for the prediction while online, before the network is cut.
        waitFor(activity, "212");
        ConnectivityManager network = (ConnectivityManager) Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Bundle field = new Bundle();
        field.putString("EXTRA_FIELD_ID", "3001");
        // Reopens the same field's timeline while offline; the 212 asserted below then has to come
        // without the server.
        NavigationUtils.INSTANCE.navigateToOperationByFieldScreen(activity, field);
        shadowOf(getMainLooper()).idle();
        waitFor(activity, "Tar spot on the lower leaves");
        String screen = AppHost.describe(activity);
        assertTrue(screen, screen.contains("Tar spot on the lower leaves along the east edge"));
        assertTrue(screen, screen.contains("212"));
    }

    /**
     * Launches, waits for the timeline, switches to fields and waits for Creek Bottom as shown
     * text.
     */
    private MainOpsActivity fieldList() throws InterruptedException {
        MainOpsActivity activity = launch();
        waitFor(activity, "Tar spot on the lower leaves");
        activity.findViewById(R.id.fields_switch).performClick();
        waitFor(activity, "text: Creek Bottom");
        return activity;
    }

    /**
     * Opens one field's timeline from its row and waits for the field fragment.
     */
    private MainOpsActivity fieldTimeline(String field) throws InterruptedException {
        MainOpsActivity activity = fieldList();
        row(activity, field).performClick();
        AppHost.waitFor(200, () -> AppHost.describe(activity).contains("fragment: OperationsByFieldFragment"));
        return activity;
    }

    /**
     * Finds the text equal to the field name, then climbs parents to the view with id
     * field_container. It assumes the text sits inside such a row.
     */
    private static View row(Activity activity, String field) {
        View row = find(activity.getWindow().getDecorView(), field);
        while (row.getId() != R.id.field_container) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The view with this id that is on screen (hidden fragments keep theirs). */
    private static View visible(Activity activity, int id) {
        return AppHost.findView(activity.getWindow().getDecorView(), view -> view.getId() == id && view.isShown());
    }

    /** What a pull-down gesture does: the layout shows its spinner and tells its listener. */
    private static void pullDown(View swipe) throws ReflectiveOperationException {
        // The refresh listener is read by reflection from the private mListener field. Calling
        // setRefreshing(true) in code only shows the spinner and does not notify the listener, so
        // onRefresh is invoked directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout) swipe).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static void drainStarted(Activity activity) {
        // Reads and discards each queued started intent until none is left.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens opened before the action under test
        }
    }

    /**
     * Each section redirect goes through FragmentHolderActivity, with a one-item list naming the
     * section in EXTRA_REDIRECT_TO_PAGE.
     */
    private static void assertSection(PageType.MainAppSection section, Intent intent) {
        assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Collections.singletonList(section.getName()), intent.getStringArrayListExtra("EXTRA_REDIRECT_TO_PAGE"));
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly, and only on a shown view, so copies in hidden fragments
        // are ignored.
        return AppHost.findView(view, shown -> shown instanceof TextView
                && text.contentEquals(((TextView) shown).getText()) && shown.isShown());
    }
}
