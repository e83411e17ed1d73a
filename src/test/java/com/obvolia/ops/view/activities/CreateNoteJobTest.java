package com.obvolia.ops.view.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.sync.SyncWorkManagerRx;
import com.obvolia.ops.presenter.interactor.GetSyncedFieldsUseCase;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.fragments.notes.CreateNoteFirstStepFragment;
import com.obvolia.ops.view.util.NavigationUtils;
import com.obvolia.ops.view.fragments.notes.CreateNoteSecondStepFragment;
import com.obvolia.ops.view.view.CreateNoteView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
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

/** J11: a record on a field, from CreateNoteActivity's two steps through Room to the server; J23: the nearest field. */
@RunWith(RobolectricTestRunner.class)
public class CreateNoteJobTest {

    @Before
    public void signIn() throws Exception {
        String url = AppHost.start();
        // The app's start-up initializer does not run under Robolectric.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(Fbn.getInstance(), new Configuration.Builder().build());
        }
        HttpURLConnection login = AppHost.serverLogin(url);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        Fbn.getSessionManager().saveUserId(2001);
        // The field list sync the app runs before a record can be made on a field.
        Toothpick.openScope(Fbn.getInstance()).getInstance(GetSyncedFieldsUseCase.class)
                .buildUseCaseObservable("1001").subscribeOn(Schedulers.io()).blockingLast();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }


    private static Fragment step(CreateNoteActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag(CreateNoteView.Companion.getTAG());
    }

    /** Opens the record screen on field 3001 as NavigationUtils.navigateToCreateNote does and fills step one. */
    private static CreateNoteActivity writeRecord(Intent intent, String text) throws InterruptedException {
        intent.setClass(Fbn.getInstance(), CreateNoteActivity.class)
                .putExtra("EXTRA_FIELD_ID", "3001").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CreateNoteActivity activity = Robolectric.buildActivity(CreateNoteActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        Fragment first = step(activity);
        assertTrue(first instanceof CreateNoteFirstStepFragment);
        ((EditText) first.requireView().findViewById(R.id.content)).setText(text);
        findButton(first.requireView(), "Scouting").performClick();
        shadowOf(activity).clickMenuItem(R.id.show_next);
        AppHost.waitFor(100, () -> step(activity) instanceof CreateNoteSecondStepFragment);
        // The second step loads the field from Room, then a new note with its temporary id.
        AppHost.waitFor(100, () -> false);
        return activity;
    }

    /** The queued upload, run as WorkManager runs it. */
    private static void upload() {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putBoolean(SyncWorkManagerRx.SYNC_EXTRAS_UPLOAD, true).build(),
                Collections.emptySet(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Executors.newSingleThreadExecutor(), null, null, null, null);
        Single.defer(() -> new SyncWorkManagerRx(Fbn.getInstance(), params).createWork())
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ObservationModelRoom localNote(String description) {
        for (ObservationModelRoom note : Single.fromCallable(() -> Fbn.getAppDatabase().observationsDao()
                .getNotesByField("3001")).subscribeOn(Schedulers.io()).blockingGet()) {
            if (description.equals(note.getDescription())) {
                return note;
            }
        }
        return null;
    }

    private static JsonObject serverNote(String description) {
        for (Map.Entry<String, JsonElement> e : StandInServer.data().getAsJsonObject("observations").entrySet()) {
            JsonObject n = e.getValue().getAsJsonObject();
            if (n.has("description") && description.equals(n.get("description").getAsString())) {
                return n;
            }
        }
        return null;
    }

    @Test
    public void savedRecordGetsATemporaryIdAndIsUploaded() throws Exception {
        CreateNoteActivity activity = writeRecord(new Intent(), "Aphids on the west rows");
        shadowOf(activity).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, activity::isFinishing);
        assertTrue(activity.isFinishing());

        ObservationModelRoom saved = localNote("Aphids on the west rows");
        assertTrue(saved.getId().startsWith("-"));
        assertEquals("scouting", saved.getActivity());
        assertFalse(WorkManager.getInstance(activity).getWorkInfosByTag(SyncWorkManagerRx.SYNC_UPLOAD_WORKER_TAG)
                .get().isEmpty());

        upload();

        JsonObject posted = serverNote("Aphids on the west rows");
        assertEquals("3001", posted.get("field_id").getAsString());
        assertEquals(posted.get("note_id").getAsString(), localNote("Aphids on the west rows").getId());
    }

    @Test
    public void futureDateIsRefused() throws Exception {
        Intent intent = new Intent().putExtra("date", System.currentTimeMillis() + 86_400_000L);
        CreateNoteActivity activity = writeRecord(intent, "Tomorrow's scouting");
        shadowOf(activity).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, () -> false);

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.future_date_error, activity.getString(R.string.create)),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(localNote("Tomorrow's scouting"));
    }

    @Test
    public void editOfAChangedRecordShowsTheConflictDialog() throws Exception {
        CreateNoteActivity created = writeRecord(new Intent(), "Weeds at the gate");
        shadowOf(created).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, created::isFinishing);
        upload();
        JsonObject onServer = serverNote("Weeds at the gate");
        String id = onServer.get("note_id").getAsString();
        // Someone else changes the record on the server meanwhile.
        onServer.addProperty("version", 2);

        // As NoteDetailsFragment.goToEditRecord opens it.
        Intent edit = new Intent(Fbn.getInstance(), CreateNoteActivity.class)
                .putExtra("observation_id", id).putExtra("content", "Weeds at the gate")
                .putExtra("operation", "scouting").putExtra("edit_mode", true);
        CreateNoteActivity activity = Robolectric.buildActivity(CreateNoteActivity.class, edit).setup().get();
        AppHost.waitFor(100, () -> step(activity) instanceof CreateNoteSecondStepFragment);
        AppHost.waitFor(100, () -> false);
        shadowOf(activity).clickMenuItem(R.id.action_check);
        AppHost.waitFor(100, activity::isFinishing);
        upload();
        AppHost.waitFor(100, () -> false);

        assertEquals(activity.getString(R.string.conflict_body_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(2, serverNote("Weeds at the gate").get("version").getAsInt());
    }
}
