/*
 * Sets the fragment's mPresenter to the UploadFilesPresenterImpl from the scope, looked up by that
 * concrete class, with a direct field write.
 */
package com.obvolia.ops.view.fragments.analyze;

import com.obvolia.ops.presenter.UploadFilesPresenterImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class SubmitInvoiceFragment__MemberInjector implements MemberInjector<SubmitInvoiceFragment> {
  @Override public void inject(SubmitInvoiceFragment target, Scope scope) {
    target.mPresenter = scope.getInstance(UploadFilesPresenterImpl.class);
  }
}
