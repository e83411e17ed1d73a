/*
 * Finds the map layer for an application, planting or harvest event and loads its image. The
 * event's class picks a map category. The field's stored layers of that category are read, and if
 * that read emits nothing, the field's metadata is downloaded and the read is repeated. Each layer
 * list is filtered by the event's type, and the chosen layer's image is fetched on a background
 * thread.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.EventHarvestRoom
import com.obvolia.ops.data.model.event.EventPlantRoom
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.maps.MapsRepository
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.view.util.TimeUtils
import io.reactivex.Observable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class LoadEventMapLayerUseCase @Inject constructor(private val mMapsRepository: MapsRepository, private val mUserRepository: UserRepository, private val mLogRepository: LogRepository) : UseCase<Any>() {

    /**
     * Set only for the three known event classes; any other event keeps the last call's value,
     * which is null before the first call.
     */
    private var mMapCategory: String? = null

    /**
     * Params in order: field id (String), enterprise id (Int), event. A wrong type or order throws
     * ClassCastException here.
     */
    override fun buildUseCaseObservable(vararg params: Any?): Observable<Any> {
        val csrfToken = mUserRepository.csrfToken
        val fieldId = params[0] as String
        val enterpriseId = params[1] as Int
        val event = params[2] as EventInterface

        if (event is EventApplicationRoom) {
            mMapCategory = "application"
        } else if (event is EventPlantRoom) {
            mMapCategory = "planting"
        } else if (event is EventHarvestRoom) {
            mMapCategory = "harvest"
        }

        // A local copy keeps this call's category for the deferred read, even if a later call
        // resets the field.
        val mapCategory = mMapCategory
        val memoryMapLayers = mMapsRepository.getAllMapsByFieldAndCategoryAsync(enterpriseId, fieldId, mapCategory)
        val diskMapMetadataObservable = mMapsRepository.downloadMapsMetadataForFieldAsync(enterpriseId, fieldId, csrfToken)
        // The download is subscribed only when the stored read emits nothing; its result is
        // ignored and the same read runs again.
        return memoryMapLayers.switchIfEmpty(diskMapMetadataObservable.flatMap { mapMetadatas ->
            mMapsRepository.getAllMapsByFieldAndCategoryAsync(enterpriseId, fieldId, mapCategory)
        }).flatMap { mapLayers ->
            try {
                // Another event class leaves this as an empty MapLayer; the filters give null when
                // nothing matches.
                var mapLayer: MapLayer? = MapLayer()
                if (event is EventApplicationRoom) {
                    mapLayer = filterApplication(mapLayers, event)
                } else if (event is EventPlantRoom) {
                    mapLayer = filterPlanting(mapLayers, event)
                } else if (event is EventHarvestRoom) {
                    mapLayer = filterHarvest(mapLayers, event)
                }
                mMapsRepository.retrieveMapLayerImageOnBackgroundThread(mapLayer)
            } catch (e: Exception) {
                // Logged, then rethrown so the error still ends the stream for the subscriber.
                mLogRepository.sendLog(e)
                throw e
            }
        }
    }

    private fun filterApplication(mapLayers: List<MapLayer>, event: EventApplicationRoom): MapLayer? {
        val cal = Calendar.getInstance()
        cal.time = event.startDate
        for (mapLayer in mapLayers) {
            // The first appl_rate_path layer on the event's start date whose product name matches,
            // ignoring case, wins; a null event product name throws.
            if (mapLayer.layer == "appl_rate_path" && TimeUtils.isSameDate(event.startDate, mapLayer.dateLabel)) {
                if (event.productName!!.toLowerCase(Locale.getDefault()) == mapLayer.productName.toLowerCase(Locale.getDefault())) {
                    return mapLayer
                }
            }
        }
        return null
    }

    private fun filterPlanting(mapLayers: List<MapLayer>, event: EventPlantRoom): MapLayer? {
        val cal = Calendar.getInstance()
        cal.time = event.startDate

        // Only that one layer is checked, so a seed layer with the wrong year or crop gives null
        // even if a population layer would match; an empty years list throws.
        val mapLayer = prioritizeLayers(mapLayers)
        if (mapLayer != null && mapLayer.years[0] == cal.get(Calendar.YEAR)) {
            if (mapLayer.crop.toLowerCase(Locale.getDefault()) == event.updatedSeed!!.cropName.toLowerCase(Locale.getDefault())) {
                return mapLayer
            }
        }
        return null
    }

    /**
     * The first plt_seed_path layer wins at once, otherwise the last plt_pop_path seen: for [pop
     * A, pop B] it gives B, for [pop A, seed C] it gives C, and with neither type it gives null.
     */
    private fun prioritizeLayers(mapLayers: List<MapLayer>): MapLayer? {
        var fallbackLayer: MapLayer? = null
        for (mapLayer in mapLayers) {
            if (mapLayer.layer == "plt_seed_path") {
                return mapLayer
            } else if (mapLayer.layer == "plt_pop_path") {
                fallbackLayer = mapLayer
            }
        }
        return fallbackLayer
    }

    private fun filterHarvest(mapLayers: List<MapLayer>, event: EventHarvestRoom): MapLayer? {
        val cal = Calendar.getInstance()
        cal.time = event.startDate

        for (mapLayer in mapLayers) {
            // Only hrv_yield layers whose first year equals the event's start year are compared by
            // crop, ignoring case; the first match is returned.
            if (mapLayer.layer == "hrv_yield" && mapLayer.years[0] == cal.get(Calendar.YEAR)) {
                if (mapLayer.crop.toLowerCase(Locale.getDefault()) == event.cropName!!.toLowerCase(Locale.getDefault())) {
                    return mapLayer
                }
            }
        }
        return null
    }

    companion object {
        private val TAG = "LoadEventMapLayerUseCase"
    }

}
