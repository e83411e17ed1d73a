package com.obvolia.ops.view.activities;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.fragments.analyze.SubmitInvoiceFragment;
import com.obvolia.ops.view.util.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: UploadFilesActivity sends a taken photo to the enterprise's uploads. */
@RunWith(RobolectricTestRunner.class)
public class UploadFilesJobTest {

    @Before
    public void signIn() throws Exception {
        String url = AppHost.start();
        HttpURLConnection login = AppHost.serverLogin(url);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }

    private UploadFilesActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtils.INSTANCE.navigateToUploadFiles(home);
        UploadFilesActivity activity = Robolectric.buildActivity(UploadFilesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Picks the category, then takes a photo: TakePhotoActivity hands back the saved file's path. */
    private static void takePhoto(UploadFilesActivity activity, byte[] photo) throws Exception {
        activity.findViewById(R.id.other_background).performClick();
        activity.findViewById(R.id.photo).performClick();
        Intent takePhoto = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), takePhoto.getComponent().getClassName());
        File file = new File(activity.getCacheDir(), "invoice.jpg");
        Files.write(file.toPath(), photo);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(activity).receiveResult(takePhoto, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_UPLOADED_DATA", paths));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void submitsATakenPhotoForTheEnterprise() throws Exception {
        UploadFilesActivity activity = open();
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        takePhoto(activity, photo);

        activity.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 200 && activity.findViewById(R.id.success_group).getVisibility() != android.view.View.VISIBLE; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(1, StandInServer.files().size());
        assertTrue(Arrays.equals(photo, StandInServer.files().values().iterator().next()));
        JsonObject upload = StandInServer.data().getAsJsonObject("uploads").entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("enterprise", upload.get("_owner").getAsString());
        assertEquals("1001", upload.get("_owner_id").getAsString());
        assertTrue(upload.get("completed").getAsBoolean());

        activity.findViewById(R.id.success_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeDiscardingTakenFiles() throws Exception {
        UploadFilesActivity empty = open();
        empty.onBackPressed();
        assertTrue(empty.isFinishing());

        UploadFilesActivity activity = open();
        takePhoto(activity, new byte[]{1, 2, 3});
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SubmitInvoiceFragment.Companion.getDISCARD_DIALOG()));
        assertFalse(activity.isFinishing());
    }
}
