/*
 * Sets the fragment's mSessionManager to the SessionManager the scope provides, writing the field
 * directly rather than through a setter.
 */
package com.obvolia.ops.view.fragments.analyze;

import com.obvolia.ops.data.preferences.SessionManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class NoFieldsFragment__MemberInjector implements MemberInjector<NoFieldsFragment> {
  @Override public void inject(NoFieldsFragment target, Scope scope) {
    target.mSessionManager = scope.getInstance(SessionManager.class);
  }
}
