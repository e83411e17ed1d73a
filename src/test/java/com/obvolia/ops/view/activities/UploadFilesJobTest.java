/*
 * Drives UploadFilesActivity end to end under Robolectric against the server that AppHost starts,
 * then checks what StandInServer recorded. Each test signs in first. Screens are then opened
 * through open(), which keeps every ActivityController so that stopServer can destroy them before
 * AppHost.stop. Files reach the activity in one of two ways: bytes are written to the cache dir,
 * and then either the photo flow's result or the library chooser's result is fed back. The main
 * looper is idled after each step so the activity handles it. Uploads are awaited by polling until
 * the success group is visible, and then the server's uploads map is read back.
 */
package com.obvolia.ops.view.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.server.StandInServer;
import com.obvolia.ops.view.fragments.analyze.SubmitInvoiceFragment;
import com.obvolia.ops.view.interfaces.FBNNativeApp;
import com.obvolia.ops.view.util.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** UploadFilesActivity sends a taken photo to the enterprise's uploads. */
@RunWith(RobolectricTestRunner.class)
public class UploadFilesJobTest {

    /**
     * Runs before each test in a fixed order: start the server, sign in at its URL, set enterprise
     * 1001 (the owner id the enterprise-upload test expects), then start WorkManager.
     */
    @Before
    public void signIn() throws Exception {
        String url = AppHost.start();
        AppHost.signIn(url);
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        AppHost.startWorkManager();
    }

    /**
     * Every controller that open() built, in opening order; stopServer destroys each one.
     */
    private final List<ActivityController<?>> mOpened = new ArrayList<>();

    /**
     * setup() takes the activity through its startup lifecycle. The controller is then recorded,
     * and the main looper is idled so work posted during startup runs before the caller inspects
     * the activity.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        mOpened.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void stopServer() {
        // Activities are destroyed before AppHost.stop, so their teardown runs while the server is
        // still started.
        for (ActivityController<?> controller : mOpened) {
            controller.destroy();
        }
        AppHost.stop();
    }

    /** UploadFilesActivity as HomeActivity's AddData route opens it; picks the category "other". */
    private UploadFilesActivity open() {
        // A plain Activity serves as the caller. The intent that navigateToUploadFiles starts from
        // it is read back below and used to open the real screen.
        Activity home = open(Activity.class, null);
        NavigationUtils.INSTANCE.navigateToUploadFiles(home);
        UploadFilesActivity activity = open(UploadFilesActivity.class, shadowOf(home).getNextStartedActivity());
        // The "other" category is picked before any file is added. A test that wants another
        // category clicks that category afterwards, as the library test does with contracts.
        activity.findViewById(R.id.other_background).performClick();
        return activity;
    }

    /** Takes a photo: TakePhotoActivity hands back the saved file's path. */
    private static void takePhoto(UploadFilesActivity activity, byte[] photo) throws Exception {
        // The photo button must start TakePhotoActivity for a result; the assertion fails if it
        // starts anything else.
        activity.findViewById(R.id.photo).performClick();
        Intent takePhoto = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), takePhoto.getComponent().getClassName());
        // The file is written before the result is delivered because the result carries only its
        // path: a one-element list of absolute paths under EXTRA_UPLOADED_DATA.
        File file = new File(activity.getCacheDir(), "invoice.jpg");
        Files.write(file.toPath(), photo);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(activity).receiveResult(takePhoto, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_UPLOADED_DATA", paths));
        // Idling lets the activity handle the result and add the file before the caller presses
        // submit or back.
        shadowOf(getMainLooper()).idle();
    }

    /** Picks {@code photo} from the device library through the chooser. */
    private static void pickFromLibrary(UploadFilesActivity activity, String name, byte[] photo) throws Exception {
        // The file must exist before the pick because the result carries only a file: Uri to it;
        // name becomes the picked file's name.
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), photo);
        activity.findViewById(R.id.library).performClick();
        // The library button starts a chooser that wraps an ACTION_PICK intent in EXTRA_INTENT.
        // The result is delivered against the chooser intent, as though a file had been chosen in
        // it.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(getMainLooper()).idle();
    }

    /** Signs in as the app does and follows LoginActivity to HomeActivity, whose web view shows the dashboard. */
    private HomeActivity signedInHome() throws Exception {
        // User id 2001 is the value the page test later expects as the upload's _owner_id.
        Fbn.getSessionManager().saveUserId(2001);
        // LoginActivity is launched with the launcher intent, and the next activity it starts is
        // opened as HomeActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoginActivity start = open(LoginActivity.class, launcher);
        HomeActivity home = open(HomeActivity.class, shadowOf(start).getNextStartedActivity());
        // Polls until the web view exists and has loaded a URL, so its FBNNativeApp interface can
        // be called.
        AppHost.waitFor(100, () -> webView(home) != null && shadowOf(webView(home)).getLastLoadedUrl() != null);
        return home;
    }

    /**
     * Returns null while the single web view fragment or its view is absent, so the waitFor
     * condition can poll this method safely.
     */
    private static WebView webView(HomeActivity home) {
        return home.getMSingleWebViewFragment() == null || home.getMSingleWebViewFragment().getView() == null ? null
                : home.getMSingleWebViewFragment().requireView().findViewById(R.id.web_view);
    }

    /** The page asks for the uploader for the user; answers what HomeActivity starts for a result. */
    private static Intent uploaderFromPage(HomeActivity home) throws Exception {
        ((FBNNativeApp) shadowOf(webView(home)).getJavascriptInterface("FBNNativeApp"))
                .asyncCall("openPhotoUploader", "{\"fileType\":3,\"ownerEntity\":\"user\"}", "1");
        // The call above sends the page's JSON (fileType 3, ownerEntity user, callback id 1).
        // Idling lets HomeActivity start the uploader for a result, and that intent is returned.
        shadowOf(getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    @Test
    public void pageGetsTheUserUploadOrItsCancel() throws Exception {
        HomeActivity home = signedInHome();
        Intent opened = uploaderFromPage(home);
        UploadFilesActivity activity = open(UploadFilesActivity.class, opened);
        takePhoto(activity, new byte[]{(byte) 0xFF, (byte) 0xD8, 9, (byte) 0xFF, (byte) 0xD9});
        activity.findViewById(R.id.submit).performClick();
        AppHost.waitFor(200, () -> activity.findViewById(R.id.success_group).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.success_ok).performClick();
        // The uploader's result code and intent are delivered to HomeActivity against the same
        // intent it started. Handling this result is what makes HomeActivity call into the page.
        shadowOf(home).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());

        // Only one upload exists at this point, so the first entry in uploads is the user's
        // upload.
        JsonObject upload = StandInServer.data().getAsJsonObject("uploads").entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("user", upload.get("_owner").getAsString());
        assertEquals("2001", upload.get("_owner_id").getAsString());
        assertEquals(3, upload.get("file_type").getAsInt());
        // The page is told through a javascript: URL that calls FBNAsyncCallFromNativeApp with
        // photoUploaded and a files JSON, which must contain the upload's guid.
        assertTrue(shadowOf(webView(home)).getLastLoadedUrl(), shadowOf(webView(home)).getLastLoadedUrl()
                .startsWith("javascript:FBNAsyncCallFromNativeApp('photoUploaded', '{\"files\":"));
        assertTrue(shadowOf(webView(home)).getLastLoadedUrl().contains(upload.get("guid").getAsString()));

        // A second request is backed out of without adding anything; the page then receives
        // photoUploadCanceled with an empty object.
        opened = uploaderFromPage(home);
        UploadFilesActivity cancelled = open(UploadFilesActivity.class, opened);
        cancelled.onBackPressed();
        shadowOf(home).receiveResult(opened, shadowOf(cancelled).getResultCode(), shadowOf(cancelled).getResultIntent());
        assertEquals("javascript:FBNAsyncCallFromNativeApp('photoUploadCanceled', '{}');",
                shadowOf(webView(home)).getLastLoadedUrl());
    }

    @Test
    public void submitsATakenPhotoForTheEnterprise() throws Exception {
        UploadFilesActivity activity = open();
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        takePhoto(activity, photo);

        activity.findViewById(R.id.submit).performClick();
        // Shows the progress dialog at once: the upload may end within the first looper idle.
        activity.getSupportFragmentManager().executePendingTransactions();
        // A one-element array lets the lambda record, across all polls, whether the progress
        // dialog was ever present. By the time success shows, the dialog may already be gone.
        boolean[] progressShown = {false};
        AppHost.waitFor(200, () -> {
            progressShown[0] |= activity.getSupportFragmentManager().findFragmentByTag("UploadProgressDialog") != null;
            return activity.findViewById(R.id.success_group).getVisibility() == View.VISIBLE;
        });
        // A final idle lets the dialog's removal run before the check that it is gone.
        shadowOf(getMainLooper()).idle();
        assertTrue(progressShown[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UploadProgressDialog"));
        // Exactly one file reached the server, byte for byte the photo written in takePhoto.
        assertEquals(1, StandInServer.files().size());
        assertTrue(Arrays.equals(photo, StandInServer.files().values().iterator().next()));
        JsonObject upload = StandInServer.data().getAsJsonObject("uploads").entrySet().iterator().next().getValue().getAsJsonObject();
        // Opened through the AddData route, the upload belongs to the enterprise set in signIn
        // (1001). The page route instead gives it the user as owner.
        assertEquals("enterprise", upload.get("_owner").getAsString());
        assertEquals("1001", upload.get("_owner_id").getAsString());
        assertTrue(upload.get("completed").getAsBoolean());

        // Confirming success finishes the activity with RESULT_OK.
        activity.findViewById(R.id.success_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeDiscardingTakenFiles() throws Exception {
        // With nothing taken, back finishes the screen at once.
        UploadFilesActivity empty = open();
        empty.onBackPressed();
        assertTrue(empty.isFinishing());

        UploadFilesActivity activity = open();
        takePhoto(activity, new byte[]{1, 2, 3});
        activity.onBackPressed();
        // The idle commits the dialog's fragment transaction before the lookup; with a file taken,
        // back shows DISCARD_DIALOG and the activity stays open.
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SubmitInvoiceFragment.Companion.getDISCARD_DIALOG()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void libraryPicksFillTheGridDeleteDropsTheSelectedAndTheCategoryIsSent() throws Exception {
        // Grants storage read and write to the app before the screen opens, ahead of the library
        // picks below.
        shadowOf(Fbn.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadFilesActivity activity = open();
        // The contracts tile must be labelled Contracts; clicking its background selects that
        // category for the upload.
        assertEquals("Contracts", ((android.widget.TextView) activity.findViewById(R.id.contracts_label)).getText().toString());
        activity.findViewById(R.id.contracts_background).performClick();
        byte[] kept = "%PDF-1.4 lease".getBytes();
        pickFromLibrary(activity, "lease.pdf", kept);
        pickFromLibrary(activity, "wrong.pdf", "%PDF-1.4 other".getBytes());
        // Each library pick adds one child to the upload grid, so two picks give two children.
        RecyclerView grid = activity.findViewById(R.id.recycler_upload);
        assertEquals(2, grid.getChildCount());

        // Tapping the second item's image selects it. Delete then asks for confirmation through
        // the REMOVE_DIALOG fragment, and its right button confirms.
        grid.getChildAt(1).findViewById(R.id.image_view_invoice_item).performClick();
        activity.findViewById(R.id.delete).performClick();
        shadowOf(getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SubmitInvoiceFragment.Companion.getREMOVE_DIALOG()))
                .requireView().findViewById(R.id.button_right).performClick();
        shadowOf(getMainLooper()).idle();
        // Only the first pick, lease.pdf, remains, so its bytes are the only file sent.
        assertEquals(1, grid.getChildCount());

        activity.findViewById(R.id.submit).performClick();
        AppHost.waitFor(200, () -> activity.findViewById(R.id.success_group).getVisibility() == View.VISIBLE);
        assertEquals(1, StandInServer.files().size());
        assertTrue(Arrays.equals(kept, StandInServer.files().values().iterator().next()));
        JsonObject upload = StandInServer.data().getAsJsonObject("uploads").entrySet().iterator().next().getValue().getAsJsonObject();
        // The contracts category reaches the server as file_type 3.
        assertEquals(3, upload.get("file_type").getAsInt());
    }
}
