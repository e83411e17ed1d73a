/*
 * Robolectric tests that follow a field record through CreateNoteActivity's two steps, into Room
 * and on to the server, plus the fields screen's add action. signIn starts AppHost's server and
 * WorkManager, signs in user 2001 in enterprise 1001 and syncs the fields. writeRecord fills step
 * one on field 3001 and moves to step two. A save finishes the screen and queues an upload, which
 * upload() waits for and then runs once more directly. localNote and serverNote then find the
 * record by its text in Room and in StandInServer's observations. Every activity opened through
 * open goes into OPENED, and stopServer destroys them all before stopping the server.
 */
package com.obvolia.ops.view.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.image.PhotoModelRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.sync.SyncWorkManagerRx;
import com.obvolia.ops.presenter.interactor.GetSyncedFieldsUseCase;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.fragments.notes.CreateNoteFirstStepFragment;
import com.obvolia.ops.view.util.NavigationUtils;
import com.obvolia.ops.view.fragments.notes.CreateNoteSecondStepFragment;
import com.obvolia.ops.view.view.CreateNoteView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import toothpick.Toothpick;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A record on a field, from CreateNoteActivity's two steps through Room to the server; also the nearest field. */
@RunWith(RobolectricTestRunner.class)
public class CreateNoteJobTest {

    @Before
    public void signIn() throws Exception {
        String url = AppHost.start();
        // WorkManager is started before sign-in, so the upload work queued by a save has a manager
        // to run on.
        AppHost.startWorkManager();
        AppHost.signIn(url);
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        // User id 2001 is saved alongside the enterprise, before the field sync.
        Fbn.getSessionManager().saveUserId(2001);
        // The field list sync the app runs before a record can be made on a field.
        Toothpick.openScope(Fbn.getInstance()).getInstance(GetSyncedFieldsUseCase.class)
                .buildUseCaseObservable("1001").subscribeOn(Schedulers.io()).blockingLast();
    }

    /**
     * This list is static and shared by every test, so stopServer clears it after destroying its
     * screens; without that, later tests would destroy screens that are already gone.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * setup() runs the activity through create, start and resume; the controller is recorded so
     * the screen gets closed after the test.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : OPENED) {
            // Only destroy is called on each controller, with no pause or stop first.
            controller.destroy();
        }
        OPENED.clear();
        AppHost.stop();
    }


    /**
     * Both steps' fragments use the same tag, so callers tell the current step apart with
     * instanceof checks.
     */
    private static Fragment step(CreateNoteActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag(CreateNoteView.Companion.getTAG());
    }

    /** Opens the record screen on field 3001 as NavigationUtils.navigateToCreateNote does and fills step one. */
    private static CreateNoteActivity writeRecord(Intent intent, String text) throws InterruptedException {
        // setClass keeps any extras the caller already put in, such as futureDateIsRefused's
        // "date", and adds field 3001 and CLEAR_TOP.
        intent.setClass(Fbn.getInstance(), CreateNoteActivity.class)
                .putExtra("EXTRA_FIELD_ID", "3001").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CreateNoteActivity activity = open(CreateNoteActivity.class, intent);
        shadowOf(getMainLooper()).idle();
        Fragment first = step(activity);
        assertTrue(first instanceof CreateNoteFirstStepFragment);
        ((EditText) first.requireView().findViewById(R.id.content)).setText(text);
        // The activity type is picked by the button's text;
        // savedRecordGetsATemporaryIdAndIsUploaded expects it to be stored as "scouting".
        findButton(first.requireView(), "Scouting").performClick();
        shadowOf(activity).clickMenuItem(R.id.show_next);
        AppHost.waitFor(100, () -> step(activity) instanceof CreateNoteSecondStepFragment);
        // The second step loads the field from Room, then a new note with its temporary id.
        AppHost.waitFor(100, () -> false);
        return activity;
    }

    /** The queued upload: once WorkManager has run it (never two runs at once), run as WorkManager runs it, for anything left. */
    private static void upload() throws InterruptedException {
        // Passes once no upload work is RUNNING and none is ENQUEUED without having run. An
        // ENQUEUED item with a run attempt count of 0 keeps the wait going; one re-enqueued after
        // its first attempt (count 1) does not. An empty list passes too, since allMatch is true
        // on an empty stream.
        AppHost.waitFor(200, () -> {
            try {
                return WorkManager.getInstance(Fbn.getInstance()).getWorkInfosByTag(SyncWorkManagerRx.SYNC_UPLOAD_WORKER_TAG).get()
                        .stream().allMatch(w -> w.getState() != WorkInfo.State.RUNNING
                                && (w.getState() != WorkInfo.State.ENQUEUED || w.getRunAttemptCount() > 0));
            } catch (Exception e) {
                // The checked exceptions from get() cannot leave the lambda, so they are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
        // Hand-built worker parameters whose input data marks an upload, matching the extras the
        // queued work is read with here.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putBoolean(SyncWorkManagerRx.SYNC_EXTRAS_UPLOAD, true).build(),
                Collections.emptySet(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Executors.newSingleThreadExecutor(), null, null, null, null);
        // createWork runs on an io thread and the call blocks until it finishes, so anything the
        // scheduled run left behind is uploaded before the test asserts.
        Single.defer(() -> new SyncWorkManagerRx(Fbn.getInstance(), params).createWork())
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Searches the view tree for a Button whose text matches exactly; contentEquals compares
     * against the CharSequence without converting it.
     */
    private static Button findButton(View view, String text) {
        return (Button) AppHost.findView(view, button -> button instanceof Button
                && text.contentEquals(((Button) button).getText()));
    }

    /**
     * Answers the first Room note on field 3001 with exactly this description, or null when there
     * is none.
     */
    private static ObservationModelRoom localNote(String description) {
        for (ObservationModelRoom note : Single.fromCallable(() -> Fbn.getAppDatabase().observationsDao()
                .getNotesByField("3001")).subscribeOn(Schedulers.io()).blockingGet()) {
            if (description.equals(note.getDescription())) {
                return note;
            }
        }
        return null;
    }

    /**
     * Observations on the server are keyed by id; entries without a description are skipped, and
     * null is answered when no entry matches.
     */
    private static JsonObject serverNote(String description) {
        for (Map.Entry<String, JsonElement> e : StandInServer.data().getAsJsonObject("observations").entrySet()) {
            JsonObject n = e.getValue().getAsJsonObject();
            if (n.has("description") && description.equals(n.get("description").getAsString())) {
                return n;
            }
        }
        return null;
    }

    /** Saves a record on field 3001 and uploads it; answers its server id. */
    private static String uploadedRecord(String text) throws InterruptedException {
        // Save, wait for the screen to close, then upload; serverNote then fails with a
        // NullPointerException if the record never reached the server.
        CreateNoteActivity created = writeRecord(new Intent(), text);
        shadowOf(created).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, created::isFinishing);
        upload();
        return serverNote(text).get("note_id").getAsString();
    }

    /** Opens a record in edit mode, as NoteDetailsFragment.goToEditRecord does. */
    private static CreateNoteActivity edit(String id, String text) throws InterruptedException {
        // The extras of an edit: the server id, the text and the activity type are all given
        // directly, with edit_mode set.
        Intent edit = new Intent(Fbn.getInstance(), CreateNoteActivity.class)
                .putExtra("observation_id", id).putExtra("content", text)
                .putExtra("operation", "scouting").putExtra("edit_mode", true);
        CreateNoteActivity activity = open(CreateNoteActivity.class, edit);
        // In edit mode the screen opens straight on step two; the extra pause lets its loads
        // finish.
        AppHost.waitFor(100, () -> step(activity) instanceof CreateNoteSecondStepFragment);
        AppHost.waitFor(100, () -> false);
        return activity;
    }

    /** Step two's delete, confirmed with "yes". */
    private static void delete(CreateNoteActivity activity) throws InterruptedException {
        step(activity).requireView().findViewById(R.id.delete_record_text).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Where the server refuses the delete the screen never finishes, and this wait then just
        // runs out.
        AppHost.waitFor(100, activity::isFinishing);
        // A short extra pause, so dialogs raised by the server's answer are showing before callers
        // check them.
        AppHost.waitFor(20, () -> false);
    }

    /** MainOpsActivity (the fields screen) as HomeActivity opens it. */
    private static MainOpsActivity fieldsScreen() {
        // A bare Activity serves as the starting screen for navigateToAnalyze; the intent it
        // starts opens MainOpsActivity.
        Activity home = open(Activity.class, null);
        NavigationUtils.INSTANCE.navigateToAnalyze(home, new Bundle());
        MainOpsActivity activity = open(MainOpsActivity.class, shadowOf(home).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        // Starts recorded while the fields screen opens are cleared, so answer() only sees what
        // the add action starts.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * Answers null when there is no dialog or the latest one is not showing, so answer() keeps
     * waiting.
     */
    private static String shownMessage() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Waits for the dialog saying {@code message}, presses {@code button}, and answers the activity started next. */
    private static Intent answer(Activity activity, String message, int button) throws InterruptedException {
        AppHost.waitFor(100, () -> message.equals(shownMessage()));
        // If the dialog never appears, the failure message includes the screen's description and
        // the "dialog" fragment.
        assertEquals(AppHost.describe(activity) + "\ndialog fragment: "
                + ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("dialog"), message, shownMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // The button's action starts the next activity a little later, so the test polls before
        // taking it.
        AppHost.waitFor(100, () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void savedRecordGetsATemporaryIdAndIsUploaded() throws Exception {
        CreateNoteActivity activity = writeRecord(new Intent(), "Aphids on the west rows");
        shadowOf(activity).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, activity::isFinishing);
        assertTrue(activity.isFinishing());

        ObservationModelRoom saved = localNote("Aphids on the west rows");
        // Before upload the record's id is a temporary one that starts with "-".
        assertTrue(saved.getId().startsWith("-"));
        assertEquals("scouting", saved.getActivity());
        // Saving has already queued upload work under the sync tag.
        assertFalse(WorkManager.getInstance(activity).getWorkInfosByTag(SyncWorkManagerRx.SYNC_UPLOAD_WORKER_TAG)
                .get().isEmpty());

        upload();

        JsonObject posted = serverNote("Aphids on the west rows");
        assertEquals("3001", posted.get("field_id").getAsString());
        // After upload, the Room row carries the server's note_id in place of its temporary id.
        assertEquals(posted.get("note_id").getAsString(), localNote("Aphids on the west rows").getId());
    }

    @Test
    public void futureDateIsRefused() throws Exception {
        // The record is dated 86,400,000 ms (one day) after now.
        Intent intent = new Intent().putExtra("date", System.currentTimeMillis() + 86_400_000L);
        CreateNoteActivity activity = writeRecord(intent, "Tomorrow's scouting");
        shadowOf(activity).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, () -> false);

        // The refused save leaves the screen open with the error dialog and writes nothing to
        // Room.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.future_date_error, activity.getString(R.string.create)),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(localNote("Tomorrow's scouting"));
    }

    @Test
    public void editOfAChangedRecordShowsTheConflictDialog() throws Exception {
        String id = uploadedRecord("Weeds at the gate");
        JsonObject onServer = serverNote("Weeds at the gate");
        // Someone else changes the record on the server meanwhile.
        onServer.addProperty("version", 2);

        CreateNoteActivity activity = edit(id, "Weeds at the gate");
        shadowOf(activity).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, activity::isFinishing);
        // The edit is saved and uploaded while the server holds version 2.
        upload();
        AppHost.waitFor(100, () -> false);

        assertEquals(activity.getString(R.string.conflict_body_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The server keeps version 2, so the edit was not written over the other change.
        assertEquals(2, serverNote("Weeds at the gate").get("version").getAsInt());
    }

    @Test
    public void aPrivateRecordStaysPrivateWhenItsTextIsEdited() throws Exception {
        CreateNoteActivity created = writeRecord(new Intent(), "Deer tracks by the pond");
        // The privacy control opens a list dialog; item 1 is the choice the later assertions check
        // as private.
        step(created).requireView().findViewById(R.id.privacy).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(created).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, created::isFinishing);
        upload();
        String id = serverNote("Deer tracks by the pond").get("note_id").getAsString();

        CreateNoteActivity untouched = edit(id, "Deer tracks by the pond");
        // Going back from an unchanged edit finishes the screen at once.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        CreateNoteActivity activity = edit(id, "Deer tracks by the pond");
        // A click on the text returns to step one, where it can be changed.
        step(activity).requireView().findViewById(R.id.content).performClick();
        AppHost.waitFor(100, () -> step(activity) instanceof CreateNoteFirstStepFragment);
        ((EditText) step(activity).requireView().findViewById(R.id.content)).setText("Deer tracks by the east pond");
        shadowOf(activity).clickMenuItem(R.id.show_next);
        AppHost.waitFor(100, () -> step(activity) instanceof CreateNoteSecondStepFragment);
        AppHost.waitFor(100, () -> false);
        shadowOf(activity).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, activity::isFinishing);
        upload();
        // Privacy must survive the text edit both in Room and on the server.
        assertTrue(localNote("Deer tracks by the east pond").isPrivate());
        assertTrue(serverNote("Deer tracks by the east pond").get("is_private").getAsBoolean());
    }

    @Test
    public void photosGoBackToTheRecordAndUploadBeforeIt() throws Exception {
        CreateNoteActivity activity = writeRecord(new Intent(), "Leaf spots, see photo");
        step(activity).requireView().findViewById(R.id.text_view_add_photos).performClick();
        // "Add photos" starts TakePhotoActivity for a result, and the result is fed back through
        // the same intent.
        Intent takePhoto = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), takePhoto.getComponent().getClassName());
        // TakePhotoActivity hands back the saved photo as a new one.
        File file = new File(activity.getCacheDir(), "leaf.jpg");
        // Arbitrary bytes, checked byte for byte against what the server stores.
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 5, 6, (byte) 0xFF, (byte) 0xD9};
        Files.write(file.toPath(), photo);
        ArrayList<PhotoModelRoom> photos = new ArrayList<>();
        // The Added ordinal marks the photo as new, so it is uploaded.
        photos.add(new PhotoModelRoom(file.getAbsolutePath(), SyncObject.Added.ordinal()));
        shadowOf(activity).receiveResult(takePhoto, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_PHOTOS", photos).putExtra("EXTRA_PHOTOS_DIRTY", true));
        shadowOf(getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, activity::isFinishing);
        // Read before upload, while the record still has its temporary id.
        String temporaryId = localNote("Leaf spots, see photo").getId();

        upload();

        JsonObject posted = serverNote("Leaf spots, see photo");
        // The note's first photo id is the key of its entry in the server's "uploads"; that entry
        // must be completed and its file must hold the same bytes.
        JsonObject upload = StandInServer.data().getAsJsonObject("uploads")
                .getAsJsonObject(posted.getAsJsonArray("photos").get(0).getAsString());
        assertTrue(upload.get("completed").getAsBoolean());
        assertTrue(Arrays.equals(photo, StandInServer.files().get(upload.get("key").getAsString())));
        Map<?, ?> remapped = null;
        for (Intent sent : shadowOf(Fbn.getInstance()).getBroadcastIntents()) {
            // Only the first ACTION_OBSERVATIONS_UPDATED broadcast is read for its mapping from
            // temporary ids to server ids.
            if ("ACTION_OBSERVATIONS_UPDATED".equals(sent.getAction()) && remapped == null) {
                remapped = (Map<?, ?>) sent.getSerializableExtra("EXTRA_UPLOADED_NOTES_IDS_MAPPING");
            }
        }
        // The temporary id must map to the note_id the server assigned.
        assertEquals(posted.get("note_id").getAsString(), remapped.get(temporaryId));
    }

    @Test
    public void libraryPhotoGoesBackToTheRecord() throws Exception {
        // With read permission for media images granted, the library opens without a permission
        // prompt.
        shadowOf(Fbn.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File picked = new File(Fbn.getInstance().getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, (byte) 0xFF, (byte) 0xD9});
        // As CreateNoteActivity's "add photos" opens it.
        TakePhotoActivity activity = open(TakePhotoActivity.class, new Intent(Fbn.getInstance(), TakePhotoActivity.class)
                .putExtra("EXTRA_PHOTOS", new ArrayList<PhotoModelRoom>()).putExtra("EXTRA_PHOTO_FROM_RECORD", true)
                .putExtra("EXTRA_FIELD_ID", "3001"));
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.go_to_library_container).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The library click starts a chooser that wraps an ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The chooser returns the picked file's URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Polls until the fragment back stack holds two entries before pressing add.
        AppHost.waitFor(100, () -> activity.getSupportFragmentManager().getBackStackEntryCount() == 2);
        activity.findViewById(R.id.add_container).performClick();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("EXTRA_PHOTOS_DIRTY", false));
        PhotoModelRoom cached = ((ArrayList<PhotoModelRoom>) result.getSerializableExtra("EXTRA_PHOTOS")).get(0);
        assertTrue(cached.isAdded());
        // The photo handed back must have the same bytes as the picked file.
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(cached.getLocalPath()).toPath())));
    }

    @Test
    public void deleteRemovesTheRecordOnTheServer() throws Exception {
        String id = uploadedRecord("Hail damage by the creek");
        CreateNoteActivity activity = edit(id, "Hail damage by the creek");
        delete(activity);

        assertTrue(activity.isFinishing());
        // The server keeps the deleted record and marks it with _deleted rather than removing it.
        assertTrue(serverNote("Hail damage by the creek").get("_deleted").getAsBoolean());
        // NoteCacheImpl.deleteNoteById removes the row on an io thread after the screen has closed.
        AppHost.waitFor(300, () -> localNote("Hail damage by the creek") == null);
        assertNull(localNote("Hail damage by the creek"));
    }

    @Test
    public void deleteRefusedByTheServerShowsItsDialogAndKeepsTheScreen() throws Exception {
        String id = uploadedRecord("Standing water");
        // The owner takes dana's write permission away meanwhile.
        StandInServer.data().getAsJsonArray("users").get(0).getAsJsonObject().add("writable_fields", new JsonArray());
        CreateNoteActivity activity = edit(id, "Standing water");
        delete(activity);

        // The permission dialog and the error's own compete; the first one shown stays.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The refused delete changes nothing on the server and keeps the screen open.
        assertFalse(serverNote("Standing water").has("_deleted"));
        assertFalse(activity.isFinishing());

        // Deleted elsewhere meanwhile: the server answers 404.
        StandInServer.data().getAsJsonObject("observations").remove(id);
        // Clears the dialogs recorded so far, so the latest dialog is the one raised by this
        // delete.
        ShadowDialog.reset();
        CreateNoteActivity again = edit(id, "Standing water");
        delete(again);
        assertEquals(again.getString(R.string.already_deleted_observation),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(again.isFinishing());
    }

    /** Location permission granted and GPS on. */
    private static LocationManager locationOn() {
        // Grants fine location and enables the GPS provider.
        shadowOf(Fbn.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) Fbn.getInstance().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locations;
    }

    @Test
    public void addActionOffersTheNearestField() throws Exception {
        LocationManager locations = locationOn();
        MainOpsActivity activity = fieldsScreen();

        shadowOf(activity).clickMenuItem(R.id.action_add);
        // The fix is only simulated once the app has asked for GPS updates; a fix sent earlier
        // would not be heard.
        AppHost.waitFor(100, () -> !shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // A fix inside North Quarter (3001) arrives while the app listens.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // These coordinates lie inside field 3001.
        here.setLatitude(41.6040);
        here.setLongitude(-93.6050);
        here.setTime(System.currentTimeMillis());
        // Both the wall-clock time and the elapsed-realtime time of the fix are set to now.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(here);

        // The positive button must open CreateNoteActivity on the field the fix fell in.
        Intent next = answer(activity, activity.getString(R.string.gps_has_field_message, "North Quarter"),
                DialogInterface.BUTTON_POSITIVE);
        assertEquals(CreateNoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("EXTRA_FIELD_ID"));
    }

    @Test
    public void withoutLocationPermissionOrOfflineTheFieldChooserOpens() throws Exception {
        // No location permission is granted here, so the add action asks for it.
        MainOpsActivity activity = fieldsScreen();
        shadowOf(activity).clickMenuItem(R.id.action_add);
        AppHost.waitFor(100, () -> shadowOf(activity).getLastRequestedPermission() != null);
        // The permission request (code 1) is answered with a denial.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Clears earlier starts, so answer() only picks up the one made by the dialog's button.
        shadowOf(activity).clearNextStartedActivities();
        Intent next = answer(activity, activity.getString(R.string.no_gps_dialog_message), DialogInterface.BUTTON_POSITIVE);
        assertEquals(CreateNoteActivity.class.getName(), next.getComponent().getClassName());
        // Without location, the record screen opens with the field chooser.
        assertTrue(next.getBooleanExtra("choose_field", false));

        locationOn();
        ConnectivityManager network = (ConnectivityManager) Fbn.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Location is on but the network reports no transport, so the no-internet dialog appears
        // and again leads to the field chooser.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        shadowOf(activity).clickMenuItem(R.id.action_add);
        next = answer(activity, activity.getString(R.string.no_internet_title), DialogInterface.BUTTON_POSITIVE);
        assertTrue(next.getBooleanExtra("choose_field", false));
    }
}
