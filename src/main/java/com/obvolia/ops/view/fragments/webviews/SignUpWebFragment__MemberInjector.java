/*
 * Injects a SignUpWebFragment in two stages. It first delegates to the WebPageFragment injector,
 * then resolves SignUpCompletedUseCase, UserCache, LogRepository and GetSelectedEnterpriseUseCase
 * from the same scope.
 */
package com.obvolia.ops.view.fragments.webviews;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserCache;
import com.obvolia.ops.presenter.interactor.GetSelectedEnterpriseUseCase;
import com.obvolia.ops.presenter.interactor.SignUpCompletedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignUpWebFragment__MemberInjector implements MemberInjector<SignUpWebFragment> {
  /**
   * Passing the target to a MemberInjector of WebPageFragment compiles only because
   * SignUpWebFragment is a WebPageFragment subtype.
   */
  private MemberInjector<WebPageFragment> superMemberInjector =
      new WebPageFragment__MemberInjector();

  @Override public void inject(SignUpWebFragment target, Scope scope) {
    // Base-class fields are set first, so the presenter, session and version-check fields exist
    // before the sign-up fields are assigned.
    superMemberInjector.inject(target, scope);
    target.mSignUpCompletedUseCase = scope.getInstance(SignUpCompletedUseCase.class);
    target.mUserCache = scope.getInstance(UserCache.class);
    target.mLogRepository = scope.getInstance(LogRepository.class);
    // The GetSelectedEnterpriseUseCase goes into the field userEnterpriseDetails.
    target.userEnterpriseDetails = scope.getInstance(GetSelectedEnterpriseUseCase.class);
  }
}
