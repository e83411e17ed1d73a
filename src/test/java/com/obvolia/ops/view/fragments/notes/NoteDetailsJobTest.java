/*
 * Opens records from the timeline and checks NoteDetailsFragment under Robolectric. Before each
 * test, setup starts the local AppHost server and WorkManager and signs in a profile. openRow
 * reaches the timeline through the analyze navigation, waits for a row's text and for the refresh
 * to end, then taps the row's clickable ancestor and finds the details fragment by its tag. map
 * caches the current SupportMapFragment and its GoogleMap, and switches to a new map when another
 * map fragment appears, as after opening the field map. The tests check markers, overlays, photos,
 * editor intents, a permission dialog, and what the pin editor stores in Room and queues in
 * WorkManager.
 */
package com.obvolia.ops.view.fragments.notes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.SyncAdapterStatus;
import com.obvolia.ops.data.repository.cropplans.CropPlanRepository;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.sync.SyncWorkManagerRx;
import com.obvolia.ops.view.activities.CreateNoteActivity;
import com.obvolia.ops.view.activities.DropPinActivity;
import com.obvolia.ops.view.activities.MainOpsActivity;
import com.obvolia.ops.view.activities.PhotoFullscreenActivity;
import com.obvolia.ops.view.util.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import toothpick.Toothpick;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A timeline row opens the record's or the event's details, with its map. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailsJobTest {

    /**
     * The timeline screen's controller, set by openRow; null if no row was opened.
     */
    private ActivityController<MainOpsActivity> mController;
    /**
     * The note editor's controller, built only by the pin-move test.
     */
    private ActivityController<CreateNoteActivity> mEditor;
    /**
     * The SupportMapFragment that mMap belongs to; map compares it by identity.
     */
    private Fragment mMapFragment;
    private GoogleMap mMap;

    @Before
    public void signIn() throws Exception {
        String url = AppHost.start();
        // WorkManager is started before sign-in and the profile load, so work queued from then on
        // has a manager and the upload test can query it by tag.
        AppHost.startWorkManager();
        AppHost.signIn(url);
        AppHost.loadProfile();
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        // The crops list, which the sign-in sync stores before the timeline's events are shown.
        Toothpick.openScope(Fbn.getInstance()).getInstance(CropPlanRepository.class)
                .getAllCropsListAsync().subscribeOn(Schedulers.io()).blockingFirst();
        // Sets the session's sync status to in progress after login before any screen is built.
        Fbn.getSessionManager().setSyncStatus(SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN);
    }

    @After
    public void stopServer() {
        // The editor is destroyed first, then the timeline screen, then the server is stopped.
        if (mEditor != null) {
            mEditor.pause().stop().destroy();
        }
        if (mController != null) {
            mController.pause().stop().destroy();
        }
        AppHost.stop();
    }

    private NoteDetailsFragment openRow(String text) throws Exception {
        // Opens the row with no extra step before the tap.
        return openRow(text, () -> { });
    }

    /** Opens the timeline, runs {@code beforeTap} and taps the row that shows {@code text}; returns the details screen. */
    private NoteDetailsFragment openRow(String text, Runnable beforeTap) throws Exception {
        // A plain Activity serves only to start the navigation; its started intent is taken from
        // the shadow and used to build MainOpsActivity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtils.INSTANCE.navigateToAnalyze(home, new Bundle());
        mController = Robolectric.buildActivity(MainOpsActivity.class, shadowOf(home).getNextStartedActivity());
        MainOpsActivity activity = mController.setup().get();
        // The wait ends once a shown TextView contains the text, which means the timeline has
        // loaded.
        AppHost.waitFor(200, () -> find(activity.getWindow().getDecorView(), text) != null);
        View row = find(activity.getWindow().getDecorView(), text);
        // The text sits inside the row, so parents are climbed until one has a click listener,
        // taken as the row itself.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // A row opens nothing while the timeline refreshes.
        SwipeRefreshLayout swipe = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.swipe_containers);
        AppHost.waitFor(200, () -> !swipe.isRefreshing());
        // Runs after the timeline has settled but before the tap, so any change made here is what
        // the details screen reads when it opens.
        beforeTap.run();
        row.performClick();
        // The details fragment is added under the tag "FieldActivity"; the cast fails if some
        // other fragment holds that tag.
        AppHost.waitFor(20, () -> activity.getSupportFragmentManager().findFragmentByTag("FieldActivity") != null);
        return (NoteDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("FieldActivity");
    }

    /** The details screen's map, once its map fragment has handed it over. */
    private GoogleMap map(Fragment fragment) {
        // Only a SupportMapFragment not seen before triggers a request, so later polls that see
        // the same fragment ask only once.
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof SupportMapFragment && f != mMapFragment) {
                mMapFragment = f;
                // Clears the old map so callers wait for the new fragment's map instead of reading
                // the previous one.
                mMap = null;
                ((SupportMapFragment) f).getMapAsync(m -> mMap = m);
            }
        }
        // Null until the callback has run, which happens on the main looper.
        return mMap;
    }

    @Test
    public void noteRowShowsTheNoteWithItsPinAndEditOpensTheEditor() throws Exception {
        NoteDetailsFragment details = openRow("Tar spot on the lower leaves along the east edge");
        // Waits until the note's pin marker is drawn.
        AppHost.waitFor(200, () -> map(details) != null && !map(details).getMarkers().isEmpty());
        String screen = AppHost.describe(details.requireActivity());
        assertTrue(screen, screen.contains("fragment: NoteDetailsFragment"));
        assertTrue(screen, screen.contains("North Quarter"));
        assertEquals(1, map(details).getMarkers().size());
        // The single marker is the note's pin, compared within 1e-6.
        assertEquals(41.6031, map(details).getMarkers().get(0).getPosition().latitude, 1e-6);

        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        Intent[] edit = new Intent[1];
        // The slot lets the lambda hand out the intent; startedEditor returns null until one is
        // queued, which keeps the wait polling.
        AppHost.waitFor(100, () -> (edit[0] = startedEditor(details.requireActivity())) != null);
        assertTrue(edit[0].getBooleanExtra("edit_mode", false));
        assertEquals("5001", edit[0].getStringExtra("observation_id"));

        // The note has a pin: the map's button moves it, in the editor's pin mode.
        details.requireView().findViewById(R.id.map_pin_overlay_button).performClick();
        AppHost.waitFor(100, () -> (edit[0] = startedEditor(details.requireActivity())) != null);
        // The pin button starts the editor for note 5001 in pin mode, marked by the add_pin extra.
        assertTrue(edit[0].getBooleanExtra("add_pin", false));
        assertEquals("5001", edit[0].getStringExtra("observation_id"));
    }

    @Test
    public void aMovedPinIsSavedOnTheNoteAndQueuedForUpload() throws Exception {
        NoteDetailsFragment details = openRow("Tar spot on the lower leaves along the east edge");
        AppHost.waitFor(200, () -> map(details) != null && !map(details).getMarkers().isEmpty());
        details.requireView().findViewById(R.id.map_pin_overlay_button).performClick();
        Intent[] editor = new Intent[1];
        AppHost.waitFor(100, () -> (editor[0] = startedEditor(details.requireActivity())) != null);
        // Built from the pin-mode intent, so the editor begins at its drop-pin step.
        mEditor = Robolectric.buildActivity(CreateNoteActivity.class, editor[0]).setup();
        CreateNoteActivity pinEditor = mEditor.get();

        // The editor opens the drop-pin screen on the note's pin; its OK hands back the new point.
        ShadowActivity.IntentForResult[] dropPin = new ShadowActivity.IntentForResult[1];
        // Each poll takes one for-result intent off the queue; an entry without a component is
        // consumed and the next poll reads the following one.
        AppHost.waitFor(100, () -> (dropPin[0] = shadowOf(pinEditor).getNextStartedActivityForResult()) != null
                && dropPin[0].intent.getComponent() != null);
        assertEquals(DropPinActivity.class.getName(), dropPin[0].intent.getComponent().getClassName());
        // The new point comes back as the drop-pin reply, with latitude and longitude as separate
        // extras.
        shadowOf(pinEditor).receiveResult(dropPin[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_LATITUDE", 41.6055).putExtra("EXTRA_LONGITUDE", -93.6077));
        // The second step opens with the point and loads the note's field from Room.
        AppHost.waitFor(100, () -> false);
        // The check item saves the note; the wait then ends once the editor is finishing.
        shadowOf(pinEditor).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, pinEditor::isFinishing);

        // Reads field 3001's notes off the main thread and picks note 5001; get throws if that
        // note is missing.
        ObservationModelRoom note = Single.fromCallable(() -> Fbn.getAppDatabase().observationsDao().getNotesByField("3001"))
                .subscribeOn(Schedulers.io()).blockingGet().stream().filter(n -> "5001".equals(n.getId())).findFirst().get();
        // Coordinates are stored longitude first: the extras 41.6055 and -93.6077 come back as the
        // list -93.6077, 41.6055.
        assertEquals(Arrays.asList(-93.6077, 41.6055), note.getPinCoordinates().getCoordinates());
        // After the save, at least one work item carries the sync upload tag.
        assertFalse(WorkManager.getInstance(Fbn.getInstance()).getWorkInfosByTag(SyncWorkManagerRx.SYNC_UPLOAD_WORKER_TAG).get().isEmpty());
    }

    @Test
    public void editOnAFieldWithoutWritePermissionShowsTheErrorInstead() throws Exception {
        NoteDetailsFragment details = openRow("Tar spot on the lower leaves along the east edge");
        // Waits for the note's time to appear, which it does once the details have loaded.
        AppHost.waitFor(200, () -> AppHost.describe(details.requireActivity()).contains("3:30pm"));
        // As the sign-in sync's authorize step stores a field the user may only read.
        Completable.fromAction(() -> Fbn.getAppDatabase().fieldDao().updateFieldPermissionById("3001", false))
                .subscribeOn(Schedulers.io()).blockingAwait();

        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        AppHost.waitFor(100, () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .contains("permission to edit records on this field"));
        // The dialog appears instead of the editor: no CreateNoteActivity intent is queued.
        assertEquals(null, startedEditor(details.requireActivity()));
    }

    @Test
    public void theNotesUploadedPhotoIsShownAndOpensFullscreen() throws Exception {
        NoteDetailsFragment details = openRow("Tar spot on the lower leaves along the east edge");
        // The photo counts as shown once its placeholder is gone.
        AppHost.waitFor(200, () -> loadedPhoto(details.requireActivity()) != null);
        loadedPhoto(details.requireActivity()).performClick();
        Intent full = shadowOf(details.requireActivity()).getNextStartedActivity();
        assertEquals(PhotoFullscreenActivity.class.getName(), full.getComponent().getClassName());
        // The path is also the failure message, so a mismatch prints it.
        assertTrue(full.getStringExtra("EXTRA_PHOTO_PATH"), full.getStringExtra("EXTRA_PHOTO_PATH").endsWith("/api/notes/photos/ph-5001-a"));

        // Built and destroyed here, because teardown knows only the controllers held in fields.
        ActivityController<PhotoFullscreenActivity> fullscreen = Robolectric.buildActivity(PhotoFullscreenActivity.class, full).setup();
        AppHost.waitFor(200, () -> loadedPhoto(fullscreen.get()) != null);
        assertTrue(AppHost.describe(fullscreen.get()), loadedPhoto(fullscreen.get()) != null);
        fullscreen.pause().stop().destroy();
    }

    /** Offline, a record whose photos are known only by their ids still asks for them by id. */
    @Test
    public void aPhotoKnownOnlyByItsIdIsShown() throws Exception {
        NoteDetailsFragment details = openRow("Tar spot on the lower leaves along the east edge", () -> {
            // Clears the stored note's photo models and saves it before the details screen reads
            // it.
            ObservationModelRoom note = Single.fromCallable(() -> Fbn.getAppDatabase().observationsDao().getNotesByField("3001"))
                    .subscribeOn(Schedulers.io()).blockingGet().stream().filter(n -> "5001".equals(n.getId())).findFirst().get();
            note.setPhotosModel(new ArrayList<>());
            Completable.fromAction(() -> Fbn.getAppDatabase().observationsDao().saveNote(note)).subscribeOn(Schedulers.io()).blockingAwait();
            ConnectivityManager network = (ConnectivityManager) Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Empty capabilities on the active network make the device report no usable
            // connection.
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        });
        AppHost.waitFor(200, () -> loadedPhoto(details.requireActivity()) != null);
        assertTrue(AppHost.describe(details.requireActivity()), loadedPhoto(details.requireActivity()) != null);
    }

    /** The photo page's image, once its picture has replaced the placeholder. */
    private static View loadedPhoto(Activity activity) {
        // Returns null when the layout has no placeholder or while the placeholder is still
        // visible.
        View placeholder = activity.findViewById(R.id.placeholder);
        return placeholder != null && placeholder.getVisibility() == View.GONE ? activity.findViewById(R.id.image_view_gallery) : null;
    }

    @Test
    public void harvestRowShowsTheEventWithItsYieldLayer() throws Exception {
        // The harvest row's details map is expected to show a yield overlay.
        NoteDetailsFragment details = openRow("Harvest");
        AppHost.waitFor(600, () -> map(details) != null && !map(details).getGroundOverlays().isEmpty());
        String screen = AppHost.describe(details.requireActivity());
        // The crop and the value are checked in one assertion, with the description as the failure
        // message.
        assertTrue(screen, screen.contains("Crop: Corn") && screen.contains("208.70"));
        assertEquals(1, map(details).getGroundOverlays().size());

        // Tapping the map opens the field map on that layer, with the field's note pin.
        details.requireView().findViewById(R.id.clickable_map_overlay).performClick();
        // Tapping the map overlay adds the field map under the tag "EXTRA_MAP_LAYER_ID".
        AppHost.waitFor(20, () -> details.requireActivity().getSupportFragmentManager().findFragmentByTag("EXTRA_MAP_LAYER_ID") != null);
        Fragment fieldMap = details.requireActivity().getSupportFragmentManager().findFragmentByTag("EXTRA_MAP_LAYER_ID");
        // map sees the field map's new SupportMapFragment, drops the details map and requests the
        // new one, so the wait also covers that hand-over.
        AppHost.waitFor(600, () -> map(fieldMap) != null && !map(fieldMap).getGroundOverlays().isEmpty()
                && !map(fieldMap).getMarkers().isEmpty());
        assertTrue(AppHost.describe(details.requireActivity()).contains(" Harvest"));
        assertEquals(1, map(fieldMap).getGroundOverlays().size());
        // The field map's marker has the same latitude as the note's pin.
        assertEquals(41.6031, map(fieldMap).getMarkers().get(0).getPosition().latitude, 1e-6);
    }

    /**
     * Drains the activity's started intents until it finds a CreateNoteActivity one; every intent
     * before it is consumed, and null means none was queued.
     */
    private static Intent startedEditor(Activity activity) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(CreateNoteActivity.class.getName())) return i;
        }
        return null;
    }

    /**
     * Returns a shown TextView whose text contains the given text; a partial match counts, and
     * hidden views are passed over.
     */
    private static View find(View view, String text) {
        return AppHost.findView(view, shown -> shown instanceof TextView
                && ((TextView) shown).getText().toString().contains(text) && shown.isShown());
    }
}
