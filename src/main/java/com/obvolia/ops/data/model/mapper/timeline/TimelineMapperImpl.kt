/*
 * Converts network timeline events (application, planting and harvest) into their Room
 * counterparts, with one keyed map per event kind. Each public map method walks the values of its
 * input and looks up each value's key again with getKey. It then converts the value with the
 * matching private mapper and stores the result under that key in a fresh HashMap. The two
 * injected mappers convert nested parts: the note of an application event and the updated seed of
 * a planting event. They must be set before those kinds are mapped, while harvest mapping uses
 * neither.
 */
package com.obvolia.ops.data.model.mapper.timeline

import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.EventHarvestRoom
import com.obvolia.ops.data.model.event.EventPlantRoom
import com.obvolia.ops.data.model.event.NetworkEventApplication
import com.obvolia.ops.data.model.event.NetworkEventHarvest
import com.obvolia.ops.data.model.event.NetworkEventPlant

import javax.inject.Inject

class TimelineMapperImpl @Inject constructor() : TimelineMapper {
  /**
   * Set by field injection and used only when mapping application events; if it is still null
   * there, the !! dereference throws NullPointerException.
   */
  @JvmField
  @Inject
  var mTimelineNoteMapper: TimelineNoteMapper? = null
  /**
   * Set by field injection and used only to convert the updated seed of planting events, so it
   * must be set before mapNetworkEventPlantToDbTable runs.
   */
  @JvmField
  @Inject
  var mUpdatedSeedMapper: UpdatedSeedMapper? = null

  /**
   * Returns a new map with the same keys and converted values; an empty input gives an empty map
   * and the input is left unchanged. Because the key is found again by value, two keys holding
   * equal values both resolve to the first matching key, and the result then holds a single entry
   * for them.
   */
  override fun mapNetworkEventApplicationToDbTable(eventApplicationMap: HashMap<String, NetworkEventApplication>): HashMap<String, EventApplicationRoom> {
    val mappedEventApplicationRoom = HashMap<String, EventApplicationRoom>()
    for (appEvent in eventApplicationMap.values) {
      if (getKey(eventApplicationMap, appEvent) != null) {
        val room = mapApplicationEventFromNetwork(appEvent)
        val key = getKey(eventApplicationMap, appEvent)
        // room is non-null here because appEvent comes from the map's non-null values, and the
        // private mapper returns null only for null input.
        mappedEventApplicationRoom[key!!] = room!!
      }
    }
    return mappedEventApplicationRoom
  }

  /**
   * Same walk as the application variant; each planting event also passes its updated seed through
   * mUpdatedSeedMapper.
   */
  override fun mapNetworkEventPlantToDbTable(eventPlantMap: HashMap<String, NetworkEventPlant>): HashMap<String, EventPlantRoom> {
    val mappedEventPlantRoom = HashMap<String, EventPlantRoom>()
    for (plantEvent in eventPlantMap.values) {
      if (getKey(eventPlantMap, plantEvent) != null) {
        val room = mapPlantingEventFromNetwork(plantEvent)
        val key = getKey(eventPlantMap, plantEvent)
        mappedEventPlantRoom[key!!] = room!!
      }
    }
    return mappedEventPlantRoom
  }

  /**
   * Same walk as the application variant; harvest events need neither injected mapper.
   */
  override fun mapNetworkEventHarvestToDbTable(eventHarvestMap: HashMap<String, NetworkEventHarvest>): HashMap<String, EventHarvestRoom> {
    val mappedEventHarvestRoom = HashMap<String, EventHarvestRoom>()
    for (harvestEvent in eventHarvestMap.values) {
      if (getKey(eventHarvestMap, harvestEvent) != null) {
        val room = mapHarvestEventFromNetwork(harvestEvent)
        val key = getKey(eventHarvestMap, harvestEvent)
        mappedEventHarvestRoom[key!!] = room!!
      }
    }
    return mappedEventHarvestRoom
  }

  /**
   * Linear scan that returns the first key whose value equals the given one by ==, which is
   * equals(), or null when nothing matches. For example, with the map {"a"=x, "b"=y}, getKey(map,
   * y) checks "a" and then returns "b".
   */
  private fun <K, V> getKey(map: Map<K, V>, value: V): K? {
    for ((key, value1) in map.entries) {
      if (value1 == value) {
        return key
      }
    }
    return null
  }

  /**
   * Copies the fields one to one, with the note converted by mTimelineNoteMapper; null input gives
   * null and any other input gives a new EventApplicationRoom.
   */
  private fun mapApplicationEventFromNetwork(networkEventApplication: NetworkEventApplication?): EventApplicationRoom? {
    var dbEventApplication: EventApplicationRoom? = null

    if (networkEventApplication != null) {
      dbEventApplication = EventApplicationRoom()
      dbEventApplication.setEnterpriseId(networkEventApplication.enterpriseId)
      dbEventApplication.fieldId = networkEventApplication.fieldId
      dbEventApplication.startDate = networkEventApplication.startDate
      dbEventApplication.endDate = networkEventApplication.endDate
      dbEventApplication.productName = networkEventApplication.productName
      dbEventApplication.applicationRate = networkEventApplication.applicationRate
      dbEventApplication.applicationRateUnits = networkEventApplication.applicationRateUnits
      dbEventApplication.note = mTimelineNoteMapper!!
          .mapNetworkTimelineNoteToTimelineNote(networkEventApplication.note)
      dbEventApplication.mixId = networkEventApplication.mixId
    }

    return dbEventApplication
  }

  /**
   * Copies each planting measure and its units one to one and converts the updated seed through
   * mUpdatedSeedMapper; null input gives null.
   */
  private fun mapPlantingEventFromNetwork(networkEventPlant: NetworkEventPlant?): EventPlantRoom? {
    var dbEventPlant: EventPlantRoom? = null

    if (networkEventPlant != null) {
      dbEventPlant = EventPlantRoom()
      dbEventPlant.setEnterpriseId(networkEventPlant.enterpriseId)
      dbEventPlant.fieldId = networkEventPlant.fieldId
      dbEventPlant.startDate = networkEventPlant.startDate
      dbEventPlant.endDate = networkEventPlant.endDate
      dbEventPlant.rawSeedId = networkEventPlant.rawSeedId
      dbEventPlant.updatedSeed = mUpdatedSeedMapper!!.mapNetworkObjectToDbObject(networkEventPlant.updatedSeed)
      dbEventPlant.plantingSpeed = networkEventPlant.plantingSpeed
      dbEventPlant.plantingSpeedUnits = networkEventPlant.plantingSpeedUnits
      dbEventPlant.plantingDepth = networkEventPlant.plantingDepth
      dbEventPlant.plantingDepthUnits = networkEventPlant.plantingDepthUnits
      dbEventPlant.seedingRate = networkEventPlant.seedingRate
      dbEventPlant.seedingRateUnits = networkEventPlant.seedingRateUnits
      dbEventPlant.rowSpacing = networkEventPlant.rowSpacing
      dbEventPlant.rowSpacingUnits = networkEventPlant.rowSpacingUnits
    }
    return dbEventPlant
  }

  /**
   * Copies crop, yield, yield units and moisture one to one; null input gives null.
   */
  private fun mapHarvestEventFromNetwork(networkEventHarvest: NetworkEventHarvest?): EventHarvestRoom? {
    var dbEventHarvest: EventHarvestRoom? = null

    if (networkEventHarvest != null) {
      dbEventHarvest = EventHarvestRoom()
      dbEventHarvest.setEnterpriseId(networkEventHarvest.enterpriseId)
      dbEventHarvest.fieldId = networkEventHarvest.fieldId
      dbEventHarvest.startDate = networkEventHarvest.startDate
      dbEventHarvest.endDate = networkEventHarvest.endDate
      dbEventHarvest.cropId = networkEventHarvest.cropId
      dbEventHarvest.yield = networkEventHarvest.yield
      dbEventHarvest.yieldUnits = networkEventHarvest.yieldUnits
      dbEventHarvest.moisture = networkEventHarvest.moisture
    }
    return dbEventHarvest
  }
}
