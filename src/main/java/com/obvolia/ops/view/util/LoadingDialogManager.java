/*
 * Shows modal dialogs for an activity: a message whose text opens the phone dialer, and a loading
 * animation kept in a static field. displayLoadingDialog dismisses any earlier loading dialog
 * before creating the next, so at most one is open at a time until dismissLoadingDialog closes it.
 */
package com.obvolia.ops.view.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;

public class LoadingDialogManager {
    /**
     * A single static dialog. Showing again dismisses the previous dialog before replacing
     * the reference.
     */
    private static Dialog mLoadingDialog;

    /**
     * The message view is looked up after show(), once the dialog's views exist. Tapping the text
     * launches the dialer with a fixed number and closes the dialog, while the OK button only
     * closes it.
     */
    public static void displayMessageWithPhoneNo(final FragmentActivity activity, String message) {
        final AlertDialog d = new AlertDialog.Builder(activity, R.style.MaterialAlertDialogStyle)
                .setPositiveButton(android.R.string.ok, null)
                .setMessage(message)
                .setCancelable(false)
                .create();
        d.show();

        TextView messageText = d.findViewById(android.R.id.message);
        messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.launchDialer(activity, "(555) 010-0100");
                d.dismiss();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps leave it open until
     * dismissLoadingDialog runs. The transparent window background leaves only the tractor layout
     * visible.
     */
    public static void displayLoadingDialog(Activity activity) {
        dismissLoadingDialog();
        mLoadingDialog = new Dialog(activity);
        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLoadingDialog.setContentView(R.layout.view_loading_tractor);
        mLoadingDialog.setCancelable(false);

        TractorView tractorLoadingView = mLoadingDialog.findViewById(R.id.loading_progress);
        tractorLoadingView.startMotion();

        mLoadingDialog.show();
    }

    /**
     * The reference is kept after dismissing, so the next display call dismisses that dialog again
     * before replacing it.
     */
    public static void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
