/*
 * Gives a fertilizer chemical an id if it lacks one, fills in its enterprise and compound key,
 * then either uploads it or, with no network, stores it locally. buildUseCaseObservable passes the
 * emitter through createFertilizer, setupNewFertilizer and doUploadFertilizerRequest, which emits
 * one Int and completes. New ids come from a counter row in the unique-id table, which getUniqueId
 * decrements and writes back in the background.
 */
package com.obvolia.ops.presenter.interactor

import android.text.TextUtils
import android.util.Log
import com.obvolia.ops.Fbn
import com.obvolia.ops.data.database.room.ChemicalsDao
import com.obvolia.ops.data.database.room.UniqueIdDao
import com.obvolia.ops.data.model.UniqueIdRoom
import com.obvolia.ops.data.model.chemicals.ChemicalEntity
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.view.util.Utils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UploadFertilizerUseCase @Inject
constructor(private val mChemicalsRepository: ChemicalsRepository,
            private val mLogRepository: LogRepository)
    : UseCase<Int>() {

    private val mChemicalsDao: ChemicalsDao
    private val mUniqueIdDao: UniqueIdDao
    // Holds the unique-id DAO subscriptions; the base clear() only disposes the execute
    // subscription, so these stay outside it.
    private val mCompositeDisposable = CompositeDisposable()

    init {
        mChemicalsDao = Fbn.getAppDatabase().chemicalsDao()
        mUniqueIdDao = Fbn.getAppDatabase().uniqueIdDao()
    }

    override fun buildUseCaseObservable(vararg params: Any?): Observable<Int> {
        // Params are cast here, before create, so a wrong type or count throws from execute
        // instead of reaching the observer.
        val enterpriseId = params[0] as String
        val customProductEntity = params[1] as ChemicalEntity
        return Observable.create { emitter ->
            try {
                createAndUploadFertilizer(enterpriseId, emitter, customProductEntity)
            } catch (e: Exception) {
                mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    private fun createAndUploadFertilizer(enterpriseId: String, emitter: ObservableEmitter<Int>,
                                          customProductEntity: ChemicalEntity) {
        createFertilizer(enterpriseId, customProductEntity, emitter)
    }

    private fun doUploadFertilizerRequest(emitter: ObservableEmitter<Int>, customProductEntity: ChemicalEntity) {
        val id = customProductEntity.id

        if (Utils.isNetworkAvailable()) {
            try {
                // Online, the emitted value is whatever the repository upload returns.
                emitter.onNext(this.mChemicalsRepository.uploadFertilizer(customProductEntity))
            } catch (e: Exception) {
                this.mLogRepository.sendLog(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }

        } else {
            // Offline, the entity is saved locally and its own id is emitted instead.
            this.mChemicalsDao.insertChemical(customProductEntity)
            emitter.onNext(id)
        }
        emitter.onComplete()
    }

    private fun createFertilizer(enterpriseId: String?, customProductEntity: ChemicalEntity,
                                 emitter: ObservableEmitter<Int>) {
        if (customProductEntity.id == null) {
            // Without an id, one is derived from the stored counter; the lookup runs on the io
            // scheduler and continues the chain inside its callbacks.
            val uniqueIdDao = this.mUniqueIdDao.getUniqueId().subscribeOn(Schedulers.io())
            mCompositeDisposable.add(uniqueIdDao.subscribe(Consumer<UniqueIdRoom> { uniqueIdRoom ->
                customProductEntity.id = getUniqueId(uniqueIdRoom)
                setupNewFertilizer(enterpriseId, emitter, customProductEntity)
            }, Consumer<Throwable> { e ->
                Log.e(TAG, "Unable to do Unique Id action", e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            },
                    Action {
                        // On completion the id is computed as if no counter row existed.
                        customProductEntity.id = getUniqueId(null)
                        setupNewFertilizer(enterpriseId, emitter, customProductEntity)
                    }))
        } else {
            setupNewFertilizer(enterpriseId, emitter, customProductEntity)
        }
    }

    internal fun getUniqueId(uniqueIdObject: UniqueIdRoom?): Int {
        // A missing row counts as -2, so the first id is -3; a stored -5 yields -6, which then
        // replaces every row.
        var uniqueId = if (uniqueIdObject != null) {
            uniqueIdObject.uniqueId
        } else {
            -2
        }
        uniqueId--

        // Delete all ids, then write the new one: chained, so the delete can't run last
        val updateUniqueIds = mUniqueIdDao.deleteAll().andThen(this.mUniqueIdDao.updateUniqueId(UniqueIdRoom(uniqueId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The write is fire-and-forget: the id is returned without waiting for it, and a failed
        // write is only logged.
        mCompositeDisposable.add(updateUniqueIds.subscribe(Action { }, Consumer<Throwable> { e -> Log.e("UploadFertilizer", "Unable to update unique id in DB", e) }))

        return uniqueId
    }

    internal fun setupNewFertilizer(enterpriseId: String?, emitter: ObservableEmitter<Int>,
                                    customProductEntity: ChemicalEntity) {
        // A null or empty enterprise on the entity falls back to the passed one; for example, id
        // -3 with enterprise e1 gives the key -3_e1.
        if (customProductEntity.enterpriseId == null || TextUtils.isEmpty(customProductEntity.enterpriseId)) customProductEntity.enterpriseId = enterpriseId
        customProductEntity.compoundPrimaryKey = "${customProductEntity.id}_${customProductEntity.enterpriseId}"
        doUploadFertilizerRequest(emitter, customProductEntity)
    }


    companion object {
        const val TAG = "UploadFertilizerUseCase"
    }


}
