/*
 * Builds PageTypeRouter instances for the Toothpick dependency graph by resolving its
 * FieldRepository from the target scope, which getTargetScope returns as the scope passed in.
 * Every annotation query answers false, so the factory reports no scope, singleton, releasable or
 * provides binding.
 */
package com.obvolia.ops.view;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PageTypeRouter__Factory implements Factory<com.obvolia.ops.view.PageTypeRouter> {
 @Override
 public com.obvolia.ops.view.PageTypeRouter createInstance(Scope scope) {
PageTypeRouter instance;
// Takes the constructor that receives FieldRepository, so the router's field search has its
// repository set when the scope can supply one.
instance = new com.obvolia.ops.view.PageTypeRouter((com.obvolia.ops.data.repository.fields.FieldRepository)getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.fields.FieldRepository.class));

  return instance;
 }

 @Override public boolean hasScopeAnnotation() {
  return false;
 }

 @Override public boolean hasProvidesSingletonAnnotation() {
  return false;
 }

 @Override public boolean hasProvidesReleasableAnnotation() {
  return false;
 }

 @Override public boolean hasSingletonAnnotation() {
  return false;
 }

 @Override public boolean hasReleasableAnnotation() {
  return false;
 }

 @Override public Scope getTargetScope(Scope scope) {
  return scope;
 }
}
