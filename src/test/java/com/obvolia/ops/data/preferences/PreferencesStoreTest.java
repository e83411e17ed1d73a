/*
 * Writes session values through the app's SessionManager, reads them through a second manager
 * built over a new PreferencesStore on the same file name, then clears through the second and
 * reads through the first. Agreement in both directions shows the values are held in the
 * preferences file rather than in either manager.
 */
package com.obvolia.ops.data.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.GoogleAuthUtils;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session's values are kept in its preferences file, and sign-out clears them. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesStoreTest {

    @Test
    public void sessionValuesOutliveTheStoreThatWroteThemUntilCleared() {
        SessionManager session = Fbn.getSessionManager();
        session.saveBearerToken("Bearer abc");
        session.saveResponseCookies(new HashSet<>(Arrays.asList("fbnAuth=1", "user_logged_in=1")));
        session.setLastSync("CROP_PLANS_LAST_SYNC_KEY", 42L);
        session.setAccountType(2);
        session.setPushPermissionStatus(false);

        // The new store is opened on the file name the app's session is expected to use; the reads
        // that follow only match if both managers address the same file.
        SessionManager reread = new SessionManager(new PreferencesStore(Fbn.getInstance(), "encrypted_fbn_ops_prefs"),
                new LogRepository(new RetrofitHelper()), new GoogleAuthUtils());
        assertEquals("Bearer abc", reread.getBearerToken());
        assertEquals(new HashSet<>(Arrays.asList("fbnAuth=1", "user_logged_in=1")), reread.getResponseCookies());
        assertEquals(42L, reread.getLastSync("CROP_PLANS_LAST_SYNC_KEY"));
        assertEquals(2, reread.getAccountType());
        assertEquals(false, reread.shouldAskPushPermission());

        // After clearing, the first manager must see defaults: an empty token, null cookies, a
        // last sync of zero, and push permission to be asked again.
        reread.clearPreferences();
        assertEquals("", session.getBearerToken());
        assertNull(session.getResponseCookies());
        assertEquals(0L, session.getLastSync("CROP_PLANS_LAST_SYNC_KEY"));
        assertTrue(session.shouldAskPushPermission());
    }
}
