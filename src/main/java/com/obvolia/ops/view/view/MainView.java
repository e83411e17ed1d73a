package com.obvolia.ops.view.view;

import androidx.fragment.app.Fragment;

/**
 * Host screen contract. displayFragment shows a fragment tagged with the given screen index.
 */
public interface MainView {

    void setupOperationsLandingToolbar(String currentEnterpriseName);

    void displayNoFieldsFragment();

    void showTimelineFieldSwitcher();

    void hideTimelineFieldSwitcher();

    void displayFragment(Fragment fragment, int screenIndex);
}
