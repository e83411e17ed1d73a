/*
 * Sets up the main screen. init asks a use case for the screen index to open; when the index is 0,
 * the presenter first tries to route to a page named in the launch intent's redirect extras and
 * shows OperationsFragment only when that fails. The view is cast to MainOpsActivity for routing
 * and for updating its intent, so it must be one. clear cancels the pending index request, and two
 * helpers show or collapse an app bar by changing its height.
 */
package com.obvolia.ops.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.sync.rx.ActionObserver;
import com.obvolia.ops.presenter.interactor.GetMainCurrentScreenIndexUseCase;
import com.obvolia.ops.presenter.interfaces.MainOpsPresenter;
import com.obvolia.ops.view.PageTypeRouter;
import com.obvolia.ops.view.activities.MainOpsActivity;
import com.obvolia.ops.view.fragments.analyze.OperationsFragment;
import com.obvolia.ops.view.view.MainView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class MainOpsPresenterImpl implements MainOpsPresenter {
    private MainView mView;
    private final GetMainCurrentScreenIndexUseCase mCurrentScreenIndexUseCase;
    private final PageTypeRouter mPageTypeRouter;
    /**
     * Public and read in init for the enterprise id and the professional flag.
     */
    public SessionManager mSessionManager;
    private Intent mIntent;

    @Inject
    public MainOpsPresenterImpl(GetMainCurrentScreenIndexUseCase currentScreenIndexUseCase,
                                PageTypeRouter pageTypeRouter,
                                SessionManager sessionManager) {
        mCurrentScreenIndexUseCase = currentScreenIndexUseCase;
        mPageTypeRouter = pageTypeRouter;
        mSessionManager = sessionManager;
    }

    @Override
    public void init(final MainView view, final Intent intent) {
        this.mView = view;
        this.mIntent = intent;
        // The screen index is resolved asynchronously; CurrentScreenIndexObserver handles the
        // result and clear cancels it.
        mCurrentScreenIndexUseCase.execute(new CurrentScreenIndexObserver(),
                mSessionManager.getCurrentEnterpriseId(), mSessionManager.isProfessional(), mIntent);
    }

    /**
     * Only index 0 is handled; any other index leaves the screen unchanged here.
     */
    private class CurrentScreenIndexObserver extends ActionObserver<Bundle> {
        @Override
        public void onNext(@NonNull Bundle extras) {
            super.onNext(extras);
            int currentItemIndex = extras.getInt("EXTRA_SCREEN_INDEX");
            if (currentItemIndex == 0) {
                if (!handleIntentRedirect(mIntent.getExtras())) {
                    mView.displayFragment(new OperationsFragment(), currentItemIndex);
                }
            }
        }
    }

    @Override
    public boolean handleIntentRedirect(Bundle data) {
        // The first entry of the redirect list is dropped before routing: with three entries, the
        // router checks only the second and third. A null, missing or empty list returns false at
        // once.
        if (data != null) {
            ArrayList<String> extraRedirectToPage = data.getStringArrayList("EXTRA_REDIRECT_TO_PAGE");
            if (extraRedirectToPage == null || extraRedirectToPage.isEmpty()) {
                return false;
            }
            extraRedirectToPage.remove(0);
            if (mPageTypeRouter.canAccept((MainOpsActivity) mView, extraRedirectToPage)) {
                // The refresh flag is true only when the redirect URL is exactly "/operation"; a
                // missing URL reads as empty and gives false.
                data.putBoolean("EXTRA_REFRESH_FIELDS", data.getString("EXTRA_REDIRECT_URL", "").equals("/operation"));
                mPageTypeRouter.accept((MainOpsActivity) mView, extraRedirectToPage, data);
                return true;
            }
            // When the router refuses the page, the activity's refresh flag is updated and false
            // is returned, so the caller falls back to OperationsFragment.
            updateDashboardNavigationFlags(data);
        }
        return false;
    }

    @Override
    public void clear() {
        mCurrentScreenIndexUseCase.clear();
    }

    /**
     * Needs the app bar to sit in a CoordinatorLayout, or the cast fails.
     */
    public void displayTimelineFieldsSwitch(AppBarLayout appBarLayout) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        appBarLayout.setLayoutParams(params);
    }

    public void hideTimelineFieldsSwitch(AppBarLayout appBarLayout) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // A height of 0 collapses the bar without removing it; displayTimelineFieldsSwitch
        // restores WRAP_CONTENT.
        params.height = 0;
        appBarLayout.setLayoutParams(params);
    }

    private void updateDashboardNavigationFlags(Bundle data) {
        Bundle extras = ((MainOpsActivity) mView).getIntent().getExtras();
        // The flag is overwritten only when the activity's intent already carries it, and is never
        // added otherwise.
        if (extras != null && extras.containsKey("EXTRA_REFRESH_FIELDS")) {
            ((MainOpsActivity) mView).getIntent().putExtra("EXTRA_REFRESH_FIELDS", data.getString("EXTRA_REDIRECT_URL", "").equals("/operation"));
        }
    }
}
