package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.InvoiceModel
import com.obvolia.ops.data.repository.file.FileRepository
import com.obvolia.ops.data.repository.users.UserRepository
import io.reactivex.Observable
import javax.inject.Inject

class UploadFileUseCase @Inject
constructor(private val mUploadRepository: FileRepository,
            private val mUserRepository: UserRepository)
    : UseCase<String>() {


    // params are [collection: String, attachments: List<InvoiceModel>, fileType: Int].
    // "enterprise" or "user" picks the current owner id; any other collection passes an empty id.
    override fun buildUseCaseObservable(vararg params: Any?): Observable<String> {
        val collection = params[0] as String
        val attachmentList = params[1] as List<InvoiceModel>
        val fileType = params[2] as Int
        val ownerId = when (collection) {
            "enterprise" -> mUserRepository.currentEnterpriseId
            "user" -> mUserRepository.currentUserId
            else -> ""
        }

        return mUploadRepository.uploadData(attachmentList, fileType, ownerId, collection)
    }

}
