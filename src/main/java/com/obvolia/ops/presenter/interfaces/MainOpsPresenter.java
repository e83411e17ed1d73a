/*
 * Contract for the main screen presenter: init binds the view and launching Intent,
 * handleIntentRedirect answers true or false for a Bundle, and clear is the remaining call.
 */
package com.obvolia.ops.presenter.interfaces;

import android.content.Intent;
import android.os.Bundle;

import com.obvolia.ops.view.view.MainView;

public interface MainOpsPresenter {
    boolean handleIntentRedirect(Bundle bundle);

    void init(MainView view, Intent intent);

    void clear();
}
