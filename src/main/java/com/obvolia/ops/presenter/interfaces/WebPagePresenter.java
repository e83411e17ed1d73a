/*
 * Contract for a presenter that drives web views. After setView supplies the view and context, it
 * sets up login, full-screen or home web views, loads, refreshes and redirects pages, forwards
 * photo-upload and SMS events, and reports back-navigation and load state.
 */
package com.obvolia.ops.presenter.interfaces;

import com.obvolia.ops.data.constants.PageType;
import com.obvolia.ops.view.view.WebPageView;

public interface WebPagePresenter {

    /**
     * The view arrives together with the current enterprise id, app section and initial URL in one
     * call.
     */
    void setView(WebPageView webPageView, String currentEnterpriseId, PageType.MainAppSection appSection, String initialUrl);

    void setupLoginWebView();

    void setupFullScreenWebViews();

    void setupHomeWebView(String url);

    void loadWebPage(String url);

    void navigateToDashboard();

    /**
     * checkForError is a flag that changes how the refresh runs.
     */
    void refreshWebPage(boolean checkForError);

    void redirectToPath(String path);

    void onDestroy();

    void disposeObservers();

    boolean onBackPressed();

    boolean canGoBack();

    void addRedirectPath();

    void sendSmsUnavailableEvent();

    void sendPhotoUploadedEvent(String uploadResult);

    void sendPhotoUploadCancelledEvent();

    void onStart();

    boolean isLoadingInProgress();

    boolean hasFailedToLoad();

    void setYPUrl(String fieldId);

    void setYPRedirectUrl(String route);
}
