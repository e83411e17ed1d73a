package com.obvolia.ops.view.activities;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.view.fragments.mapsHighlights.HighlightsMainFragment;
import com.obvolia.ops.viewmodel.highlights.HighlightsState;
import com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl;
import com.obvolia.ops.viewmodel.highlights.MapState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: the satellite highlights page through the server's EVI changes. */
@RunWith(RobolectricTestRunner.class)
public class MapsHighlightsJobTest {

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

    @Test
    public void showsTheServersEviChangeWithItsFieldAndTwoLayers() throws Exception {
        Fbn.getSessionManager().setHideInterestingSatMapsIntro(true);
        MapsHighlightsActivity activity = Robolectric.buildActivity(MapsHighlightsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        HighlightsMainFragment main = (HighlightsMainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("highlights_tag");
        HighlightsViewModelImpl model = main.mViewModel;
        HighlightsState state = null;
        for (int i = 0; i < 200; i++) {
            state = model.getState().getValue();
            if (state != null && state.getMapLayer(MapState.Type.TOP) != null
                    && state.getMapLayer(MapState.Type.BOTTOM) != null) break;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(false, state.showError());
        assertEquals("North Quarter", state.getFieldName());
        assertEquals(1, state.getPagesCount());
        assertEquals("15", state.getDateDifference());
        assertTrue(state.getMapLayer(MapState.Type.TOP).getPath().contains("-07-25/evi_relative"));
        assertTrue(state.getMapLayer(MapState.Type.BOTTOM).getPath().contains("-07-10/evi_relative"));
    }
}
