/*
 * Drives YPActionActivity under Robolectric against the server that AppHost starts, checking the
 * planting events and yield predictions that StandInServer holds. openPrediction first fetches the
 * field's predictions through FieldRepository on a worker thread. It then opens the screen with
 * the field's extras and waits for a fragment in main_holder. form and chooseSeed reach into the
 * AddPlantingEventFragment and EventChooserFragment that the screen shows. Field 3002 starts
 * without planting data, and field 3001 has a prediction. The last test opens MainOpsActivity
 * instead, keeps its controller in mMain for teardown, and checks WorkManager's
 * GENERAL_SYNC_REQUEST queue.
 */
package com.obvolia.ops.view.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.SyncAdapterStatus;
import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.fragments.EventChooserFragment;
import com.obvolia.ops.view.fragments.YPLoadingFragment;
import com.obvolia.ops.view.fragments.analyze.AddPlantingEventFragment;
import com.obvolia.ops.view.fragments.webviews.YPWebFragment;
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

import java.time.Duration;

import toothpick.Toothpick;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** YPActionActivity on a field without planting data adds a planting through the seed search. */
@RunWith(RobolectricTestRunner.class)
public class YieldPredictionJobTest {

    /**
     * Base URL of the started server; the page test checks that the web view loaded a page under
     * it.
     */
    private String mUrl;
    /**
     * Set only by aSavedPlantingStartsTheOnDemandSync; it stays null in the other tests, so
     * stopServer skips it.
     */
    private ActivityController<MainOpsActivity> mMain;

    @Before
    public void signIn() throws Exception {
        mUrl = AppHost.start();
        AppHost.signIn(mUrl);
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    @After
    public void stopServer() {
        // MainOpsActivity is taken through pause, stop and destroy before the server stops;
        // activities opened by openPrediction are not tracked here.
        if (mMain != null) {
            mMain.pause().stop().destroy();
        }
        AppHost.stop();
    }


    /** The field's prediction as the timeline stores it, then the screen its tile opens. */
    private YPActionActivity openPrediction(String fieldId) throws Exception {
        // FieldRepository is resolved from the Toothpick scope opened on the application.
        FieldRepository fields = Toothpick.openScope(Fbn.getInstance()).getInstance(FieldRepository.class);
        // The fetch runs off the main thread. An exception is rethrown only on that worker thread,
        // so it does not fail the test by itself.
        Thread io = new Thread(() -> {
            try {
                fields.getYieldPredictionsForField(Integer.parseInt(fieldId));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        io.start();
        // join gives up after 10000 ms even if the fetch is still running; the screen then opens
        // regardless.
        io.join(10000);
        // The prediction key is the field id parsed to an int. It is passed alongside the id as a
        // string, the field name and the event type Planting.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_PREDICTION_KEY", Integer.parseInt(fieldId));
        bundle.putString("EXTRA_FIELD_NAME", "Creek Bottom");
        bundle.putString("EXTRA_EVENT_TYPE", "Planting");
        bundle.putString("EXTRA_FIELD_ID", fieldId);
        Intent intent = new Intent(Fbn.getInstance(), YPActionActivity.class).putExtras(bundle);
        YPActionActivity activity = Robolectric.buildActivity(YPActionActivity.class, intent).setup().get();
        // Polls until the activity has placed a fragment in main_holder, which the tests then
        // inspect or use.
        AppHost.waitFor(200, () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_holder) != null);
        return activity;
    }

    /**
     * The form is looked up with its class name as the fragment tag.
     */
    private static AddPlantingEventFragment form(YPActionActivity activity) {
        return (AddPlantingEventFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AddPlantingEventFragment.class.getName());
    }

    private static void chooseSeed(YPActionActivity activity, String query) throws Exception {
        // Tapping the seed box opens EventChooserFragment; idling commits it so the lookup below
        // finds it.
        form(activity).requireView().findViewById(R.id.choose_seed_box).performClick();
        shadowOf(getMainLooper()).idle();
        EventChooserFragment chooser = (EventChooserFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EventChooserFragment.class.getName());
        ((EditText) ((ViewGroup) activity.getMSearchView()).getChildAt(0)).setText(query);
        // The query is typed into the first child of the activity's search view. Results arrive
        // asynchronously, so the list is polled until it has items.
        RecyclerView list = chooser.requireView().findViewById(R.id.recyclerView);
        AppHost.waitFor(200, () -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying the list out at 1000 by 2000 creates item views, so getChildAt(0)
        // has a view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Clicks the first result, which the add-planting test then checks is NG 1185.
        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void addsAPlantingToAFieldWithoutPlantingData() throws Exception {
        YPActionActivity activity = openPrediction("3002");
        chooseSeed(activity, "NG 1185");
        assertEquals("NG 1185", activity.getSelectedSeed().getName());

        // DatePicker months are zero-based, so updateDate(2024, 4, 6) is 6 May 2024, and the
        // server receives start_date 2024-05-06T00:00:00Z.
        form(activity).requireView().findViewById(R.id.date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        form(activity).requireView().findViewById(R.id.save_planting_event).performClick();
        // Saving finishes the activity; the wait polls isFinishing until it turns true.
        AppHost.waitFor(200, activity::isFinishing);

        // Plantings are keyed by id, so the loop finds the one whose field_id is 3002. The test
        // then checks that its raw_seed_id is 9101.
        JsonObject plantings = StandInServer.data().getAsJsonObject("events").getAsJsonObject("planting");
        JsonObject posted = null;
        for (String id : plantings.keySet()) {
            if ("3002".equals(plantings.getAsJsonObject(id).get("field_id").getAsString())) posted = plantings.getAsJsonObject(id);
        }
        // The message prints every planting when none matches field 3002.
        assertNotNull(plantings.toString(), posted);
        assertEquals("2024-05-06T00:00:00Z", posted.get("start_date").getAsString());
        assertEquals(9101, posted.get("raw_seed_id").getAsInt());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveStaysOffUntilADateIsPicked() throws Exception {
        YPActionActivity activity = openPrediction("3002");
        chooseSeed(activity, "NG 1185");
        // With a seed but no date, save stays disabled; accepting the picker's default date
        // enables it.
        assertFalse(form(activity).requireView().findViewById(R.id.save_planting_event).isEnabled());

        form(activity).requireView().findViewById(R.id.date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(form(activity).requireView().findViewById(R.id.save_planting_event).isEnabled());
    }

    @Test
    public void clearingTheSearchKeepsTheLastSeeds() throws Exception {
        YPActionActivity activity = openPrediction("3002");
        form(activity).requireView().findViewById(R.id.choose_seed_box).performClick();
        shadowOf(getMainLooper()).idle();
        EditText search = (EditText) ((ViewGroup) activity.getMSearchView()).getChildAt(0);
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag(EventChooserFragment.class.getName())
                .requireView().findViewById(R.id.recyclerView);
        // The search for NG yields two seeds from the server's data.
        search.setText("NG");
        AppHost.waitFor(200, () -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());

        // After the text is cleared, twenty rounds of 50 ms of looper time plus 20 ms of real
        // sleep give pending looper tasks and background threads time to run. The count is checked
        // only after that, and it must still be two.
        search.setText("");
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A field with a prediction opens the prediction page; one whose prediction is being generated, the loading screen. */
    @Test
    public void showsThePredictionPageOrTheLoadingScreen() throws Exception {
        YPActionActivity predicted = openPrediction("3001");
        assertTrue(predicted.getSupportFragmentManager().findFragmentById(R.id.main_holder) instanceof YPWebFragment);
        // The page loads asynchronously, so the test waits for the modal path for 3001 before
        // asserting the full URL under mUrl.
        AppHost.waitFor(100, () -> AppHost.describe(predicted).contains("/native/yield-prediction-modal/3001"));
        assertTrue(AppHost.describe(predicted), AppHost.describe(predicted).contains("web page: " + mUrl + "/native/yield-prediction-modal/3001"));

        // As the server answers once a planting is added: a crop, and no prediction yet.
        StandInServer.data().getAsJsonObject("yield_predictions").add("3002", JsonParser.parseString("{\"crop\": \"Corn\", \"predictions\": []}"));
        // With a crop but an empty predictions list, field 3002 opens YPLoadingFragment instead of
        // YPWebFragment.
        YPActionActivity generating = openPrediction("3002");
        assertTrue(generating.getSupportFragmentManager().findFragmentById(R.id.main_holder) instanceof YPLoadingFragment);
        assertTrue(AppHost.describe(generating), AppHost.describe(generating).contains("text: Generating your yield prediction"));
    }

    /**
     * Looks for the prediction tile among the laid-out children of the recycler in the main_holder
     * fragment. It returns null until the fragment, its view and a yp_container child all exist,
     * so waitFor can poll it.
     */
    private static View ypTile(MainOpsActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_holder);
        RecyclerView list = shown == null || shown.getView() == null ? null : shown.requireView().findViewById(R.id.recycler);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getId() == R.id.yp_container) return list.getChildAt(i);
        }
        return null;
    }

    /** The field timeline's prediction tile opens this screen; a planting saved there (RESULT_OK) starts the on-demand sync. */
    @Test
    public void aSavedPlantingStartsTheOnDemandSync() throws Exception {
        // WorkManager is started and the profile loaded before MainOpsActivity is built;
        // enterprise 1001 is saved again after loadProfile.
        AppHost.startWorkManager();
        AppHost.loadProfile();
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        Fbn.getSessionManager().setSyncStatus(SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN);
        mMain = Robolectric.buildActivity(MainOpsActivity.class, new Intent(Fbn.getInstance(), MainOpsActivity.class)).setup();
        MainOpsActivity main = mMain.get();
        Bundle field = new Bundle();
        field.putString("EXTRA_FIELD_ID", "3002");
        // Opens the operations timeline for field 3002 from the main screen.
        NavigationUtils.INSTANCE.navigateToOperationByFieldScreen(main, field);
        AppHost.waitFor(200, () -> ypTile(main) != null);
        ypTile(main).performClick();
        // Passes over what the main screen asked for at its start (the notification permission).
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        // The assignment inside the condition keeps the last intent polled. Polling continues
        // until an intent names a component, and that component must be YPActionActivity.
        AppHost.waitFor(100, () -> (opened[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && opened[0].intent.getComponent() != null);
        assertEquals(YPActionActivity.class.getName(), opened[0].intent.getComponent().getClassName());
        WorkManager work = WorkManager.getInstance(Fbn.getInstance());
        // WorkManager outlives a test: a sync queued before would keep this one out (KEEP).
        work.cancelUniqueWork("GENERAL_SYNC_REQUEST").getResult().get();
        // pruneWork drops finished work records, so the empty check below finds nothing left over
        // from the cancelled sync.
        work.pruneWork().getResult().get();
        assertTrue(work.getWorkInfosForUniqueWork("GENERAL_SYNC_REQUEST").get().isEmpty());

        // RESULT_OK with no data is delivered to the main screen against the tile's intent;
        // exactly one GENERAL_SYNC_REQUEST must then be queued.
        shadowOf(main).receiveResult(opened[0].intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, work.getWorkInfosForUniqueWork("GENERAL_SYNC_REQUEST").get().size());
    }
}
