/*
 * Toothpick member injector: inject fetches a LogRepository from the scope and assigns it to the
 * target's mLogRepository field.
 */
package com.obvolia.ops.view.interfaces;

import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FBNNativeApp__MemberInjector implements MemberInjector<FBNNativeApp> {
  @Override public void inject(FBNNativeApp target, Scope scope) {
    target.mLogRepository = scope.getInstance(LogRepository.class);
  }
}
