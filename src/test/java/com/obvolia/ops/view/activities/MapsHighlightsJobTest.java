/*
 * Drives the satellite highlights activity under Robolectric against a local server started by
 * AppHost, signed in with enterprise 1001 before each test. One test sets the session flag that
 * skips the intro. It then polls the main fragment's view model until both map layers are set, and
 * checks the field, the page count, the date gap and the two layer paths. The other test goes from
 * the intro through Continue to the main page, then to the exit screen and back to the timeline.
 * It then reopens the activity to show that the intro is skipped the second time. After each test
 * the controller is torn down and the server stopped.
 */
package com.obvolia.ops.view.activities;

import android.view.View;

import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.view.fragments.mapsHighlights.HighlightsExitFragment;
import com.obvolia.ops.view.fragments.mapsHighlights.HighlightsIntroFragment;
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The satellite highlights page through the server's EVI changes. */
@RunWith(RobolectricTestRunner.class)
public class MapsHighlightsJobTest {

    @Before
    public void signIn() throws Exception {
        String url = AppHost.start();
        AppHost.signIn(url);
        // Stored in setup, so the enterprise id is already there when each test builds its
        // activity.
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    /**
     * Assigned only by the test that reopens the activity; it stays null otherwise, which the
     * teardown checks.
     */
    private ActivityController<MapsHighlightsActivity> mController;

    @After
    public void stopServer() {
        if (mController != null) {
            // Lifecycle calls go in order (pause, stop, destroy), and before the server goes down,
            // so the activity does not outlive the test.
            mController.pause().stop().destroy();
        }
        AppHost.stop();
    }

    @Test
    public void showsTheServersEviChangeWithItsFieldAndTwoLayers() throws Exception {
        // With the intro skipped, the fragment tagged highlights_tag is the main one from the
        // start.
        Fbn.getSessionManager().setHideInterestingSatMapsIntro(true);
        MapsHighlightsActivity activity = Robolectric.buildActivity(MapsHighlightsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        HighlightsMainFragment main = (HighlightsMainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("highlights_tag");
        HighlightsViewModelImpl model = main.mViewModel;
        HighlightsState state = null;
        // Polls up to 200 times. Each pass advances the main looper 50 ms and sleeps 20 ms of real
        // time so background loads can post back, which comes to about 14 s at most. On timeout,
        // state keeps the last value seen and the asserts below report it.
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
        // The two layers are fifteen days apart: the top one is dated -07-25 and the bottom
        // -07-10, and 25 minus 10 gives 15.
        assertEquals("15", state.getDateDifference());
        assertTrue(state.getMapLayer(MapState.Type.TOP).getPath().contains("-07-25/evi_relative"));
        assertTrue(state.getMapLayer(MapState.Type.BOTTOM).getPath().contains("-07-10/evi_relative"));
    }

    @Test
    public void introShowsOnceAndTheExitLeadsBackToTheTimeline() throws Exception {
        // Without the skip flag, the first launch shows the intro under the same tag the main
        // fragment uses later.
        ActivityController<MapsHighlightsActivity> first = Robolectric.buildActivity(MapsHighlightsActivity.class).setup();
        MapsHighlightsActivity activity = first.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("highlights_tag") instanceof HighlightsIntroFragment);
        // Continue opens once the server's EVI changes are in.
        View next = activity.findViewById(R.id.continue_button);
        AppHost.waitFor(200, next::isEnabled);
        assertTrue(next.isEnabled());
        next.performClick();
        shadowOf(getMainLooper()).idle();
        HighlightsMainFragment main = (HighlightsMainFragment) activity.getSupportFragmentManager().findFragmentByTag("highlights_tag");
        // Waits for exactly one page, so the next button below moves past the last change.
        AppHost.waitFor(200, () -> main.mViewModel.getState().getValue() != null
                && main.mViewModel.getState().getValue().getPagesCount() == 1);

        // Past the one change, the exit screen; its button goes back to the timeline.
        main.requireView().findViewById(R.id.next_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("highlights_tag") instanceof HighlightsExitFragment);
        activity.findViewById(R.id.go_to_timeline).performClick();
        // The timeline button finishes this activity.
        assertTrue(activity.isFinishing());
        // This first controller is not kept in mController, so it is destroyed here before the
        // second launch.
        first.pause().stop().destroy();

        // The intro is not shown again.
        mController = Robolectric.buildActivity(MapsHighlightsActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // The first pass marked the intro as seen, so a fresh activity goes straight to the main
        // fragment.
        assertTrue(mController.get().getSupportFragmentManager().findFragmentByTag("highlights_tag") instanceof HighlightsMainFragment);
    }
}
