package com.obvolia.ops.presenter.interfaces;

import com.obvolia.ops.data.constants.PageType;
import com.obvolia.ops.view.view.WebPageView;

public interface WebPagePresenter {

    /**
     * The view arrives together with country code, app section and initial URL in one call.
     */
    void setView(WebPageView webPageView, String countryCode, PageType.MainAppSection appSection, String initialUrl);

    void setupLoginWebView();

    void setupFullScreenWebViews();

    void setupHomeWebView(String travelUrl);

    void loadWebPage(String path);

    void navigateToDashboard();

    void refreshWebPage(boolean showFullLoading);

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

    /**
     * Both YP setters name their parameter ypUrl; go by the method name, not the parameter.
     */
    void setYPUrl(String ypUrl);

    void setYPRedirectUrl(String ypUrl);
}
