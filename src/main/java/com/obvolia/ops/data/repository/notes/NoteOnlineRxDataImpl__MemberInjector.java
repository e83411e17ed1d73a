/*
 * Fills NoteOnlineRxDataImpl's package-visible mNoteOnlineData field with the scope's
 * NoteOnlineData instance, replacing the value the constructor set.
 */
package com.obvolia.ops.data.repository.notes;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NoteOnlineRxDataImpl__MemberInjector implements MemberInjector<com.obvolia.ops.data.repository.notes.NoteOnlineRxDataImpl> {
  @Override
  public void inject(com.obvolia.ops.data.repository.notes.NoteOnlineRxDataImpl target, Scope scope) {
    target.mNoteOnlineData = scope.getInstance(com.obvolia.ops.data.repository.notes.NoteOnlineData.class);
  }
}
