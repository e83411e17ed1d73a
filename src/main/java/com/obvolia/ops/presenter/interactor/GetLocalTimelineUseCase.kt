/*
 * Builds a single timeline result for an enterprise, either across all its fields or for one field
 * when a second parameter is given. Five one-shot Flowables each run on a new thread: notes (after
 * a field lookup), application, planting and harvest events, and a yield prediction. Flowable.zip
 * waits for one value from each and passes them to setUpAllLists, which merges, sorts and
 * decorates the list in the shared ReturnedResultOperation. A doOnNext step then fills in display
 * data on each item, reusing the field map from the notes stage before falling back to repository
 * lookups.
 */
package com.obvolia.ops.presenter.interactor

import android.text.TextUtils

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.error.FieldDeletedException
import com.obvolia.ops.data.error.NeedNewTokenException
import com.obvolia.ops.data.error.NoEnterpriseError
import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.EventHarvestRoom
import com.obvolia.ops.data.model.event.EventPlantRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.interfaces.FieldTileItem
import com.obvolia.ops.data.model.interfaces.OperationItem
import com.obvolia.ops.data.model.operation.HighlightsItem
import com.obvolia.ops.data.model.operation.MapHeader
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.operation.ReturnedResultOperation
import com.obvolia.ops.data.model.operation.YieldPrediction
import com.obvolia.ops.data.model.operation.YieldPredictionTile
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.repository.applications.ApplicationRepository
import com.obvolia.ops.data.repository.fields.FieldRepository
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.notes.NoteRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.view.util.FirstStep

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Use case instance with mutable per-instance state. Both fields below are rewritten on every
 * build, so the stream from one call shares them with any other call on the same instance.
 */
class GetLocalTimelineUseCase @Inject
internal constructor(private val mNoteRepository: NoteRepository,
                     private val mFieldRepository: FieldRepository,
                     private val mApplicationRepository: ApplicationRepository,
                     private val mUserRepository: UserRepository,
                     private val mLogRepository: LogRepository,
                     private val mSessionManager: SessionManager) : OperationsUseCase() {

    // Working list that setUpAllLists clears and refills each time. It holds the sorted items
    // before getItems converts them and the header tiles are inserted.
    private val mTimelineOperations = ArrayList<OperationItem>()
    // One result object returned from every emission. The notes stage sets its field data,
    // setUpAllLists sets its list and status, and doOnNext reads both.
    private val mReturnedResultOperation = ReturnedResultOperation()

    // params[0] is the enterprise id and is required. The optional params[1] is a field id;
    // without it the main, all-fields timeline is built.
    override fun buildUseCaseObservable(vararg params: Any?): Flowable<ReturnedResultOperation> {
        val enterpriseId = params[0] as String

        val fieldId = if (params.size > 1) params[1] as String else null

        // An empty enterprise id ends the stream with NoEnterpriseError before anything is parsed
        // or queried.
        if (TextUtils.isEmpty(enterpriseId)) {
            return Flowable.error(NoEnterpriseError())
        }
        // Parsing runs before any Flowable exists, so a non-numeric id throws to the caller here
        // rather than arriving as a stream error.
        val enterpriseIdInt = Integer.parseInt(enterpriseId)
        val fieldIdInt = fieldId?.toInt()

        // Builds the field map keyed by field id, then maps it to notes. A LinkedHashMap keeps
        // fields in the order the repository returns them.
        val notes = Flowable.create<HashMap<String, FieldRoom>>({ e: FlowableEmitter<HashMap<String, FieldRoom>> ->
            try {
                val fieldMap = LinkedHashMap<String, FieldRoom>()
                if (fieldId == null) {
                    for (field in mFieldRepository.getDistinctFields(enterpriseId)) {
                        fieldMap[field.id] = field
                    }
                } else {
                    val fieldRoom = mFieldRepository.getFieldById(fieldId, enterpriseId)
                    if (fieldRoom == null)
                        e.onError(FieldDeletedException())
                    fieldMap[fieldId] = fieldRoom
                }
                e.onNext(fieldMap)
                e.onComplete()
            } catch (ex: Exception) {
                mLogRepository.sendLog(ex)
                if (!e.isCancelled) {
                    e.onError(ex)
                }
            }
        }, BackpressureStrategy.BUFFER)
                .map {
                    try {
                        // An empty map turns off the whole enrichment pass in doOnNext.
                        mReturnedResultOperation.isFieldEmptyStatus = it.isEmpty()
                        mReturnedResultOperation.setHashFields(it)
                        mNoteRepository.getAllNotes(enterpriseId, it)
                    } catch (ex: Exception) {
                        mLogRepository.sendLog(ex)
                        throw ex
                    }
                }

        val operations = getApplicationEventList(enterpriseIdInt, fieldIdInt)

        val plants = getPlantingEventList(enterpriseIdInt, fieldIdInt)

        val harvests = getHarvestEventList(enterpriseIdInt, fieldIdInt)

        val predictions = getPredictionsList(fieldIdInt)

        val onNextNoteOperationStream = notes.subscribeOn(Schedulers.newThread())
        val onNextAppOperationStream = operations.subscribeOn(Schedulers.newThread())
        val onNextPlantOperationStream = plants.subscribeOn(Schedulers.newThread())
        val onNextHarvestOperationStream = harvests.subscribeOn(Schedulers.newThread())
        val onNextPredictionStream = predictions.subscribeOn(Schedulers.newThread())

        // Each source emits one value, so zip produces a single combined emission.
        return Flowable.zip(onNextNoteOperationStream, onNextAppOperationStream,
                onNextPlantOperationStream, onNextHarvestOperationStream, onNextPredictionStream,
                Function5 { noteOperationList, applicationEventList,
                            plantingEventList, harvestEventList, predictions ->
                    setUpAllLists(enterpriseId, fieldId, noteOperationList, applicationEventList,
                            plantingEventList, harvestEventList, predictions)
                }).doOnNext {
            // Enriches items in place. For example, a type-6 note whose fieldId is a key in the
            // map takes its FieldRoom from the map, and only unmapped ids cost a repository query.
            if (mReturnedResultOperation.isFieldEmptyStatus.not()) {
                val fieldListHashMap = mReturnedResultOperation.getFieldList()
                val operationList = mReturnedResultOperation.operationList
                for (operationItem in operationList) {
                    if (operationItem.type == 6) {
                        // Entries that FirstStep.FakeOperationEntry reports as fake are skipped
                        // and get no mix, field or user name.
                        if (!FirstStep.FakeOperationEntry.isFake((operationItem as ObservationModelRoom).id)) {
                            if (operationItem.isApplication) {
                                operationItem.applicationMix = mApplicationRepository.getApplicationMixById(operationItem.application!!.applicationMixId)
                            }

                            operationItem.field = if (!fieldListHashMap.isEmpty() && fieldListHashMap.containsKey(operationItem.fieldId))
                                fieldListHashMap[operationItem.fieldId]
                            else
                                mFieldRepository.getFieldById(operationItem.fieldId, enterpriseId)
                            operationItem.userName = mUserRepository.getUserByIdNonObs(operationItem.userId)
                        }
                    } else if (operationItem.type == 4) {
                        // Event field ids are not strings, so they are converted with toString to
                        // match the String keys of the map.
                        if (!fieldListHashMap.isEmpty() && fieldListHashMap.containsKey((operationItem as EventInterface).fieldId.toString())) {
                            operationItem.field = fieldListHashMap[operationItem.fieldId.toString()]
                        } else {
                            (operationItem as EventInterface).field = mFieldRepository
                                    .getFieldById(operationItem.fieldId.toString(), enterpriseId)
                        }
                        // The event is passed to its own updateEvent after its field is set.
                        operationItem.updateEvent(operationItem)
                    } else if (operationItem.type == 2) {
                        if ((operationItem as FieldTileItem).fieldId != null) {
                            // Type-2 tiles only get a field name, always read from the repository
                            // rather than from the map.
                            operationItem.fieldName = mFieldRepository.getFieldById(operationItem.fieldId.toString(), enterpriseId).name
                        }
                    }
                }
            }
        }
    }

    private fun setUpAllLists(enterpriseId: String, fieldId: String?, noteOperationList: List<ObservationModelRoom>?,
                              applicationEventList: List<EventApplicationRoom>?,
                              plantingEventList: List<EventPlantRoom>?,
                              harvestEventList: List<EventHarvestRoom>?,
                              predictions: YieldPrediction): ReturnedResultOperation {
        // Cleared first, so items from an earlier emission never carry over.
        mTimelineOperations.clear()

        if (noteOperationList != null) {
            mTimelineOperations.addAll(noteOperationList)
        }

        if (applicationEventList != null) {
            mTimelineOperations.addAll(applicationEventList)
        }

        if (plantingEventList != null) {
            mTimelineOperations.addAll(plantingEventList)
        }

        if (harvestEventList != null) {
            mTimelineOperations.addAll(harvestEventList)
        }

        // The highlights tile goes into the list before sorting, so the sort places it among the
        // other items.
        if (fieldId == null) {
            // Add Highlights tile at correct position on main timeline
            val timestamp = Fbn.getSessionManager()
                    .getEviChangesTimestamp(enterpriseId)
            // A timestamp of zero or less means no highlights tile is added.
            if (timestamp > 0) {
                mTimelineOperations.add(HighlightsItem(timestamp))
            }
        }

        // The order comes from OperationItem's own comparison.
        mTimelineOperations.sort()

        val outputList = getItems(mTimelineOperations)?.toMutableList()

        // On a single field's timeline the map header goes at index 0 and the prediction tile
        // right after it, ahead of the sorted items.
        if (fieldId != null) {
            // The !! throws if the repository has no enterprise for this id.
            val enterpriseName = mUserRepository.getEnterpriseById(enterpriseId)!!.name
            if (enterpriseName != null) {
                val mapTile = MapHeader(Fbn.getSessionManager().isProfessional, enterpriseName)
                outputList?.add(0, mapTile)
            }
            if (predictions.primaryKey != null) {
                val predictionTile = YieldPredictionTile(predictions, fieldId)
                // Index example: with an enterprise name the map tile is at 0 and the prediction
                // goes to 1. Without a name there is no map tile, and the prediction goes to 0.
                outputList?.add(if (enterpriseName != null) 1 else 0, predictionTile)
            }
        }

        mReturnedResultOperation.operationList = outputList!!
        // Only the main timeline sets this status, and it is true only when no items were merged
        // and the user is not professional. For example, 0 items with a non-professional user
        // gives true, while 3 items gives false.
        if (fieldId == null) {
            mReturnedResultOperation.setOperationValuesStatus(!(mTimelineOperations.size != 0 ||
                    Fbn.getSessionManager().isProfessional))
        }

        return mReturnedResultOperation
    }

    private fun getApplicationEventList(enterpriseIdInt: Int, fieldIdInt: Int?): Flowable<List<EventApplicationRoom>> {
        // Emits the application events for the enterprise, for one field or all fields, then
        // completes. On failure it logs and reports the error only if the subscriber has not
        // cancelled.
        return Flowable.create<List<EventApplicationRoom>>({ e: FlowableEmitter<List<EventApplicationRoom>> ->
            try {
                e.onNext(mApplicationRepository
                        .getApplicationEventsForField(enterpriseIdInt, fieldIdInt))
                e.onComplete()
            } catch (ex: Exception) {
                mLogRepository.sendLog(ex)
                if (!e.isCancelled) {
                    e.onError(ex)
                }
            }
        }, BackpressureStrategy.BUFFER)
    }

    private fun getPlantingEventList(enterpriseIdInt: Int, fieldIdInt: Int?): Flowable<List<EventPlantRoom>> {
        // Emits one list of planting events. It follows the same logging and cancel-checked error
        // path as the application events.
        return Flowable.create<List<EventPlantRoom>>({ e: FlowableEmitter<List<EventPlantRoom>> ->
            try {
                e.onNext(mApplicationRepository.getPlantingEventsForField(enterpriseIdInt, fieldIdInt))
            } catch (ex: Exception) {
                mLogRepository.sendLog(ex)
                if (!e.isCancelled) {
                    e.onError(ex)
                }
            }
        }, BackpressureStrategy.BUFFER)
    }

    private fun getHarvestEventList(enterpriseIdInt: Int, fieldIdInt: Int?): Flowable<List<EventHarvestRoom>> {
        // Emits one list of harvest events, with the same error handling as above.
        return Flowable.create<List<EventHarvestRoom>>({ e: FlowableEmitter<List<EventHarvestRoom>> ->
            try {
                e.onNext(mApplicationRepository.getHarvestEventsForField(enterpriseIdInt, fieldIdInt))
            } catch (ex: Exception) {
                mLogRepository.sendLog(ex)
                if (!e.isCancelled) {
                    e.onError(ex)
                }
            }
        }, BackpressureStrategy.BUFFER)
    }

    private fun getPredictionsList(fieldIdInt: Int?): Flowable<YieldPrediction> {
        // Emits one YieldPrediction. Only a single-field request from a user who is not Australian
        // queries the repository; in all other cases it emits a new empty YieldPrediction, so zip
        // still receives a value.
        return Flowable.create<YieldPrediction>({ e: FlowableEmitter<YieldPrediction> ->
            try {
                if (fieldIdInt != null && !mSessionManager.isUserAustralian) {
                    e.onNext(mFieldRepository.getYieldPredictionsForField(fieldIdInt))
                } else {
                    e.onNext(YieldPrediction())
                }
            } catch (ex: Exception) {
                mLogRepository.sendLog(ex)
                if (!e.isCancelled) {
                    e.onError(ex)
                }
            }
        }, BackpressureStrategy.BUFFER).retry(2) {
            it is NeedNewTokenException &&
                    mUserRepository.refreshLoginToken(Fbn.getSessionManager().currentEnterpriseId)
        }
    }

    companion object {

        private val TAG = "OperationsPresenterImpl"
    }
}
