/*
 * Loads one event and its related data into a single stream of mixed types: the event, then the
 * enterprise for professional sessions, then the event's field. The arguments are the enterprise
 * id and the event id, both Strings, and subscribers must tell items apart by their type. A
 * missing event or any thrown exception is logged and delivered as an error.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.repository.applications.ApplicationRepository
import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.users.UserRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetEventDetailsUseCase @Inject
constructor(
    private val mFieldDataRepository: FieldRepository,
    private val mUserRepository: UserRepository,
    private val mApplicationRepository: ApplicationRepository,
    private val mLogRepository: LogRepository
) : UseCase<Any>() {

    public override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val enterpriseId = params[0] as String

        return Observable.create { e ->
            try {
                val eventInterface = mApplicationRepository.getEventById(params[1] as String)

                if (eventInterface != null) {
                    e.onNext(eventInterface)

                    // Enterprise details are emitted only for professional sessions and only when
                    // found, so a successful run emits two or three items.
                    if (Fbn.sessionManager.isProfessional) {
                        val details = mUserRepository.getEnterpriseById(enterpriseId)
                        if (details != null) {
                            e.onNext(details)
                        }
                    }

                    // A null field on the event throws here, and the catch below logs it and emits
                    // it as an error after the event has already gone out.
                    e.onNext(
                        mFieldDataRepository.getFieldById(
                            eventInterface.field!!.id,
                            enterpriseId
                        )
                    )

                    e.onComplete()
                } else {
                    mLogRepository.sendLog(GeneralError("Event not found id=" + params[1]))
                    if (!e.isDisposed) {
                        e.onError(GeneralError())
                    }
                }
            } catch (exception: Exception) {
                mLogRepository.sendLog(exception)
                if (!e.isDisposed) {
                    e.onError(exception)
                }
            }

        }
    }
}
