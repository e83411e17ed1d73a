/*
 * Emits a single component taken from a given ApplicationMix by an Int key, with no repository
 * involved.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.application.ApplicationMix
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class GetAppMixComponentsUseCase
@Inject constructor() : UseCase<Any>() {

    public override fun buildUseCaseObservable(vararg objects: Any?): Observable<Any> {
        // Two parameters are required, in this order: the mix first, then the Int id.
        val applicationMix: ApplicationMix = objects[0] as ApplicationMix
        val id = objects[1] as Int
        return Observable.create { emitter: ObservableEmitter<Any> ->
            try {
                // Any exception from this lookup goes to onError instead of escaping the create
                // block.
                val mixComponent = applicationMix.components[id]
                emitter.onNext(mixComponent)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
