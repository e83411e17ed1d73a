/*
 * Contract for an enterprise picker. It lists enterprises with the current id marked, switches the
 * toolbar, loading and sign-out button, can redirect to login or leave, and returns a WebView.
 */
package com.obvolia.ops.view.view;

import android.content.Context;
import android.webkit.WebView;

import com.obvolia.ops.data.model.user.EnterpriseDetails;

import java.util.ArrayList;

public interface EnterprisesView {
    Context context();

    void displayEnterprises(ArrayList<EnterpriseDetails> enterpriseDetails, String currentEnterpriseId);

    void displayToolbar(boolean showToolbar);

    void displayLoadingView(boolean loading);

    void redirectToLoginScreen();

    void exitEnterpriseView();

    void showSignoutButton();

    WebView getFakeWebView();
}
