/*
 * Sets a RecordPhotosFragment's mFileRepository to the FileRepository obtained from the scope;
 * like PhotoFragment, this fragment takes only that one dependency.
 */
package com.obvolia.ops.view.fragments.analyze;

import com.obvolia.ops.data.repository.file.FileRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes", "CheckReturnValue" })
public final class RecordPhotosFragment__MemberInjector implements MemberInjector<RecordPhotosFragment> {
  @Override public void inject(RecordPhotosFragment target, Scope scope) {
    target.mFileRepository = scope.getInstance(FileRepository.class);
  }
}
