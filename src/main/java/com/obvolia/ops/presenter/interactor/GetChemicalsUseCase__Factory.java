/*
 * A Toothpick factory that resolves the use case's three dependencies from the scope it is asked
 * in and calls the constructor with them. getTargetScope returns that same scope, and all five
 * annotation flags are false. As a result, the factory declares no scope binding and no singleton
 * reuse for the built instance.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetChemicalsUseCase from the ChemicalsRepository, LogRepository and SessionManager found
 * in the requesting scope.
 */
public final class GetChemicalsUseCase__Factory implements Factory<GetChemicalsUseCase> {
  @Override
  public GetChemicalsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final ChemicalsRepository chemicalsRepository = targetScope.getInstance(ChemicalsRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    final SessionManager sessionManager = targetScope.getInstance(SessionManager.class) ;
    // The arguments are positional and follow the constructor order: chemicals repository, log
    // repository, session manager. Changing the constructor means changing this call to match.
    GetChemicalsUseCase getChemicalsUseCase = new GetChemicalsUseCase(chemicalsRepository, logRepository, sessionManager);
    return getChemicalsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
