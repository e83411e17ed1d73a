/*
 * Creates FileRepository for Toothpick by resolving a FileDataFactory from the given scope and
 * passing it to the constructor. Every annotation flag reports false, and getTargetScope returns
 * the given scope unchanged, so the dependency is resolved in whichever scope asks.
 */
package com.obvolia.ops.data.repository.file;

import toothpick.Factory;
import toothpick.Scope;

public final class FileRepository__Factory implements Factory<com.obvolia.ops.data.repository.file.FileRepository> {
	/**
	 * Each call builds a separate FileRepository; this factory keeps no instance.
	 */
	@Override public com.obvolia.ops.data.repository.file.FileRepository createInstance(Scope scope) {
		com.obvolia.ops.data.repository.file.FileRepository target = 
			new com.obvolia.ops.data.repository.file.FileRepository(
				getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.file.FileDataFactory.class));
		return target;
	}

	@Override public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override public boolean hasScopeAnnotation() {
		return false;
	}

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
