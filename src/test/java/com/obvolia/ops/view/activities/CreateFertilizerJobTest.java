/*
 * Robolectric tests that drive the fertilizer-creation screen end to end against AppHost's server.
 * Each test starts the server, signs in, makes enterprise 1001 current and syncs its fields. Most
 * tests then fill CreateFertilizerActivity's two screens through saveFertilizer and compare the
 * result intent with StandInServer's chemicals and the Room chemicals table. The offline cases
 * wrap the save in goOffline and goOnline, then call ChemicalsRepository.uploadAllFertilizer
 * directly so the local row moves to the server's id. The nutrient-limit and eight-hour
 * chemicals-cache tests keep their screens in the controller fields, which stopServer tears down
 * before the server stops.
 */
package com.obvolia.ops.view.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.constants.SyncConstants;
import com.obvolia.ops.data.model.SyncAdapterStatus;
import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.presenter.interactor.GetSyncedFieldsUseCase;
import com.obvolia.ops.server.StandInServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import toothpick.Toothpick;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A custom fertilizer made from a product row's "create product", saved to the server or, offline, by the sync. */
@RunWith(RobolectricTestRunner.class)
public class CreateFertilizerJobTest {

    /**
     * Base URL answered by AppHost.start; signIn needs it, so the server has to be started first.
     */
    private String mUrl;
    /**
     * Controllers are kept in fields only so stopServer can close whatever a test left open; each
     * stays null in tests that never open that screen.
     */
    private ActivityController<MainOpsActivity> mMain;
    private ActivityController<CreateApplicationActivity> mMix;
    private ActivityController<CreateFertilizerActivity> mFertilizer;

    @Before
    public void signIn() throws Exception {
        mUrl = AppHost.start();
        AppHost.signIn(mUrl);
        // Enterprise 1001 has to be current before the field sync below, and localChemical and
        // storedChemical read the same enterprise.
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        // The field list sync the app runs before a record (and its mix) can be made on a field.
        Toothpick.openScope(Fbn.getInstance()).getInstance(GetSyncedFieldsUseCase.class)
                .buildUseCaseObservable("1001").subscribeOn(Schedulers.io()).blockingLast();
    }

    /**
     * Screens are paused, stopped and destroyed before AppHost.stop, so none of them is still
     * running once the server goes.
     */
    @After
    public void stopServer() {
        if (mMain != null) {
            mMain.pause().stop().destroy();
        }
        if (mMix != null) {
            mMix.pause().stop().destroy();
        }
        if (mFertilizer != null) {
            mFertilizer.pause().stop().destroy();
        }
        AppHost.stop();
    }


    /** Goes offline: the app reads no network transport. */
    private static NetworkCapabilities goOffline() {
        ConnectivityManager network = (ConnectivityManager) Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Read before the overwrite, so goOnline can put back exactly the capabilities the device
        // had.
        NetworkCapabilities online = network.getNetworkCapabilities(network.getActiveNetwork());
        // A fresh ShadowNetworkCapabilities instance carries no transports, and the app takes that
        // as having no connection.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        return online;
    }

    /**
     * Needs the value goOffline returned, and sets it on the same active network.
     */
    private static void goOnline(NetworkCapabilities online) {
        ConnectivityManager network = (ConnectivityManager) Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
    }

    /** Fills both screens of a new dry fertilizer and saves it; the activity is finished with its result. */
    private static CreateFertilizerActivity saveFertilizer(String name) throws Exception {
        // The extras ProductsAdapter's "create product" hands NavigationUtils.navigateToFertilizerActivity.
        Bundle bundle = new Bundle();
        // These are the same two extras the mix screen's first row sends, so this overload behaves
        // as if it had been opened from that row.
        bundle.putInt("EXTRA_ADAPTER_POSITION", 0);
        bundle.putString("EXTRAS_MIX_STATE", "dry");
        return saveFertilizer(new Intent(Fbn.getInstance(), CreateFertilizerActivity.class).putExtras(bundle), name);
    }

    /**
     * Drives both screens: it enters the name and dry state, goes to the nutrient screen, sets the
     * first nutrient to 20 and saves with the second show_next. The controller is destroyed before
     * returning, and callers only read the shadow's result code and result intent afterwards.
     */
    private static CreateFertilizerActivity saveFertilizer(Intent intent, String name) throws Exception {
        ActivityController<CreateFertilizerActivity> controller = Robolectric.buildActivity(CreateFertilizerActivity.class, intent).setup();
        CreateFertilizerActivity activity = controller.get();
        // Runs the work posted during setup so the first screen's views are ready before they are
        // written to.
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.chemical_name)).setText(name);
        ((RadioButton) activity.findViewById(R.id.button_dry_state)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.show_next);
        // The nutrient rows of the second screen are only added once the main looper has run, and
        // getChildAt(0) needs them.
        shadowOf(getMainLooper()).idle();
        ViewGroup nutrients = activity.findViewById(R.id.analysis_nutrients_list_container);
        ((EditText) nutrients.getChildAt(0).findViewById(R.id.nutrient_value)).setText("20");
        shadowOf(activity).clickMenuItem(R.id.show_next);
        // Saving does not finish the activity at once, so the test polls isFinishing; the result
        // has been set by the time it turns true.
        AppHost.waitFor(100, activity::isFinishing);
        controller.pause().stop().destroy();
        return activity;
    }

    /**
     * Scans StandInServer's chemicals array for an exact name match and answers null when there is
     * none; the offline test relies on that null.
     */
    private static JsonObject serverChemical(String name) {
        for (JsonElement chemical : StandInServer.data().getAsJsonArray("chemicals")) {
            if (name.equals(chemical.getAsJsonObject().get("name").getAsString())) return chemical.getAsJsonObject();
        }
        return null;
    }

    /**
     * Maybe.fromCallable completes empty when the DAO returns null, so blockingGet answers null
     * for an id that is no longer stored.
     */
    private static ChemicalEntity localChemical(int id) {
        return Maybe.fromCallable(() -> Fbn.getAppDatabase().chemicalsDao().getChemical("1001", id))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Runs the fertilizer upload at once on an io thread and blocks until it completes, rather
     * than waiting for a scheduled sync.
     */
    private static void syncFertilizers() {
        ChemicalsRepository repository = Toothpick.openScope(Fbn.getInstance()).getInstance(ChemicalsRepository.class);
        Completable.fromAction(repository::uploadAllFertilizer).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Started from a product row's "create product" on the mix screen; the saved fertilizer becomes that row's product. */
    @Test
    public void savesACustomFertilizerToTheServer() throws Exception {
        // Mix screen for field 3001, which the field sync in signIn has stored, with an area of
        // 80.2.
        mMix = Robolectric.buildActivity(CreateApplicationActivity.class, new Intent(Fbn.getInstance(), CreateApplicationActivity.class)
                .putExtra("EXTRA_FIELD_ID", "3001").putExtra("EXTRAS_AREA", 80.2)).setup();
        CreateApplicationActivity mix = mMix.get();
        // The list and its adapter appear only after the screen's asynchronous load, so the test
        // polls for both.
        AppHost.waitFor(100, () -> mix.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) mix.findViewById(R.id.recycler_view)).getAdapter() != null);
        RecyclerView list = mix.findViewById(R.id.recycler_view);
        // Robolectric does not lay out the RecyclerView by itself; without a measure and a
        // 1000×2000 layout, findViewByPosition answers null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Adds a product row; the list is laid out again below so that row exists as position 0.
        mix.findViewById(R.id.add_product_button).performClick();
        shadowOf(getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.create_product).performClick();
        // The create_product click starts the fertilizer screen for a result; this intent both
        // starts it here and later routes the result back.
        Intent started = shadowOf(mix).getNextStartedActivityForResult().intent;

        CreateFertilizerActivity activity = saveFertilizer(started, "Farm blend 20-10-10");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int id = shadowOf(activity).getResultIntent().getIntExtra("EXTRA_FERTILIZER_ID", 0);
        JsonObject saved = serverChemical("Farm blend 20-10-10");
        // The id in the result intent must equal the id the server gave the new chemical.
        assertEquals(id, saved.get("id").getAsInt());
        assertEquals("fertilizer", saved.get("type").getAsString());

        // Hands the fertilizer screen's result to the mix screen, as if it had come back from the
        // started activity.
        shadowOf(mix).receiveResult(started, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // The row is drawn again with the new product and the units for its state.
        AppHost.waitFor(100, () -> {
            // Every poll lays the list out again, because the row is rebound asynchronously and
            // only shows its new spinner adapter after a layout.
            list.layout(0, 0, 1000, 2000);
            return ((Spinner) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.quantity_unit_spinner)).getAdapter() != null;
        });
        // The first mix component now points at the new chemical, not only at its displayed name.
        assertEquals(id, mix.getApplicationMix().getComponents().get(0).getChemicalId());
        assertEquals("Farm blend 20-10-10", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.product_name_edit)).getText().toString());
        assertNotNull(((Spinner) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.quantity_unit_spinner)).getAdapter());
    }

    /** Offline the fertilizer waits in the database under a local id; the sync uploads it and moves it to the server's id. */
    @Test
    public void offlineTheFertilizerWaitsForTheSync() throws Exception {
        NetworkCapabilities online = goOffline();
        int localId = shadowOf(saveFertilizer("Farm blend 20-10-10")).getResultIntent().getIntExtra("EXTRA_FERTILIZER_ID", 0);
        // Saved offline, the fertilizer gets a negative local id; ids from the server are not
        // negative.
        assertTrue(localId < 0);
        assertEquals("Farm blend 20-10-10", localChemical(localId).getName());
        // Nothing reaches the server while the network reports no transport.
        assertNull(serverChemical("Farm blend 20-10-10"));

        goOnline(online);
        syncFertilizers();
        int serverId = serverChemical("Farm blend 20-10-10").get("id").getAsInt();
        // After the upload, no row is left under the local id; the same fertilizer is found under
        // the server's id instead.
        assertNull(localChemical(localId));
        assertEquals("Farm blend 20-10-10", localChemical(serverId).getName());
    }

    /** The sync moves the fertilizer within its own enterprise, even when another enterprise is current by then. */
    @Test
    public void aFertilizerSavedOfflineMovesToTheServersIdAfterAnEnterpriseSwitch() throws Exception {
        NetworkCapabilities online = goOffline();
        int localId = shadowOf(saveFertilizer("Farm blend 20-10-10")).getResultIntent().getIntExtra("EXTRA_FERTILIZER_ID", 0);
        goOnline(online);
        // Switches to 1002 only after going online and before the sync; localChemical still looks
        // in 1001, so the row has to be moved within the enterprise it was saved in.
        Fbn.getSessionManager().saveCurrentEnterpriseId("1002");
        syncFertilizers();
        assertNull(localChemical(localId));
        assertEquals("Farm blend 20-10-10", localChemical(serverChemical("Farm blend 20-10-10").get("id").getAsInt()).getName());
    }

    /** A name the server already has, met by the sync while the main screen is in front, offers to edit that fertilizer. */
    @Test
    public void aNameTheServerHasOffersToEditTheFertilizer() throws Exception {
        NetworkCapabilities online = goOffline();
        // "Urea 46-0-0" is a name the test expects the server to have already, so the upload meets
        // a duplicate.
        int localId = shadowOf(saveFertilizer("Urea 46-0-0")).getResultIntent().getIntExtra("EXTRA_FERTILIZER_ID", 0);
        goOnline(online);
        AppHost.loadProfile();
        // Enterprise 1001 is set again after loadProfile, so the main screen works on the
        // enterprise where the fertilizer was saved.
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        Fbn.getSessionManager().setSyncStatus(SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN);
        mMain = Robolectric.buildActivity(MainOpsActivity.class, new Intent(Fbn.getInstance(), MainOpsActivity.class)).setup();
        MainOpsActivity main = mMain.get();

        // The sync runs while MainOpsActivity is in front, and the duplicate is shown there as a
        // dialog fragment tagged "dialog".
        syncFertilizers();
        AppHost.waitFor(100, () -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        assertEquals(main.getString(R.string.error_fertilizer, "Urea 46-0-0"), shadowOf(dialog).getMessage().toString());
        // The positive button must open CreateFertilizerActivity on the local id of the fertilizer
        // that failed to upload.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateFertilizerActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(localId, edit.getIntExtra("EXTRA_FERTILIZER_ID", 0));
    }

    /** The first nutrient field of a new dry product's second screen; the screen is closed in stopServer. */
    private EditText firstNutrient(boolean manure) {
        // Unlike saveFertilizer, this opens with no adapter position and leaves the screen open on
        // the nutrient step.
        mFertilizer = Robolectric.buildActivity(CreateFertilizerActivity.class,
                new Intent(Fbn.getInstance(), CreateFertilizerActivity.class).putExtra("EXTRAS_MIX_STATE", "dry")).setup();
        CreateFertilizerActivity activity = mFertilizer.get();
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.chemical_name)).setText("Farm blend 20-10-10");
        ((RadioButton) activity.findViewById(R.id.button_dry_state)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.manure)).setChecked(manure);
        shadowOf(activity).clickMenuItem(R.id.show_next);
        shadowOf(getMainLooper()).idle();
        ViewGroup nutrients = activity.findViewById(R.id.analysis_nutrients_list_container);
        // Answers the first nutrient's value field; the controller stays in mFertilizer.
        return nutrients.getChildAt(0).findViewById(R.id.nutrient_value);
    }

    /** InputFilterNutrientValues: an edit giving no number or more than 100 (1000 for manure) is refused. */
    @Test
    public void aNutrientEditAboveTheMaximumIsRefused() throws Exception {
        EditText value = firstNutrient(false);
        value.setText("20");
        // "20" plus "0" would make 200, above the maximum of 100, so the edit is refused and the
        // text stays "20".
        value.append("0");
        assertEquals("20", value.getText().toString());
        // "20.5" is a number under 100, so it is kept.
        value.append(".5");
        assertEquals("20.5", value.getText().toString());
        // "20.5." is not a number, so it is refused.
        value.append(".");
        assertEquals("20.5", value.getText().toString());
        // Closed here because firstNutrient replaces mFertilizer, and only the second screen is
        // left for stopServer.
        mFertilizer.pause().stop().destroy();

        value = firstNutrient(true);
        // With manure checked the maximum is 1000, so 200 is accepted where it was refused above.
        value.setText("200");
        assertEquals("200", value.getText().toString());
        // "2000" is above 1000 and is refused.
        value.append("0");
        assertEquals("200", value.getText().toString());
    }

    /**
     * Lists the repository's chemicals for enterprise 1001 on an io thread and answers whether any
     * has exactly this name.
     */
    private static boolean storedChemical(String name) {
        ChemicalsRepository repository = Toothpick.openScope(Fbn.getInstance()).getInstance(ChemicalsRepository.class);
        for (ChemicalEntity chemical : Single.fromCallable(() -> repository.getChemicalsList("1001")).subscribeOn(Schedulers.io()).blockingGet()) {
            if (name.equals(chemical.getName())) return true;
        }
        return false;
    }

    /** The chemicals the mix screen fetched serve every opening for 8 h (the app's stored last-sync time), then are fetched again. */
    @Test
    public void chemicalsFromTheServerAreKeptEightHours() throws Exception {
        // Three last-sync ages: now, one minute (60000 ms) under eight hours, and one minute over
        // it.
        for (long age : new long[] {0, SyncConstants.EIGHT_HOURS - 60000, SyncConstants.EIGHT_HOURS + 60000}) {
            // The stored last-sync time is set before each opening, so the mix screen's opening
            // decides whether to fetch again.
            Fbn.getSessionManager().setChemicalsLastSync("1001", System.currentTimeMillis() - age);
            // Closes the previous mix screen before the next opening.
            if (mMix != null) mMix.pause().stop().destroy();
            mMix = Robolectric.buildActivity(CreateApplicationActivity.class,
                    new Intent(Fbn.getInstance(), CreateApplicationActivity.class).putExtra("EXTRA_FIELD_ID", "3001")).setup();
            AppHost.waitFor(100, () -> mMix.get().findViewById(R.id.recycler_view) != null
                    && ((RecyclerView) mMix.get().findViewById(R.id.recycler_view)).getAdapter() != null);
            // Potash is added on the server only after the first opening, so it can reach the
            // local list only through a later fetch.
            if (age == 0) StandInServer.data().getAsJsonArray("chemicals").add(JsonParser.parseString(
                    "{\"_countries\": [1, 2], \"id\": 899, \"name\": \"Potash 0-0-60\", \"physical_state\": \"dry\", \"type\": \"fertilizer\", \"deleted\": false}"));
            // Trace: at age 0 and at eight hours less a minute the stored list is used and Potash
            // is missing; at eight hours plus a minute the list is fetched again and Potash is
            // stored.
            assertEquals(age > SyncConstants.EIGHT_HOURS, storedChemical("Potash 0-0-60"));
        }
    }
}
