/*
 * Sets the MapsCache field of a PushNotificationMock to whatever the given Toothpick scope returns
 * for MapsCache.
 */
package com.obvolia.ops.view.util;

import com.obvolia.ops.data.repository.maps.MapsCache;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class PushNotificationMock__MemberInjector implements MemberInjector<PushNotificationMock> {
  @Override public void inject(PushNotificationMock target, Scope scope) {
    target.mMapsCache = scope.getInstance(MapsCache.class);
  }
}
