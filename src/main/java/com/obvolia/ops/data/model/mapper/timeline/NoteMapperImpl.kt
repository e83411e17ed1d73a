/*
 * Converts observation notes between the network model and the local ObservationModelRoom, in both
 * directions. Both directions copy the same scalar fields. They route device and pin coordinates
 * through the injected DeviceCoordinatesMapper and the application mix through NoteAppMixMapper.
 * The two public overrides only forward to private helpers.
 */
package com.obvolia.ops.data.model.mapper.timeline

import com.obvolia.ops.data.model.operation.NetworkObservationModel
import com.obvolia.ops.data.model.operation.ObservationModelRoom

import javax.inject.Inject

class NoteMapperImpl @Inject
constructor(private val mNoteAppMixMapper: NoteAppMixMapper, private val mDeviceCoordinatesMapper: DeviceCoordinatesMapper) : NoteMapper {

    override fun mapTableObjectToNetwork(localNote: ObservationModelRoom): NetworkObservationModel {
        return mapTableToNetwork(localNote)
    }

    override fun mapNetworkObjectToTable(networkNote: NetworkObservationModel): ObservationModelRoom {
        // The input is non-null, so the helper always returns a table and this assertion does not
        // throw.
        return mapNetworkToTable(networkNote)!!
    }

    private fun mapNetworkToTable(networkNote: NetworkObservationModel?): ObservationModelRoom? {
        var table: ObservationModelRoom? = null
        if (networkNote != null) {
            table = ObservationModelRoom()
            // Throws NullPointerException when the network note has no id.
            table.id = networkNote.id!!
            table.userId = networkNote.userId
            // Enterprise id is stored in its string form through the setter, mirrored in
            // mapTableToNetwork.
            table.setEnterpriseId(networkNote.enterpriseId.toString())
            table.farmId = networkNote.farmId
            table.fieldId = networkNote.fieldId
            table.description = networkNote.description
            table.activity = networkNote.activity
            table.deviceDate = networkNote.deviceDate
            table.userDate = networkNote.userDate
            table.serverDate = networkNote.serverDate
            table.isPrivate = networkNote.isPrivate
            // Device and pin coordinates use the same mapper, so both follow the same conversion
            // rules.
            table.deviceCoordinates = mDeviceCoordinatesMapper.mapNetworkObjectToTable(networkNote.deviceCoordinates)
            table.pinCoordinates = mDeviceCoordinatesMapper.mapNetworkObjectToTable(networkNote.pinCoordinates)
            table.deviceOsType = networkNote.deviceOsType
            table.version = networkNote.version
            table.coordinatesAccuracy = networkNote.coordinatesAccuracy
            val photosList = networkNote.photos
            // Photos are copied into a new mutable list only when present; otherwise the table
            // keeps its default photos value.
            if (photosList != null) {
                table.photos = photosList.toMutableList()
            }
            table.application = mNoteAppMixMapper.mapNetworkObjectToTable(networkNote.application)
            // Sync status is copied across in both directions along with the other fields.
            table.syncStatus = networkNote.syncStatus
        }

        return table
    }

    private fun mapTableToNetwork(tableNote: ObservationModelRoom): NetworkObservationModel {
        val network = NetworkObservationModel()
        network.id = tableNote.id
        network.userId = tableNote.userId
        network.setEnterpriseId(tableNote.enterpriseId.toString())
        network.farmId = tableNote.farmId
        network.fieldId = tableNote.fieldId
        network.description = tableNote.description
        network.activity = tableNote.activity
        network.deviceDate = tableNote.deviceDate
        network.userDate = tableNote.userDate
        network.serverDate = tableNote.serverDate
        network.isPrivate = tableNote.isPrivate
        network.deviceCoordinates = mDeviceCoordinatesMapper.mapTableObjectToNetwork(tableNote.deviceCoordinates)
        network.pinCoordinates = mDeviceCoordinatesMapper.mapTableObjectToNetwork(tableNote.pinCoordinates)
        network.deviceOsType = tableNote.deviceOsType
        network.version = tableNote.version
        network.coordinatesAccuracy = tableNote.coordinatesAccuracy
        // Photos are assigned directly here, without the toMutableList copy used in the other
        // direction.
        network.photos = tableNote.photos

        // The application mix goes through NoteAppMixMapper's table-to-network conversion, the
        // inverse of the call in mapNetworkToTable.
        network.application = mNoteAppMixMapper.mapTableObjectToNetwork(tableNote.application)
        network.syncStatus = tableNote.syncStatus

        return network
    }



}
