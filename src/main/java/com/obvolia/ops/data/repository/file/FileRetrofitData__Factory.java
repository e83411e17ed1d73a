/*
 * Creates FileRetrofitData for Toothpick by resolving a RetrofitHelper from the given scope and
 * handing it to the constructor. No singleton, releasable or scope annotation is reported, and
 * getTargetScope returns the given scope, so lookups happen in whichever scope requests the
 * instance.
 */
package com.obvolia.ops.data.repository.file;

import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class FileRetrofitData__Factory implements Factory<com.obvolia.ops.data.repository.file.FileRetrofitData> {
	/**
	 * Each call builds a separate FileRetrofitData, and nothing is cached here.
	 */
	@Override public com.obvolia.ops.data.repository.file.FileRetrofitData createInstance(Scope scope) {
		com.obvolia.ops.data.repository.file.FileRetrofitData target = 
			new com.obvolia.ops.data.repository.file.FileRetrofitData(
				getTargetScope(scope).getInstance(com.obvolia.ops.data.network.retrofit.RetrofitHelper.class));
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
