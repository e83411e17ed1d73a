/*
 * Tells Toothpick how to build AreFieldsAvailableUseCase: it fetches a FieldRepository from the
 * requesting scope and passes it to the constructor. Every annotation flag reports false, so no
 * instance is cached or tied to a particular scope.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AreFieldsAvailableUseCase__Factory implements Factory<AreFieldsAvailableUseCase> {
  @Override
  public AreFieldsAvailableUseCase createInstance(Scope scope) {
    // If the scope cannot supply a FieldRepository, getInstance fails here and no use case is
    // built.
    FieldRepository fieldRepository = getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.fields.FieldRepository.class);
    AreFieldsAvailableUseCase areFieldsAvailableUseCase = new AreFieldsAvailableUseCase(fieldRepository);
    return areFieldsAvailableUseCase;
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
