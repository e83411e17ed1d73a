/*
 * Gives a TakePhotoFragment its SaveImageUseCase by asking the scope for that class and writing
 * the result straight into mSaveImageUseCase.
 */
package com.obvolia.ops.view.fragments.analyze;

import com.obvolia.ops.presenter.interactor.SaveImageUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class TakePhotoFragment__MemberInjector implements MemberInjector<TakePhotoFragment> {
  @Override public void inject(TakePhotoFragment target, Scope scope) {
    target.mSaveImageUseCase = scope.getInstance(SaveImageUseCase.class);
  }
}
