package com.obvolia.ops.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.chemicals.ProductSuggestionEntity;
import com.obvolia.ops.presenter.interactor.GetSyncedFieldsUseCase;
import com.obvolia.ops.data.model.application.NoteAppMixRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.repository.applications.ApplicationRepository;
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.server.StandInServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvolia.ops.view.fragments.applications.CreateAppFirstStepFragment;
import com.obvolia.ops.view.fragments.notes.CreateNoteSecondStepFragment;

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
import org.robolectric.shadows.ShadowAlertDialog;

import toothpick.Toothpick;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A product mix built on CreateApplicationActivity, saved locally and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class CreateApplicationJobTest {

    private String mUrl;
    /**
     * Set only by the duplicate test; it stays null elsewhere, which is why teardown checks it.
     */
    private ActivityController<CreateNoteActivity> mRecord;
    private ActivityController<CreateApplicationActivity> mMix;

    @Before
    public void signIn() throws Exception {
        mUrl = AppHost.start();
        AppHost.signIn(mUrl);
        // Later lookups use this enterprise, such as reading field 3001 under 1001 in
        // saveRecordWithMix.
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        // The field list sync the app runs before a record (and its mix) can be made on a field.
        Toothpick.openScope(Fbn.getInstance()).getInstance(GetSyncedFieldsUseCase.class)
                .buildUseCaseObservable("1001").subscribeOn(Schedulers.io()).blockingLast();
    }

    @After
    public void stopServer() {
        if (mRecord != null) {
            mRecord.pause().stop().destroy();
        }
        if (mMix != null) {
            mMix.pause().stop().destroy();
        }
        AppHost.stop();
    }


    private CreateApplicationActivity launch() throws InterruptedException {
        // The extras CreateNoteActivity.goToCreateApplication hands NavigationUtils.navigateToCreateApplicationActivity.
        Bundle bundle = new Bundle();
        // Not isolated mode. The area is passed back in the result intent, and the test checks it
        // there.
        bundle.putBoolean("EXTRAS_ISOLATED_MODE", false);
        bundle.putString("EXTRA_FIELD_ID", "3001");
        bundle.putString("content", "Top-dress");
        bundle.putDouble("EXTRAS_AREA", 80.2);
        Intent intent = new Intent(Fbn.getInstance(), CreateApplicationActivity.class).putExtras(bundle);
        mMix = Robolectric.buildActivity(CreateApplicationActivity.class, intent).setup();
        CreateApplicationActivity activity = mMix.get();
        // Waits until the first step's product list has an adapter, because rows cannot be added
        // before it is set.
        AppHost.waitFor(100, () -> recycler(activity) != null && recycler(activity).getAdapter() != null);
        return activity;
    }

    private static RecyclerView recycler(CreateApplicationActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static EditText addProduct(CreateApplicationActivity activity, String name, String rate) throws InterruptedException {
        return addProduct(activity, 0, name, rate);
    }

    /** Adds a product row, picks the named chemical from the suggestions of row {@code position} and types a rate. */
    private static EditText addProduct(CreateApplicationActivity activity, int position, String name, String rate) throws InterruptedException {
        RecyclerView list = recycler(activity);
        // RecyclerView is measured and laid out by hand; otherwise the layout manager creates no
        // row views and findViewByPosition returns nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        activity.findViewById(R.id.add_product_button).performClick();
        // The condition never holds, so this waits out its whole limit while the new row is added.
        AppHost.waitFor(10, () -> false);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        AutoCompleteTextView product = row.findViewById(R.id.product_name_edit);
        // A throwaway ListView holds the suggestion adapter, so items can be searched and the
        // click listener receives an AdapterView, as it would from the dropdown.
        ListView suggestions = new ListView(activity);
        suggestions.setAdapter((ListAdapter) product.getAdapter());
        int pos = -1;
        // Finds the chemical suggestion with the matching name, and the last match wins. If none
        // matches, pos stays -1 and that is what gets clicked.
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (suggestions.getItemAtPosition(i) instanceof ProductSuggestionEntity
                    && ((ProductSuggestionEntity) suggestions.getItemAtPosition(i)).isChemical()
                    && name.equals(((ProductSuggestionEntity) suggestions.getItemAtPosition(i)).getChemical().getName())) pos = i;
        }
        // The item-click listener is called directly in place of tapping the popup, which is not
        // shown here.
        product.getOnItemClickListener().onItemClick(suggestions, row, pos, pos);
        shadowOf(getMainLooper()).idle();
        // Laid out again because choosing a chemical rebinds the row before its rate field is
        // looked up.
        list.layout(0, 0, 1000, 2000);
        EditText quantity = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.quantity_edit);
        // The rate is taken and checked when the field loses focus. Typing 20000 and then clearing
        // focus is how the test sees it turned into 10000.0.
        quantity.requestFocus();
        quantity.setText(rate);
        quantity.clearFocus();
        return quantity;
    }

    /** Builds a mix of one product and saves it as the record screen's "add application" does. */
    private CreateApplicationActivity saveMix() throws Exception {
        CreateApplicationActivity activity = launch();
        ((EditText) activity.findViewById(R.id.application_name_edit)).setText("Burndown mix");
        addProduct(activity, "Glyphosate 540", "1.5");
        // The first next moves to the second step. There, quantity_edit is the mix's total rate:
        // 12 is saved as a target rate of 12.0.
        shadowOf(activity).clickMenuItem(R.id.show_next);
        shadowOf(getMainLooper()).idle();
        EditText total = activity.findViewById(R.id.quantity_edit);
        total.setText("12");
        ((EditText) activity.findViewById(R.id.notes_edit)).setText("Windy");
        // The second next saves the mix and finishes the activity with the result, and the test
        // waits for the finish.
        shadowOf(activity).clickMenuItem(R.id.show_next);
        AppHost.waitFor(100, activity::isFinishing);
        return activity;
    }

    /** An unsynced record on field 3001 that uses the mix, as CreateNoteActivity saves it. */
    private static void saveRecordWithMix(int mixId) {
        // A record on field 3001 with status Added, so the upload step treats it as unsynced and
        // uploads the mix it points to.
        ObservationModelRoom note = new ObservationModelRoom();
        note.setId("-7");
        note.setEnterpriseId(1001);
        note.setFieldId("3001");
        // The field row is read on the io scheduler and attached to the record as a stored record
        // would carry it.
        note.setField(Single.fromCallable(() -> Fbn.getAppDatabase().fieldDao().getFieldById("1001", "3001"))
                .subscribeOn(Schedulers.io()).blockingGet());
        NoteAppMixRoom mixOnNote = new NoteAppMixRoom();
        mixOnNote.setApplicationMixId(mixId);
        mixOnNote.setArea(80.2);
        note.setApplication(mixOnNote);
        // The sync status is stored as the enum's ordinal.
        note.setSyncStatus(SyncObject.Added.ordinal());
        Completable.fromAction(() -> Fbn.getAppDatabase().observationsDao().saveNote(note)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static ApplicationMix localMix(int id) {
        // If the DAO returns null, the Maybe completes empty and blockingGet returns null; this is
        // how the upload test shows the local row is gone.
        return Maybe.fromCallable(() -> Fbn.getAppDatabase().applicationMixDao().getApplicationMixById(id))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void savesANewMixWithANegativeId() throws Exception {
        CreateApplicationActivity activity = saveMix();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        int id = result.getIntExtra("EXTRAS_APPLICATION_MIX_ID", 0);
        // A new mix is saved locally under a negative id until the upload gives it the server's
        // id.
        assertTrue(id < 0);
        assertEquals(80.2, result.getDoubleExtra("EXTRAS_AREA", 0), 0);
        // The notes typed on the second step come back as the result's content, not the
        // "Top-dress" passed in.
        assertEquals("Windy", result.getStringExtra("content"));
        ApplicationMix saved = localMix(id);
        assertEquals("Burndown mix", saved.getName());
        assertEquals(12.0, saved.getTargetRate(), 0);
        assertEquals(1, saved.getComponents().size());
        // The chemical id stored for the picked Glyphosate 540 component.
        assertEquals(803, (int) saved.getComponents().get(0).getChemicalId());
        // A small tolerance, because the rate was typed as text and stored as a double.
        assertEquals(1.5, saved.getComponents().get(0).getRate(), 0.0001);
    }

    @Test
    public void choosingDrySavesADryMix() throws Exception {
        CreateApplicationActivity activity = launch();
        // The state is switched to dry before any product is added, so the product is added to a
        // dry mix from the start.
        activity.findViewById(R.id.button_dry_state).performClick();
        // A fixed wait, since the condition never holds, for the state change to take effect.
        AppHost.waitFor(20, () -> false);
        ((EditText) activity.findViewById(R.id.application_name_edit)).setText("Spring urea");
        addProduct(activity, "Urea 46-0-0", "100");
        shadowOf(activity).clickMenuItem(R.id.show_next);
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.quantity_edit)).setText("100");
        shadowOf(activity).clickMenuItem(R.id.show_next);
        AppHost.waitFor(100, activity::isFinishing);

        assertEquals("dry", localMix(shadowOf(activity).getResultIntent().getIntExtra("EXTRAS_APPLICATION_MIX_ID", 0)).getPhysicalState());
    }

    /** ApplicationConstants' bounds: a rate above them is brought back to the maximum; a missing rate stops the step. */
    @Test
    public void aRateOutsideTheBoundsIsRefused() throws Exception {
        CreateApplicationActivity activity = launch();
        ((EditText) activity.findViewById(R.id.application_name_edit)).setText("Burndown mix");
        // 20000 is above the largest allowed rate and is brought down to it once the field loses
        // focus.
        EditText rate = addProduct(activity, "Glyphosate 540", "20000");
        assertEquals("10000.0", rate.getText().toString());

        rate.requestFocus();
        // With the rate cleared, pressing next must stop at the first step with an alert instead
        // of going on.
        rate.setText("");
        rate.clearFocus();
        shadowOf(activity).clickMenuItem(R.id.show_next);
        shadowOf(getMainLooper()).idle();

        assertEquals(activity.getString(R.string.error_complete_chemical_rate),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The first-step fragment still holds main_holder, so the step did not advance.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_holder) instanceof CreateAppFirstStepFragment);
    }

    /** Switching to dry with a liquid and a dry product: the liquid one stays until the wrong-mix dialog is answered. */
    @Test
    public void aStateSwitchAsksBeforeDroppingTheProductThatNoLongerFits() throws Exception {
        CreateApplicationActivity activity = launch();
        // Two rows, a liquid product at position 0 and a dry one at 1, so switching to dry leaves
        // only the first one out of place.
        addProduct(activity, 0, "Glyphosate 540", "1");
        addProduct(activity, 1, "Urea 46-0-0", "100");
        activity.findViewById(R.id.button_dry_state).performClick();
        AppHost.waitFor(40, () -> false);

        assertEquals(activity.getString(R.string.wrong_mix_state_dry_liquid),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The liquid product is still the first component, because the dialog has not been
        // answered yet.
        assertEquals(803, activity.getApplicationMix().getComponents().get(0).getChemicalId());
    }

    /** A dry product in a liquid mix measured in tons is given per acre alone. */
    @Test
    public void aQuantityUnitWithOtherAreaUnitsShowsAndStoresThem() throws Exception {
        // The profile is loaded before launch, ahead of the unit choices checked below.
        AppHost.loadProfile();
        CreateApplicationActivity activity = launch();
        addProduct(activity, "Urea 46-0-0", "2");
        AppHost.waitFor(10, () -> false);
        recycler(activity).layout(0, 0, 1000, 2000);
        View row = recycler(activity).getLayoutManager().findViewByPosition(0);
        Spinner quantity = row.findViewById(R.id.quantity_unit_spinner);
        // The quantity unit list has "tons" at index 2. Position 3 is passed to the listener
        // directly, as a spinner selection would deliver it.
        assertEquals("tons", quantity.getAdapter().getItem(2));
        quantity.getOnItemSelectedListener().onItemSelected(quantity, null, 3, 3);

        Spinner area = row.findViewById(R.id.area_unit_spinner);
        // With that quantity unit, the area unit list has only two entries.
        assertEquals(2, area.getAdapter().getCount());
        // The component's area unit is stored as "acre".
        assertEquals("acre", activity.getApplicationMix().getComponents().get(0).getToUnit());
    }

    /** A Canadian gas mix takes the Canadian default product, also when the form is shown again. */
    @Test
    public void aCanadianGasMixKeepsTheCanadianDefaultProduct() throws Exception {
        // Two gas chemicals are added to the served list, a plain one and a Canadian one. Gson
        // reads these single-quoted strings leniently.
        for (String chemical : new String[]{"{'_countries': [1, 2], 'id': 13091, 'name': 'NH3', 'physical_state': 'gas', 'type': 'fertilizer', 'deleted': false}",
                "{'_countries': [1, 2], 'id': 14561, 'name': 'NH3 (Canada)', 'physical_state': 'gas', 'type': 'fertilizer', 'deleted': false}"}) {
            StandInServer.data().getAsJsonArray("chemicals").add(JsonParser.parseString(chemical));
        }
        ChemicalsRepository chemicals = Toothpick.openScope(Fbn.getInstance()).getInstance(ChemicalsRepository.class);
        // The chemicals are fetched into local storage before launch, so the form can offer the
        // new gas products.
        Completable.fromAction(() -> chemicals.getChemicals("1001")).subscribeOn(Schedulers.io()).blockingAwait();
        // The Canadian flag makes the gas default resolve to the Canadian product.
        Fbn.getSessionManager().setCanadianStatus(true);
        CreateApplicationActivity activity = launch();
        activity.findViewById(R.id.button_gas_state).performClick();
        AppHost.waitFor(40, () -> false);
        assertEquals(14561, activity.getApplicationMix().getComponents().get(0).getChemicalId());

        // The activity is stopped and restarted so the form is shown again. The default must not
        // fall back to the plain product.
        mMix.pause().stop().restart().start().resume();
        AppHost.waitFor(40, () -> false);
        assertEquals(14561, activity.getApplicationMix().getComponents().get(0).getChemicalId());
    }

    /** The sync uploads the mix of an unsynced record (PUT immutable) and moves it to the server's id. */
    @Test
    public void uploadGivesTheMixTheServersId() throws Exception {
        // The negative local id of a freshly saved mix, which the upload should replace.
        int localId = shadowOf(saveMix()).getResultIntent().getIntExtra("EXTRAS_APPLICATION_MIX_ID", 0);
        saveRecordWithMix(localId);

        ApplicationRepository repository = Toothpick.openScope(Fbn.getInstance()).getInstance(ApplicationRepository.class);
        // The upload runs on the io scheduler, and idling afterwards delivers anything it posted
        // to the main thread, such as the broadcast checked below.
        Completable.fromAction(repository::uploadApplicationMixes).subscribeOn(Schedulers.io()).blockingAwait();
        shadowOf(getMainLooper()).idle();

        JsonObject mixes = StandInServer.data().getAsJsonObject("application_mixes");
        String newId = null;
        // The server assigns the new id, so the uploaded mix is found by its name among the stored
        // mixes.
        for (String id : mixes.keySet()) {
            if ("Burndown mix".equals(mixes.getAsJsonObject(id).get("name").getAsString())) newId = id;
        }
        // The uploaded component refers to the same chemical id that was saved locally.
        assertEquals(803, mixes.getAsJsonObject(newId).getAsJsonArray("components").get(0).getAsJsonObject()
                .getAsJsonObject("chemical").get("id").getAsInt());
        // The row under the local id is gone, and the row under the server's id is marked
        // Synchronized.
        assertNull(localMix(localId));
        assertEquals(SyncObject.Synchronized.ordinal(), localMix(Integer.parseInt(newId)).getSyncState());
        Intent updated = null;
        // The last applications-updated broadcast is kept. Its mapping goes from the local id,
        // written as a string, to the server's id.
        for (Intent sent : shadowOf(Fbn.getInstance()).getBroadcastIntents()) {
            if ("ACTION_APPLICATIONS_UPDATED".equals(sent.getAction())) updated = sent;
        }
        assertEquals(newId, ((Map<?, ?>) updated.getSerializableExtra("EXTRA_UPLOADED_NOTES_IDS_MAPPING")).get(String.valueOf(localId)));
    }

    /** The record's Application tag lists the mixes used on records; picking one saves a copy under a new negative id. */
    @Test
    public void duplicatesARecentlyUsedMix() throws Exception {
        int usedId = shadowOf(saveMix()).getResultIntent().getIntExtra("EXTRAS_APPLICATION_MIX_ID", 0);
        saveRecordWithMix(usedId);
        // The record screen for field 3001 is opened after the record that uses the mix has been
        // saved, so the mix is among the recently used ones.
        mRecord = Robolectric.buildActivity(CreateNoteActivity.class,
                new Intent(Fbn.getInstance(), CreateNoteActivity.class).putExtra("EXTRA_FIELD_ID", "3001")).setup();
        CreateNoteActivity record = mRecord.get();
        shadowOf(getMainLooper()).idle();
        ViewGroup tags = record.findViewById(R.id.tagHolder);
        // Clicks the tag whose text is "Application", which opens the list of mixes used on
        // records.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if ("Application".contentEquals(((TextView) tags.getChildAt(i)).getText())) tags.getChildAt(i).performClick();
        }
        AppHost.waitFor(100, () -> record.findViewById(R.id.recycler) != null
                && ((RecyclerView) record.findViewById(R.id.recycler)).getAdapter().getItemCount() > 0);
        RecyclerView list = record.findViewById(R.id.recycler);
        // Laid out by hand so the first item exists as a view that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // Waits for the second step and for a mix whose id differs from the used one, which shows
        // that a copy was made instead of reusing the original.
        AppHost.waitFor(100, () -> record.getSupportFragmentManager().findFragmentById(R.id.main_holder) instanceof CreateNoteSecondStepFragment
                && record.getApplicationMix() != null && record.getApplicationMix().getId() != usedId);

        ApplicationMix copy = record.getApplicationMix();
        assertTrue(copy.getId() < 0 && copy.getId() != usedId);
        // The copy keeps the id of the mix it was made from and keeps its name.
        assertEquals(usedId, (int) localMix(copy.getId()).getDerivedFromApplicationMixId());
        assertEquals("Burndown mix", localMix(copy.getId()).getName());
    }
}
