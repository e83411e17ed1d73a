/*
 * Declares three setup hooks for a bottom sheet, each given a View: UI, recycler view and custom
 * style.
 */
package com.obvolia.ops.view.customview.countrypicker.listeners;

import android.view.View;

/**
 * Bottom Sheet Interaction Listener.
 */
public interface BottomSheetInteractionListener {

    void initiateUi(View view);

    void setupRecyclerView(View view);

    void setCustomStyle(View view);
}
