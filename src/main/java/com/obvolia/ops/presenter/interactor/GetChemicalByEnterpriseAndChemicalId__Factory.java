/*
 * Builds GetChemicalByEnterpriseAndChemicalId for Toothpick by resolving a ChemicalsRepository
 * from the requesting scope and passing it to the constructor. No scope, singleton or releasable
 * flag is set, so every request creates a new object.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetChemicalByEnterpriseAndChemicalId__Factory implements Factory<GetChemicalByEnterpriseAndChemicalId> {
  @Override
  public GetChemicalByEnterpriseAndChemicalId createInstance(Scope scope) {
    // A ChemicalsRepository must be resolvable from this scope, as it also must be for the mixes
    // and physical-state use cases; otherwise the lookup fails before construction.
    ChemicalsRepository chemicalsRepository = getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.chemicals.ChemicalsRepository.class);
    GetChemicalByEnterpriseAndChemicalId getChemicalByEnterpriseAndChemicalId = new GetChemicalByEnterpriseAndChemicalId(chemicalsRepository);
    return getChemicalByEnterpriseAndChemicalId;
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
