package com.obvolia.ops.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;


import com.obvolia.ops.AppHost;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.presenter.interactor.GetSyncedFieldsUseCase;
import com.obvolia.ops.server.StandInServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import toothpick.Toothpick;

import java.net.HttpURLConnection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J14: a custom fertilizer made from a product row's "create product", saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class CreateFertilizerJobTest {

    private String mUrl;

    @Before
    public void signIn() throws Exception {
        mUrl = AppHost.start();
        HttpURLConnection login = AppHost.serverLogin(mUrl);
        Fbn.getSessionManager().saveBearerToken(login.getHeaderField("Authorization"));
        Fbn.getSessionManager().saveUserName("dana@prairieview.example");
        Fbn.getSessionManager().saveCurrentEnterpriseId("1001");
        // The field list sync the app runs before a record (and its mix) can be made on a field.
        Toothpick.openScope(Fbn.getInstance()).getInstance(GetSyncedFieldsUseCase.class)
                .buildUseCaseObservable("1001").subscribeOn(Schedulers.io()).blockingLast();
    }

    @After
    public void stopServer() {
        AppHost.stop();
    }


    @Test
    public void savesACustomFertilizerToTheServer() throws Exception {
        // The extras ProductsAdapter's "create product" hands NavigationUtils.navigateToFertilizerActivity.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ADAPTER_POSITION", 0);
        bundle.putString("EXTRAS_MIX_STATE", "dry");
        Intent intent = new Intent(Fbn.getInstance(), CreateFertilizerActivity.class).putExtras(bundle);
        CreateFertilizerActivity activity = Robolectric.buildActivity(CreateFertilizerActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.chemical_name)).setText("Farm blend 20-10-10");
        ((RadioButton) activity.findViewById(R.id.button_dry_state)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.show_next);
        shadowOf(getMainLooper()).idle();
        ViewGroup nutrients = activity.findViewById(R.id.analysis_nutrients_list_container);
        ((EditText) nutrients.getChildAt(0).findViewById(R.id.nutrient_value)).setText("20");
        shadowOf(activity).clickMenuItem(R.id.show_next);
        AppHost.waitFor(100, activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int id = shadowOf(activity).getResultIntent().getIntExtra("EXTRA_FERTILIZER_ID", 0);
        JsonObject saved = null;
        for (JsonElement chemical : StandInServer.data().getAsJsonArray("chemicals")) {
            if (chemical.getAsJsonObject().get("id").getAsInt() == id) saved = chemical.getAsJsonObject();
        }
        assertEquals("Farm blend 20-10-10", saved.get("name").getAsString());
        assertEquals("fertilizer", saved.get("type").getAsString());
    }
}
