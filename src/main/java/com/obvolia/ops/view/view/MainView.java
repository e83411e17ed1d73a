package com.obvolia.ops.view.view;

import androidx.fragment.app.Fragment;

/**
 * Host screen contract. displayFragment places a fragment into the given container id.
 */
public interface MainView {

    void setupOperationsLandingToolbar(String fieldName);

    void displayNoFieldsFragment();

    void showTimelineFieldSwitcher();

    void hideTimelineFieldSwitcher();

    void displayFragment(Fragment fragment, int container);
}
