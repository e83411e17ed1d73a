/*
 * Supplies a CreateNoteSecondStepFragment with its presenter by resolving the concrete
 * CreateNoteSecondStepPresenterImpl class from the given Toothpick scope.
 */
package com.obvolia.ops.view.fragments.notes;

import com.obvolia.ops.presenter.CreateNoteSecondStepPresenterImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateNoteSecondStepFragment__MemberInjector implements MemberInjector<CreateNoteSecondStepFragment> {
  @Override public void inject(CreateNoteSecondStepFragment target, Scope scope) {
    target.mPresenter = scope.getInstance(CreateNoteSecondStepPresenterImpl.class);
  }
}
