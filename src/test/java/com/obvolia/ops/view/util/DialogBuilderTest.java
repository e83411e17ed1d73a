/*
 * Checks that a dialog built and shown through DialogBuilder is added as a fragment under the tag
 * "dialog", and that after the activity is recreated no such fragment remains.
 */
package com.obvolia.ops.view.util;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {

    /** A dialog restored when its screen is recreated has lost its listeners: it is closed, not shown with buttons that do nothing. */
    @Test
    public void aDialogRestoredWithoutItsListenersIsClosed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new DialogBuilder(controller.get()).setMessage("Delete the product?").setPositiveText("Yes")
                .setPositiveListener((dialog, which) -> controller.get().finish()).show();
        // Idling the main looper commits the dialog fragment before it is looked up.
        shadowOf(getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));

        // recreate rebuilds the activity from saved state, which restores fragments but not the
        // lambda set as the positive listener.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        controller.pause().stop().destroy();
    }
}
