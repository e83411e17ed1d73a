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
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.SyncAdapterStatus;
import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.presenter.interactor.GetSyncedFieldsUseCase;
import com.obvolia.ops.server.StandInServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Maybe;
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

import java.net.HttpURLConnection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: a custom fertilizer made from a product row's "create product", saved to the server or, offline, by the sync. */
@RunWith(RobolectricTestRunner.class)
public class CreateFertilizerJobTest {

    private String mUrl;
    private ActivityController<MainOpsActivity> mMain;

    @Before
    public void signIn() throws Exception {
        mUrl = AppHost.start();
        HttpURLConnection login = AppHost.serverLogin(mUrl);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        // The field list sync the app runs before a record (and its mix) can be made on a field.
        Toothpick.openScope(Fbn.getInstance()).getInstance(GetSyncedFieldsUseCase.class)
                .buildUseCaseObservable("1001").subscribeOn(Schedulers.io()).blockingLast();
    }

    @After
    public void stopServer() {
        if (mMain != null) {
            mMain.pause().stop().destroy();
        }
        AppHost.stop();
    }


    /** Goes offline: the app reads no network transport. */
    private static NetworkCapabilities goOffline() {
        ConnectivityManager network = (ConnectivityManager) Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = network.getNetworkCapabilities(network.getActiveNetwork());
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        return online;
    }

    private static void goOnline(NetworkCapabilities online) {
        ConnectivityManager network = (ConnectivityManager) Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
    }

    /** Fills both screens of a new dry fertilizer and saves it; the activity is finished with its result. */
    private static CreateFertilizerActivity saveFertilizer(String name) throws Exception {
        // The extras ProductsAdapter's "create product" hands NavigationUtils.navigateToFertilizerActivity.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ADAPTER_POSITION", 0);
        bundle.putString("EXTRAS_MIX_STATE", "dry");
        Intent intent = new Intent(Fbn.getInstance(), CreateFertilizerActivity.class).putExtras(bundle);
        ActivityController<CreateFertilizerActivity> controller = Robolectric.buildActivity(CreateFertilizerActivity.class, intent).setup();
        CreateFertilizerActivity activity = controller.get();
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.chemical_name)).setText(name);
        ((RadioButton) activity.findViewById(R.id.button_dry_state)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.show_next);
        shadowOf(getMainLooper()).idle();
        ViewGroup nutrients = activity.findViewById(R.id.analysis_nutrients_list_container);
        ((EditText) nutrients.getChildAt(0).findViewById(R.id.nutrient_value)).setText("20");
        shadowOf(activity).clickMenuItem(R.id.show_next);
        AppHost.waitFor(100, activity::isFinishing);
        controller.pause().stop().destroy();
        return activity;
    }

    private static JsonObject serverChemical(String name) {
        for (JsonElement chemical : StandInServer.data().getAsJsonArray("chemicals")) {
            if (name.equals(chemical.getAsJsonObject().get("name").getAsString())) return chemical.getAsJsonObject();
        }
        return null;
    }

    private static ChemicalEntity localChemical(int id) {
        return Maybe.fromCallable(() -> Fbn.getAppDatabase().chemicalsDao().getChemical("1001", id))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void syncFertilizers() {
        ChemicalsRepository repository = Toothpick.openScope(Fbn.getInstance()).getInstance(ChemicalsRepository.class);
        Completable.fromAction(repository::uploadAllFertilizer).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void savesACustomFertilizerToTheServer() throws Exception {
        CreateFertilizerActivity activity = saveFertilizer("Farm blend 20-10-10");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int id = shadowOf(activity).getResultIntent().getIntExtra("EXTRA_FERTILIZER_ID", 0);
        JsonObject saved = serverChemical("Farm blend 20-10-10");
        assertEquals(id, saved.get("id").getAsInt());
        assertEquals("fertilizer", saved.get("type").getAsString());
    }

    /** Offline the fertilizer waits in the database under a local id; the sync uploads it and moves it to the server's id. */
    @Test
    public void offlineTheFertilizerWaitsForTheSync() throws Exception {
        NetworkCapabilities online = goOffline();
        int localId = shadowOf(saveFertilizer("Farm blend 20-10-10")).getResultIntent().getIntExtra("EXTRA_FERTILIZER_ID", 0);
        assertTrue(localId < 0);
        assertEquals("Farm blend 20-10-10", localChemical(localId).getName());
        assertNull(serverChemical("Farm blend 20-10-10"));

        goOnline(online);
        syncFertilizers();
        int serverId = serverChemical("Farm blend 20-10-10").get("id").getAsInt();
        assertNull(localChemical(localId));
        assertEquals("Farm blend 20-10-10", localChemical(serverId).getName());
    }

    /** A name the server already has, met by the sync while the main screen is in front, offers to edit that fertilizer. */
    @Test
    public void aNameTheServerHasOffersToEditTheFertilizer() throws Exception {
        NetworkCapabilities online = goOffline();
        int localId = shadowOf(saveFertilizer("Urea 46-0-0")).getResultIntent().getIntExtra("EXTRA_FERTILIZER_ID", 0);
        goOnline(online);
        Toothpick.openScope(Fbn.getInstance()).getInstance(UserRepository.class)
                .getUserProfileAsync().subscribeOn(Schedulers.io()).blockingFirst();
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        Fbn.getSessionManager().setSyncStatus(SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN);
        mMain = Robolectric.buildActivity(MainOpsActivity.class, new Intent(Fbn.getInstance(), MainOpsActivity.class)).setup();
        MainOpsActivity main = mMain.get();

        syncFertilizers();
        AppHost.waitFor(100, () -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        assertEquals(main.getString(R.string.error_fertilizer, "Urea 46-0-0"), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateFertilizerActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(localId, edit.getIntExtra("EXTRA_FERTILIZER_ID", 0));
    }
}
