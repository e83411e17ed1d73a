/*
 * Emits whether the current user may write to a field. Only the first argument, the field id, is
 * read, and the repository's stream is passed on unchanged.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.repository.fields.FieldRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetFieldPermissionUseCase @Inject
constructor(
    private val mFieldDataRepository: FieldRepository
) : UseCase<Boolean>() {

    public override fun buildUseCaseObservable(vararg fieldId: Any?): Observable<Boolean> {
        return mFieldDataRepository.hasFieldWritePermission(fieldId[0] as String)
    }
}
