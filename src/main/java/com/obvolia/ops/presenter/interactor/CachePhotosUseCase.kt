/*
 * Turns a picker result Intent into cached photos. Image URIs are pulled from the Intent, resolved
 * to file paths through the content provider, and then handed to the repository for caching.
 */
package com.obvolia.ops.presenter.interactor

import android.content.Intent
import android.net.Uri
import com.obvolia.ops.Fbn
import com.obvolia.ops.data.repository.file.FileRepository
import io.reactivex.Observable
import javax.inject.Inject

class CachePhotosUseCase
@Inject constructor(private val mFileRepository: FileRepository) : UseCase<Any>() {

    override fun buildUseCaseObservable(vararg objects: Any?): Observable<Any> {
        // URI extraction and path resolution run when the observable is built, before any
        // subscription; only the caching is deferred to the returned stream.
        val data = objects[0] as Intent
        val selectedImagesURI: Array<Uri> = mFileRepository.extractImagesUriFromIntent(data)
        val selectedImagesPath = mFileRepository.extractFilesPathFromContentProvider(selectedImagesURI, Fbn.getInstance())
        return mFileRepository.cacheCurrentPhotos(selectedImagesPath.toTypedArray())
    }
}
