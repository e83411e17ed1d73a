package com.obvolia.ops.view.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obvolia.ops.R;

/**
 * Simple dialog builder class with a fluent builder interface.
 * It should be used whenever we need to show simple dialogs with up to
 * positive, negative and neutral options.
 */

public class DialogBuilder {

    private String title;

    private FragmentActivity mActivity;

    private String message;

    private String positiveText;

    private String negativeText;

    private String neutralText;

    /**
     * Default listeners only dismiss, so every button closes the dialog even when no listener is
     * set.
     */
    private DialogInterface.OnClickListener positiveListener = new DefaultDialogListener();

    private DialogInterface.OnClickListener negativeListener = new DefaultDialogListener();

    private DialogInterface.OnClickListener neutralListener = new DefaultDialogListener();

    /**
     * The resource-id setters resolve strings through this activity, and show() and dismiss() use
     * its support FragmentManager.
     */
    public DialogBuilder(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Sets the positive listener for the dialog
     *
     * @param positiveListener the interface class that determines will be
     *                         called when the user clicks the positive button.
     */
    public DialogBuilder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    /**
     * Sets the negative listener for the dialog
     *
     * @param negativeListener the interface class that determines will be
     *                         called when the user clicks the negative button.
     */
    public DialogBuilder setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    /**
     * Sets the neutral listener for the dialog
     *
     * @param neutralListener the interface class that determines will be
     *                        called when the user clicks the neutral button.
     */
    public DialogBuilder setNeutralListener(DialogInterface.OnClickListener neutralListener) {
        this.neutralListener = neutralListener;
        return this;
    }

    /**
     * Sets the title text for the dialog
     */
    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the title text for the dialog
     */
    public DialogBuilder setTitle(int resource) {
        // Only -1 is skipped and keeps any earlier title. Any other id, 0 included, goes to
        // getString.
        if (resource != -1)
            this.title = mActivity.getString(resource);
        return this;
    }

    /**
     * Sets the message text for the dialog
     */
    public DialogBuilder setMessage(String msg) {
        this.message = msg;
        return this;
    }

    /**
     * Sets the message text for the dialog
     */
    public DialogBuilder setMessage(int resource) {
        // The same -1 rule as setTitle(int) applies here.
        if (resource != -1)
            this.message = mActivity.getString(resource);
        return this;
    }

    /**
     * Sets the positive text for the dialog positive button
     */
    public DialogBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /**
     * Sets the positive text for the dialog positive button
     */
    public DialogBuilder setPositiveText(int resource) {
        if (resource != -1)
            this.positiveText = mActivity.getString(resource);
        return this;
    }

    /**
     * Sets the negative text for the dialog negative button
     */
    public DialogBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /**
     * Sets the negative text for the dialog negative button
     */
    public DialogBuilder setNegativeText(int resource) {
        if (resource != -1)
            this.negativeText = mActivity.getString(resource);
        return this;
    }

    /**
     * Sets the neutral text for the dialog neutral button
     */
    public DialogBuilder setNeutralText(String neutralText) {
        this.neutralText = neutralText;
        return this;
    }

    /**
     * Sets the neutral text for the dialog neutral button
     */
    public DialogBuilder setNeutralText(int resource) {
        if (resource != -1)
            this.neutralText = mActivity.getString(resource);
        return this;
    }

    /**
     * Shows the dialog, unless one is already shown
     */
    public void show() {
        // show() and dismiss() commit fragment transactions, so call them before the activity
        // saves its state, or the commit throws.
        FragmentManager fm = mActivity.getSupportFragmentManager();

        // The "dialog" tag allows one dialog per FragmentManager. While one is present, this call
        // shows nothing and these settings are dropped.
        Fragment oldDialog = fm.findFragmentByTag("dialog");
        if (oldDialog != null) return;

        MaterialDialogFragment newFragment = MaterialDialogFragment.newInstance(
                title,
                message,
                positiveText,
                negativeText,
                neutralText);

        // Listeners are not stored in the arguments bundle, so a fragment the system recreates
        // after a configuration change has them null and closes itself in onCreate.
        newFragment.setPositiveListener(positiveListener);
        newFragment.setNegativeListener(negativeListener);
        newFragment.setNeutralListener(neutralListener);
        // Back presses and outside taps don't close the dialog; only a button or dismiss() does.
        newFragment.setCancelable(false);
        newFragment.show(fm, "dialog");
    }

    /**
     * Dismisses the active dialog, if any
     */
    public void dismiss() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        Fragment dialog = fm.findFragmentByTag("dialog");

        // With no dialog present nothing happens. Removing the fragment closes its dialog.
        if (dialog != null)
            fm.beginTransaction().remove(dialog).commit();
    }

    public static class DefaultDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Fragment that will show a Material dialog
     */
    public static class MaterialDialogFragment extends DialogFragment {

        /* Dialog listener instances*/
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener neutralListener;

        /**
         * Generates a new MaterialDialogFragment instance
         *
         * @param title        Title of the dialog
         * @param message      Message of the dialog
         * @param positiveText Text for the positive button
         * @param negativeText Text for the negative button
         * @param neutralText  Text for the neutral button
         * @return a new MaterialDialogFragment instance
         */
        public static MaterialDialogFragment newInstance(String title,
                                                         String message,
                                                         String positiveText,
                                                         String negativeText,
                                                         String neutralText) {
            MaterialDialogFragment fragment = new MaterialDialogFragment();

            // The texts go in the arguments so they survive recreation. The keys must match those
            // read in onCreateDialog.
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("message", message);
            bundle.putString("positiveText", positiveText);
            bundle.putString("negativeText", negativeText);
            bundle.putString("neutralText", neutralText);

            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * Sets the dialog positive listener
         *
         * @param listener Dialog button click listener. See the constants in DialogInterface to
         *                 know for which type of button the listener is intended
         */
        public void setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
        }

        /**
         * Sets the dialog negative listener
         *
         * @param listener Dialog button click listener. See the constants in DialogInterface to
         *                 know for which type of button the listener is intended
         */
        public void setNegativeListener(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
        }

        /**
         * Sets the dialog neutral listener
         *
         * @param listener Dialog button click listener. See the constants in DialogInterface to
         *                 know for which type of button the listener is intended
         */
        public void setNeutralListener(DialogInterface.OnClickListener listener) {
            neutralListener = listener;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A restored dialog has lost its listeners, so its buttons could only close it: it is
            // closed at once instead, and the caller's step can be taken again.
            if (savedInstanceState != null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Arguments exist only when the fragment is built through newInstance, so one made
            // with the constructor alone fails here.
            String title = getArguments().getString("title");
            String message = getArguments().getString("message");
            String positiveText = getArguments().getString("positiveText");
            String negativeText = getArguments().getString("negativeText");
            String neutralText = getArguments().getString("neutralText");

            AlertDialog.Builder builder = new AlertDialog
                    .Builder(getActivity(), R.style.MaterialAlertDialogStyle);

            // TextUtils.isEmpty treats null and "" alike, so an unset or empty text leaves out the
            // title, message or button.
            if (!TextUtils.isEmpty(title)) builder.setTitle(title);
            if (!TextUtils.isEmpty(message)) builder.setMessage(message);
            if (!TextUtils.isEmpty(positiveText))
                builder.setPositiveButton(positiveText, positiveListener);

            if (!TextUtils.isEmpty(negativeText))
                builder.setNegativeButton(negativeText, negativeListener);

            if (!TextUtils.isEmpty(neutralText))
                builder.setNeutralButton(neutralText, neutralListener);

            // This matches the fragment's own flag set in show().
            builder.setCancelable(false);

            return builder.create();
        }
    }
}
