/*
 * Contract for a screen built around a WebView. Its logic loads pages and drives toolbar, error,
 * loading, back-button and UI state, and it can finish the activity in several ways. Loading comes
 * in two pairs, web and native, and errors come in general, internet and logged-out internet
 * forms.
 */
package com.obvolia.ops.view.view;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.obvolia.ops.data.model.webPages.PageHeader;
import com.obvolia.ops.data.model.webPages.WebPageUiState;
import com.obvolia.ops.view.activities.HomeActivity;

public interface WebPageView {
    WebView getWebView();

    void updateToolbarHeader(PageHeader pageHeader);

    void handleWebViewHeader(boolean shouldShowToolbar);

    void hideSignUpBackground();

    void redoPushPermissionCheck();

    void hideErrorContainer();

    void showErrorContainer();

    void hideInternetErrorContainer();

    void showInternetErrorContainer();

    void showLoggedOutInternetErrorContainer();

    void checkPushPermissions(boolean enableNotifications);

    void showLoading();

    void hideLoading();

    void showNativeLoading();

    void hideNativeLoading();

    Bundle getArguments();

    void loadWebPage(String url);

    /**
     * Three ways to finish: with a Bundle of info, with a result, or plainly.
     */
    void finishActivityWithInfo(Bundle bundle);

    void finishActivityWithResult();

    void finishActivity();

    void refreshUi();

    void updatePageTitle(String pageTitle);

    /**
     * Sends a command string, with a second form below that carries a data string.
     */
    void sendNativeCommand(String command);

    void sendNativeCommandWithInfo(String command, String data);

    void updateBackButtonState(boolean backEnabled);

    boolean isFragmentAvailable();

    /**
     * The callback type is the RefreshWebpageRunnable nested in HomeActivity.
     */
    void setRefreshCallback(HomeActivity.RefreshWebpageRunnable refreshCallback);

    void syncEnterpriseId();

    boolean isBackEnabled();

    void updateUiState(WebPageUiState state);

    void hideToolbarMenuControls();

    void showToolbarMenuControls();

    Context context();

    void navigateToUploadFiles(int callId, String url);

    void navigateToDashboard();
}
