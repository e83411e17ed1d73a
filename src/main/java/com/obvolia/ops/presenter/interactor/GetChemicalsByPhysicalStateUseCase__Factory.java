/*
 * Creates GetChemicalsByPhysicalStateUseCase by fetching a ChemicalsRepository and a LogRepository
 * from the requesting scope and passing them, in that order, to the constructor. All annotation
 * checks return false, so Toothpick builds a new unscoped instance for each request.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetChemicalsByPhysicalStateUseCase__Factory implements Factory<GetChemicalsByPhysicalStateUseCase> {
  @Override
  public GetChemicalsByPhysicalStateUseCase createInstance(Scope scope) {
    // Resolving the target scope once keeps both lookups on the same scope; if the first lookup
    // fails, the second never runs.
    Scope scope2 = getTargetScope(scope);

    ChemicalsRepository chemicalsRepository = scope2.getInstance(com.obvolia.ops.data.repository.chemicals.ChemicalsRepository.class);
    LogRepository logRepository = scope2.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    GetChemicalsByPhysicalStateUseCase getChemicalsByPhysicalStateUseCase = new GetChemicalsByPhysicalStateUseCase(chemicalsRepository,logRepository);
    return getChemicalsByPhysicalStateUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

  @Override
  public boolean hasReleasableAnnotation() {
		return false;
	}
}
