package com.obvolia.ops.view.fragments.field;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.view.activities.MapLayersActivity;
import com.obvolia.ops.view.activities.MainOpsActivity;
import com.obvolia.ops.view.util.NavigationUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: the field map draws the field's boundary and offers the server's layers. */
@RunWith(RobolectricTestRunner.class)
public class FieldMapJobTest {

    private String mUrl;

    @Before
    public void pointAtServer() throws Exception {
        mUrl = AppHost.start();
        HttpURLConnection login = AppHost.serverLogin(mUrl);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }


    @Test
    public void drawsTheBoundaryAndOpensTheLayerList() throws Exception {
        MainOpsActivity activity = Robolectric.buildActivity(MainOpsActivity.class,
                new Intent(Fbn.getInstance(), MainOpsActivity.class)).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_FIELD_ID", "3001");
        bundle.putString("EXTRA_FIELD_NAME", "North Quarter");
        NavigationUtils.INSTANCE.navigateToFieldMapsScreen(activity, bundle);
        shadowOf(getMainLooper()).idle();
        FieldMapFragment fragment = (FieldMapFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("EXTRA_MAP_LAYER_ID");
        SupportMapFragment mapFragment = null;
        for (androidx.fragment.app.Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof SupportMapFragment) mapFragment = (SupportMapFragment) f;
        }
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        AppHost.waitFor(200, () -> map[0] != null && !map[0].getPolygons().isEmpty());
        assertEquals(1, map[0].getPolygons().size());
        assertEquals(5, map[0].getPolygons().get(0).getPoints().size());

        fragment.requireView().findViewById(R.id.more_button).performClick();
        Intent layers = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapLayersActivity.class.getName(), layers.getComponent().getClassName());
        MapLayersActivity layersActivity = Robolectric.buildActivity(MapLayersActivity.class, layers).setup().get();
        AppHost.waitFor(200, () -> AppHost.describe(layersActivity).contains("Urea 46-0-0"));
        assertTrue(AppHost.describe(layersActivity), AppHost.describe(layersActivity).contains("Urea 46-0-0"));
    }
}
