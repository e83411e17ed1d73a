/*
 * Saves image bytes through the file repository with the app instance from Fbn and returns its
 * String observable.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.repository.file.FileRepository

import io.reactivex.Observable

import javax.inject.Inject

class SaveImageUseCase @Inject
internal constructor(private val mFileRepository: FileRepository) : UseCase<String>() {


    override fun buildUseCaseObservable(vararg objects: Any?): Observable<String> {
        // The arguments must be a ByteArray then an Int.
        return mFileRepository.saveImage(Fbn.getInstance(), objects[0] as ByteArray, objects[1] as Int)
    }
}
