/*
 * Single-method contract for showing a field map from a Bundle of arguments.
 */
package com.obvolia.ops.presenter.interfaces;

import android.os.Bundle;

public interface OperationsPresenter {
    void displayFieldMap(Bundle arguments);
}
