/*
 * Drives the field map screen of MainOpsActivity under Robolectric, against the local server that
 * AppHost starts and signs in to. openFieldMap navigates to field 3001, finds the screen's
 * SupportMapFragment and keeps its GoogleMap in mMap. openLayers follows the More button into
 * MapLayersActivity, and choose taps a row there and feeds that screen's result back to the main
 * screen. The tests then read polygons, ground overlays, the legend and started intents. Both
 * activity controllers are kept in fields so teardown can destroy them before the server stops.
 */
package com.obvolia.ops.view.fragments.field;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.GroundOverlay;
import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.view.activities.CreateNoteActivity;
import com.obvolia.ops.view.activities.DropPinActivity;
import com.obvolia.ops.view.activities.MapLayersActivity;
import com.obvolia.ops.view.activities.MainOpsActivity;
import com.obvolia.ops.view.util.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The field map draws the field's boundary, lays the server's layers on it and adds pins. */
@RunWith(RobolectricTestRunner.class)
public class FieldMapJobTest {

    /**
     * URL of the server AppHost started, handed to sign-in during setup.
     */
    private String mUrl;

    @Before
    public void pointAtServer() throws Exception {
        mUrl = AppHost.start();
        AppHost.signIn(mUrl);
        // Selects enterprise 1001 for the session before any screen is built, since every test
        // builds its screens after setup.
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    @After
    public void stopServer() {
        // The layer list's downloads go on until its screen is destroyed; left running, their
        // end reached the next test's main looper.
        if (mLayersController != null) {
            // Each controller goes through pause, stop and destroy in that order, the layer screen
            // first, so the server is stopped only after both screens are gone.
            mLayersController.pause().stop().destroy();
        }
        if (mController != null) {
            mController.pause().stop().destroy();
        }
        AppHost.stop();
    }

    /**
     * Set by openFieldMap and openLayers; stays null when a test never opens that screen, which
     * the null checks in stopServer allow for.
     */
    private ActivityController<MainOpsActivity> mController;
    private ActivityController<MapLayersActivity> mLayersController;
    private MainOpsActivity mActivity;
    /**
     * Written by the getMapAsync callback, so it stays null until that callback runs on the main
     * looper.
     */
    private GoogleMap mMap;

    /** Opens North Quarter's map from the app's navigation and waits for its boundary. */
    private FieldMapFragment openFieldMap() throws Exception {
        mController = Robolectric.buildActivity(MainOpsActivity.class,
                new Intent(Fbn.getInstance(), MainOpsActivity.class)).setup();
        mActivity = mController.get();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_FIELD_ID", "3001");
        bundle.putString("EXTRA_FIELD_NAME", "North Quarter");
        NavigationUtils.INSTANCE.navigateToFieldMapsScreen(mActivity, bundle);
        // Runs the main looper so the navigation's fragment transaction is committed before the
        // fragment manager is searched.
        shadowOf(getMainLooper()).idle();
        // The field map is added under the tag "EXTRA_MAP_LAYER_ID"; any other tag yields null,
        // and the next lines then fail.
        FieldMapFragment fragment = (FieldMapFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag("EXTRA_MAP_LAYER_ID");
        SupportMapFragment mapFragment = null;
        // Picks the SupportMapFragment among the field map's children; if there were several, the
        // last one would win.
        for (androidx.fragment.app.Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof SupportMapFragment) mapFragment = (SupportMapFragment) f;
        }
        mapFragment.getMapAsync(m -> mMap = m);
        // Waits for both the map and its drawn boundary, so callers can read the polygons at once.
        AppHost.waitFor(200, () -> mMap != null && !mMap.getPolygons().isEmpty());
        return fragment;
    }

    /** "More" opens the layer list; waits until it shows {@code text}. */
    private MapLayersActivity openLayers(FieldMapFragment fragment, String text) throws Exception {
        fragment.requireView().findViewById(R.id.more_button).performClick();
        // The More tap only records an intent; the intent is taken from the shadow and checked to
        // target MapLayersActivity before that screen is built from it.
        Intent layers = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MapLayersActivity.class.getName(), layers.getComponent().getClassName());
        // A screen tall enough for the whole list.
        RuntimeEnvironment.setQualifiers("+h2000dp");
        mLayersController = Robolectric.buildActivity(MapLayersActivity.class, layers).setup();
        MapLayersActivity layersActivity = mLayersController.get();
        // The layer screen's description contains the text only once the server's list has loaded
        // into it.
        AppHost.waitFor(200, () -> AppHost.describe(layersActivity).contains(text));
        return layersActivity;
    }

    /** Taps the list's row titled {@code title} once its layer's image is on the device; hands the choice to the map. */
    private Intent choose(MapLayersActivity layersActivity, String title) throws Exception {
        RecyclerView list = layersActivity.findViewById(R.id.layer_list);
        // Each poll taps every row whose title matches and ends once the screen is finishing; a
        // tap that does not finish it, such as one before the layer's image is on the device, is
        // simply repeated on the next poll.
        AppHost.waitFor(600, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(R.id.subitem_title);
                if (row != null && row.getText().toString().equals(title)) list.getChildAt(i).performClick();
            }
            return layersActivity.isFinishing();
        });
        assertTrue(layersActivity.isFinishing());
        // The result intent carries the chosen layer's extras, such as its type.
        Intent chosen = shadowOf(layersActivity).getResultIntent();
        // Robolectric does not pass results between separately built activities, so the result is
        // handed to MainOpsActivity as the reply to the intent that started the layer screen.
        shadowOf(mActivity).receiveResult(layersActivity.getIntent(), Activity.RESULT_OK, chosen);
        return chosen;
    }

    @Test
    public void drawsTheBoundaryAndOpensTheLayerList() throws Exception {
        FieldMapFragment fragment = openFieldMap();
        // The field's boundary is a single polygon of five points.
        assertEquals(1, mMap.getPolygons().size());
        assertEquals(5, mMap.getPolygons().get(0).getPoints().size());

        MapLayersActivity layersActivity = openLayers(fragment, "Urea 46-0-0");
        // The description is used as the failure message, so a miss shows what the screen held
        // instead.
        assertTrue(AppHost.describe(layersActivity), AppHost.describe(layersActivity).contains("Urea 46-0-0"));
    }

    @Test
    public void aChosenSatelliteLayerIsLaidOnTheMapAndStepsByDayAndTab() throws Exception {
        FieldMapFragment fragment = openFieldMap();
        // The suffix for last year's dates: a slash followed by the current year minus one.
        String year = "/" + (Calendar.getInstance().get(Calendar.YEAR) - 1);
        Intent chosen = choose(openLayers(fragment, "07/10" + year), "07/10" + year);
        assertEquals("satellite", chosen.getStringExtra("EXTRA_MAP_LAYER_TYPE"));
        // The overlay is laid asynchronously after the result reaches the map screen, so the test
        // waits for it before counting.
        AppHost.waitFor(600, () -> !mMap.getGroundOverlays().isEmpty());
        assertEquals(1, mMap.getGroundOverlays().size());
        assertTrue(AppHost.describe(mActivity), AppHost.describe(mActivity).contains("07/10" + year));

        // The next date of the field's satellite images, then back, unfiltered, then in natural colour.
        fragment.requireView().findViewById(R.id.next_day_btn).performClick();
        // Each date change is checked through the screen's description, which shows the date
        // currently on display.
        AppHost.waitFor(200, () -> AppHost.describe(mActivity).contains("07/25" + year));
        assertTrue(AppHost.describe(mActivity), AppHost.describe(mActivity).contains("07/25" + year));
        fragment.requireView().findViewById(R.id.previous_day_btn).performClick();
        AppHost.waitFor(200, () -> AppHost.describe(mActivity).contains("07/10" + year));
        // A month on skips the month's later date; a month back takes July's latest.
        fragment.requireView().findViewById(R.id.next_month_btn).performClick();
        AppHost.waitFor(200, () -> AppHost.describe(mActivity).contains("08/09" + year));
        assertTrue(AppHost.describe(mActivity), AppHost.describe(mActivity).contains("08/09" + year));
        fragment.requireView().findViewById(R.id.previous_month_btn).performClick();
        AppHost.waitFor(200, () -> AppHost.describe(mActivity).contains("07/25" + year));
        assertTrue(AppHost.describe(mActivity), AppHost.describe(mActivity).contains("07/25" + year));
        fragment.requireView().findViewById(R.id.previous_day_btn).performClick();
        AppHost.waitFor(200, () -> AppHost.describe(mActivity).contains("07/10" + year));
        // Stepping between dates replaces the overlay rather than adding one, so the count is
        // still one.
        assertEquals(1, mMap.getGroundOverlays().size());
        // The row's absolute index, then the relative tab: that date's other image.
        GroundOverlay absolute = mMap.getGroundOverlays().get(0);
        fragment.requireView().findViewById(R.id.evi_relative).performClick();
        // Waits on identity rather than count, because the old overlay is swapped for a new one
        // and the count stays at one.
        AppHost.waitFor(200, () -> mMap.getGroundOverlays().size() == 1 && mMap.getGroundOverlays().get(0) != absolute);
        // Cloud filter off: the same date's image with the clouds left in.
        GroundOverlay filtered = mMap.getGroundOverlays().get(0);
        assertNotSame(absolute, filtered);
        fragment.requireView().findViewById(R.id.ncm_toggle).performClick();
        AppHost.waitFor(200, () -> mMap.getGroundOverlays().size() == 1 && mMap.getGroundOverlays().get(0) != filtered);
        assertNotSame(filtered, mMap.getGroundOverlays().get(0));
        // No toast has been shown up to this point, so none of the steps has reported anything by
        // toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        fragment.requireView().findViewById(R.id.tci).performClick();
        // Waits until a polygon and an overlay are both on the map before counting them.
        AppHost.waitFor(200, () -> !mMap.getPolygons().isEmpty() && !mMap.getGroundOverlays().isEmpty());
        // Natural colour draws the boundary again over the image.
        assertEquals(1, mMap.getGroundOverlays().size());
        assertEquals(1, mMap.getPolygons().size());
    }

    @Test
    public void aPlantingSeedLayerShowsItsPieLegend() throws Exception {
        FieldMapFragment fragment = openFieldMap();
        choose(openLayers(fragment, "Seeding rate - Corn"), "Seeding rate - Corn");
        ViewGroup legend = fragment.requireView().findViewById(R.id.legend_container);
        // The overlay and the legend's boxes are checked for separately, so the wait covers both.
        AppHost.waitFor(600, () -> !mMap.getGroundOverlays().isEmpty() && legend.getChildCount() > 0);
        assertEquals(1, mMap.getGroundOverlays().size());
        // The seed's colour ("rgba(31, 120, 180, 255)") and name, one box of the pie legend.
        assertEquals(1, legend.getChildCount());
        assertEquals("NG 1185", ((TextView) legend.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // 0xFF1F78B4 is the ARGB form of rgba(31, 120, 180, 255): alpha 255 is FF, 31 is 1F, 120
        // is 78 and 180 is B4.
        assertEquals(0xFF1F78B4, ((ColorDrawable) legend.getChildAt(0).findViewById(R.id.square).getBackground()).getColor());
    }

    @Test
    public void addPinOpensDropPinWhosePointStartsARecordThere() throws Exception {
        FieldMapFragment fragment = openFieldMap();
        fragment.requireView().findViewById(R.id.add_pin_button).performClick();
        // The add-pin tap starts DropPinActivity; started skips any other intents queued ahead of
        // it.
        Intent dropPin = started(DropPinActivity.class);
        assertEquals("3001", dropPin.getStringExtra("EXTRA_FIELD_ID"));
        DropPinActivity pinActivity = Robolectric.buildActivity(DropPinActivity.class, dropPin).setup().get();
        // A one-element array lets the lambda store the map it receives.
        GoogleMap[] pinMap = new GoogleMap[1];
        AppHost.waitFor(200, () -> {
            for (androidx.fragment.app.Fragment f : pinActivity.getSupportFragmentManager().getFragments()) {
                // Asks for the map on each poll until the callback has filled the slot; the null
                // check stops further requests after that.
                if (f instanceof SupportMapFragment && pinMap[0] == null) ((SupportMapFragment) f).getMapAsync(m -> pinMap[0] = m);
            }
            // The wait ends once the pin screen's map has drawn the field's boundary.
            return pinMap[0] != null && !pinMap[0].getPolygons().isEmpty();
        });

        // OK takes the map's centre, the field's middle here.
        pinActivity.onOptionsItemSelected(new RoboMenuItem(R.id.action_check));
        // The check item puts the chosen point in the result; its latitude is compared within
        // 0.001.
        Intent point = shadowOf(pinActivity).getResultIntent();
        assertEquals(41.604, point.getDoubleExtra("EXTRA_LATITUDE", 0), 1e-3);
        // Handing the point to the field map screen as the drop-pin reply makes it start
        // CreateNoteActivity with that point and the field.
        shadowOf(mActivity).receiveResult(dropPin, Activity.RESULT_OK, point);
        Intent record = started(CreateNoteActivity.class);
        assertEquals("3001", record.getStringExtra("EXTRA_FIELD_ID"));
        assertEquals(-93.605, record.getDoubleExtra("EXTRA_LONGITUDE", 0), 1e-3);
    }

    /** The next activity the field map's screen started of that class (passing over permission requests). */
    private Intent started(Class<?> activityClass) {
        // Each getNextStartedActivity call removes the intent from the queue, so skipped intents
        // are gone for later calls; the loop ends when the queue is empty.
        for (Intent i; (i = shadowOf(mActivity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(activityClass.getName())) return i;
        }
        // Fails the test rather than returning null when no matching intent was queued.
        throw new AssertionError("not started: " + activityClass.getSimpleName());
    }
}
