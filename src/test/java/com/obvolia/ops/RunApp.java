package com.obvolia.ops;

import android.content.Intent;

import com.obvolia.ops.view.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as the launcher does, against the stand-in server, and prints
 * what the screen shows (README: `mvn -B test -Dtest=RunApp`). Not a test: Surefire's default
 * patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        System.out.println("stand-in server: " + AppHost.start());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, launcher).setup();
            shadowOf(getMainLooper()).idle();
            System.out.println(AppHost.describe(login.get()));
            Intent next = shadowOf(login.get()).peekNextStartedActivity();
            if (next != null) {
                System.out.println("next activity: " + next.getComponent());
            }
        } finally {
            AppHost.stop();
        }
    }
}
