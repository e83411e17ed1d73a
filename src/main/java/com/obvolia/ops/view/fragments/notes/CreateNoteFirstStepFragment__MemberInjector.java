/*
 * Supplies a CreateNoteFirstStepFragment with its presenter by resolving the concrete
 * CreateNoteFirstStepPresenterImpl class from the given Toothpick scope.
 */
package com.obvolia.ops.view.fragments.notes;

import com.obvolia.ops.presenter.CreateNoteFirstStepPresenterImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateNoteFirstStepFragment__MemberInjector implements MemberInjector<CreateNoteFirstStepFragment> {
  @Override public void inject(CreateNoteFirstStepFragment target, Scope scope) {
    target.mPresenter = scope.getInstance(CreateNoteFirstStepPresenterImpl.class);
  }
}
