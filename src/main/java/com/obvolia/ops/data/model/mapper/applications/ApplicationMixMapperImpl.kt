/*
 * Converts application mixes in both directions and hands component lists to the injected
 * ApplicationMixComponentMapper. Outbound mapping copies a stored mix, including sync and crop
 * fields, into a new NetworkApplicationMix. Inbound mapping builds a new ApplicationMix from each
 * response and keeps only the core mix fields plus its components.
 */
package com.obvolia.ops.data.model.mapper.applications

import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.ApplicationMixResponse
import com.obvolia.ops.data.model.application.NetworkApplicationMix

import javax.inject.Inject

class ApplicationMixMapperImpl @Inject
constructor(private val mApplicationMixComponentMapper: ApplicationMixComponentMapper) : ApplicationMixMapper {

    override fun mapDbObjectToNetworkObject(applicationMix: ApplicationMix?): NetworkApplicationMix? {
        var networkApplicationMix: NetworkApplicationMix? = null
        // A null mix returns null. Otherwise a new network object gets each field below.
        if (applicationMix != null) {
            networkApplicationMix = createNetworkAppMixInstance()
            networkApplicationMix.id = applicationMix.id
            networkApplicationMix.name = applicationMix.name
            networkApplicationMix.targetRate = applicationMix.targetRate
            networkApplicationMix.targetRateUnits = applicationMix.targetRateUnits
            // Goes through the component mapper, so a null or empty component list becomes null on
            // the network object.
            networkApplicationMix.components = mApplicationMixComponentMapper.mapDbObjectListToNetworkObjectList(applicationMix.componentsList)
            networkApplicationMix.derivedFromApplicationMixId = applicationMix.derivedFromApplicationMixId
            networkApplicationMix.createdAt = applicationMix.createdAt
            networkApplicationMix.lastApplied = applicationMix.lastApplied
            networkApplicationMix.isModified = applicationMix.isModified
            networkApplicationMix.physicalState = applicationMix.physicalState
            networkApplicationMix.cropName = applicationMix.cropName
            networkApplicationMix.cropPlan = applicationMix.cropPlan
            networkApplicationMix.location = applicationMix.location
            networkApplicationMix.syncState = applicationMix.syncState
            // The stored enterpriseId is a string but is sent as an Int. For example, "42" becomes
            // 42. A null value throws NullPointerException, and non-numeric text throws
            // NumberFormatException.
            networkApplicationMix.enterpriseId = applicationMix.enterpriseId!!.toInt()
        }

        return networkApplicationMix

    }

    fun createNetworkAppMixInstance(): NetworkApplicationMix {
        return NetworkApplicationMix()
    }

    override fun mapNetworkResponseToDbList(applicationMixes: ArrayList<ApplicationMixResponse>?): List<ApplicationMix> {
        val applicationMixArrayList = ArrayList<ApplicationMix>()

        // The parameter is nullable, but null input throws NullPointerException at the !!. An
        // empty list returns an empty list.
        for (networkAppMix in applicationMixes!!) {
            val applicationMix = mapNetworkAppMixToApplicationMix(networkAppMix)
            applicationMixArrayList.add(applicationMix)
        }

        return applicationMixArrayList

    }

    // Copies only id, name, physical state, target rate and units, parent mix id, enterprise id
    // and components. createdAt, lastApplied, syncState, cropName, cropPlan and location keep
    // their ApplicationMix defaults.
    fun mapNetworkAppMixToApplicationMix(networkApplicationMix: ApplicationMixResponse): ApplicationMix {
        val applicationMix = createApplicationMixInstance()
        applicationMix.id = networkApplicationMix.id
        applicationMix.name = networkApplicationMix.name
        applicationMix.physicalState = networkApplicationMix.physicalState
        applicationMix.targetRate = networkApplicationMix.targetRate
        applicationMix.targetRateUnits = networkApplicationMix.targetRateUnits
        applicationMix.derivedFromApplicationMixId = networkApplicationMix.derivedFromApplicationMixId
        applicationMix.enterpriseId = networkApplicationMix.enterpriseId.toString()
        // Null components are replaced by an empty list, so the stored mix always gets a list.
        // Each component is tagged with the same enterprise id string.
        applicationMix.components = if (networkApplicationMix.components != null) mApplicationMixComponentMapper.mapNetworkListToDbList(networkApplicationMix.components!!, networkApplicationMix.enterpriseId.toString()) else mApplicationMixComponentMapper.mapNetworkListToDbList(emptyList(), networkApplicationMix.enterpriseId.toString())
        return applicationMix
    }

    private fun createApplicationMixInstance(): ApplicationMix {
        return ApplicationMix()
    }

}
