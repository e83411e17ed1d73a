/*
 * Contract for a list screen: its logic pushes duplicate-application results, an empty-list
 * message or an error dialog to it, and reads which list type to load.
 */
package com.obvolia.ops.view.view;

import android.content.Context;

import com.obvolia.ops.data.model.application.DuplicateApplicationModel;

import java.util.List;

public interface ApplicationListView {

    void handleGetApplicationComplete();

    void handleGetApplicationError();

    void displayData(List<DuplicateApplicationModel> list);

    void displayEmptyList(int message);

    void displayErrorDialog(int message);

    int getListType();

    Context context();
}
