/*
 * Injects a CreateNoteActivity: the OpsAppActivity injector handles the inherited fields, then
 * five fields of its own are taken from the scope, namely the file repository, session manager,
 * application cache, app-mix use case and field cache.
 */
package com.obvolia.ops.view.activities;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.applications.ApplicationCache;
import com.obvolia.ops.data.repository.fields.FieldCache;
import com.obvolia.ops.data.repository.file.FileRepository;
import com.obvolia.ops.presenter.interactor.GetAppMixUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreateNoteActivity__MemberInjector implements MemberInjector<CreateNoteActivity> {
  private MemberInjector<OpsAppActivity> superMemberInjector = new OpsAppActivity__MemberInjector();

  @Override
  public void inject(CreateNoteActivity target, Scope scope) {
    // The parent injector runs first, so the inherited OpsAppActivity and BaseActivity fields are
    // set too; removing this call leaves them unset.
    this.superMemberInjector.inject(target, scope);

    target.mFileRepository = scope.getInstance(FileRepository.class);
    target.mSessionManager = scope.getInstance(SessionManager.class);
    target.mApplicationCache = scope.getInstance(ApplicationCache.class);
    target.mAppMixUseCase = scope.getInstance(GetAppMixUseCase.class);
    target.mFieldCache = scope.getInstance(FieldCache.class);
  }
}
