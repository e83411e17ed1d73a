/*
 * Gives a PhotoFragment the FileRepository from the scope by assigning mFileRepository directly,
 * which needs the field to be non-private.
 */
package com.obvolia.ops.view.fragments.analyze;

import com.obvolia.ops.data.repository.file.FileRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class PhotoFragment__MemberInjector implements MemberInjector<PhotoFragment> {
  @Override public void inject(PhotoFragment target, Scope scope) {
    target.mFileRepository = scope.getInstance(FileRepository.class);
  }
}
