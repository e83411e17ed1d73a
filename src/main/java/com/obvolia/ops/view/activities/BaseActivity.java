/*
 * setContentView is overridden in both forms, so each screen first gets the base layout from
 * setBaseLayout and only then has its own content placed inside baseContent. Until that happens
 * baseBinding is null, which is why the title and subtitle helpers check it first. The three
 * result launchers are static, so every instance shares them and sees whichever was set last.
 * mDialog holds the single deprecated-OS dialog, so a new warning is dropped while one is showing.
 */
package com.obvolia.ops.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.obvolia.ops.R;
import com.obvolia.ops.data.model.webPages.PageHeader;
import com.obvolia.ops.databinding.ActivityBaseBinding;
import com.obvolia.ops.presenter.interactor.GetEnterpriseDetailsUseCase;

/**
 * The app's screens: a toolbar (title and subtitle) above the screen's own layout, set by
 * setContentView (-1 for the toolbar alone), the action-bar helpers the screens and their web
 * pages call, the push-permission and deprecated-OS dialogs, and the launchers of the
 * full-screen web pages, whose results go back to the activity that registered them.
 */
public class BaseActivity extends BaseDIActivity {

    /**
     * Static: a setter call from any activity replaces the launcher that every activity sees, so
     * launches go through the one registered last.
     */
    public static ActivityResultLauncher<Intent> signContractLauncher;
    public static ActivityResultLauncher<Intent> inAppBrowserLauncher;
    public static ActivityResultLauncher<Intent> addFieldLauncher;

    public GetEnterpriseDetailsUseCase mUserProfileAndEnterpriseDetailsUseCase;

    public ActivityBaseBinding baseBinding;

    private AlertDialog mDialog;

    public static void setSignContractLauncher(ActivityResultLauncher<Intent> launcher) {
        signContractLauncher = launcher;
    }

    public static void setInAppBrowserLauncher(ActivityResultLauncher<Intent> launcher) {
        inAppBrowserLauncher = launcher;
    }

    public static void setAddFieldLauncher(ActivityResultLauncher<Intent> launcher) {
        addFieldLauncher = launcher;
    }

    @Override
    public void setContentView(int layoutResID) {
        setBaseLayout();
        // With -1 only the toolbar is shown, and baseContent stays empty.
        if (layoutResID != -1) {
            getLayoutInflater().inflate(layoutResID, baseBinding.baseContent, true);
        }
    }

    @Override
    public void setContentView(View view) {
        setBaseLayout();
        baseBinding.baseContent.addView(view);
    }

    private void setBaseLayout() {
        // Each setContentView call inflates a fresh base layout, which replaces the previous
        // window content and baseBinding.
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        super.setContentView(baseBinding.getRoot());
        setSupportActionBar(baseBinding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            // The built-in title is turned off because toolbarTitle shows the title instead. The
            // next line copies the current title, since any earlier onTitleChanged ran while the
            // binding was still null.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        baseBinding.toolbar.toolbarTitle.setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // A title set before setContentView arrives while baseBinding is null; setBaseLayout picks
        // it up later through getTitle.
        if (baseBinding != null) {
            baseBinding.toolbar.toolbarTitle.setText(title);
        }
    }

    public String getSubtitle() {
        return baseBinding == null ? null : baseBinding.toolbar.toolbarSubtitle.getText().toString();
    }

    public void setSubtitle(String subtitle) {
        if (baseBinding != null) {
            baseBinding.toolbar.toolbarSubtitle.setText(subtitle);
            // A null or empty subtitle hides the row: for example "" gives GONE and "North" gives
            // VISIBLE.
            baseBinding.toolbar.toolbarSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }
    }

    public void showActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
    }

    public void hideActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public void enableHomeButton() {
        setHomeButton(true);
    }

    public void disableHomeButton() {
        setHomeButton(false);
    }

    private void setHomeButton(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
            // Both are set together, so the up arrow is either shown and clickable or not there at
            // all.
            actionBar.setHomeButtonEnabled(enabled);
        }
    }

    /** The web page's back button: shown only while the page can go back. */
    public void updateBackButtonState(boolean backButtonEnabled) {
        setHomeButton(backButtonEnabled);
    }

    public void updatePageTitle(String pageTitle) {
        // A null title is mapped to an empty string, which clears toolbarTitle through
        // onTitleChanged.
        setTitle(pageTitle == null ? "" : pageTitle);
    }

    public void updateToolbarHeader(PageHeader pageHeader) {
        // A null header leaves the title and subtitle as they were.
        if (pageHeader == null) {
            return;
        }
        setTitle(pageHeader.getWebPageTitle());
        setSubtitle(pageHeader.getWebPageSubtitle());
    }

    /**
     * Asks once to turn notifications on: OK opens this app's notification settings. The question
     * is not asked again, whatever the answer.
     */
    public void checkPushPermission(String title, String message) {
        new AlertDialog.Builder(this, R.style.MaterialAlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                    // Opens the system notification settings page for this package.
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Written as soon as the dialog appears, before the user taps either button.
        mSessionManager.setPushPermissionStatus(false);
    }

    public void displayDeprecatedOSWarning(String message) {
        // While a warning is still showing, later calls are dropped, so repeated checks never
        // stack dialogs. Once it is dismissed, the next call builds a new one.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MaterialAlertDialogStyle))
                .setTitle(getString(R.string.deprecated_os_title))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (DialogInterface dialog, int which) -> dialog.dismiss())
                .create();
        mDialog.show();
    }
}
