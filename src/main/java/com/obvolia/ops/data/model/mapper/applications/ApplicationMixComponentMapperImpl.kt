/*
 * Maps application mix components in both directions and hands the nested chemical to the injected
 * ChemicalsMapper. Outbound, each stored component is copied into a new network object, including
 * fromUnit, toUnit, chemicalState and isDirty. Inbound, each response becomes a new
 * ApplicationMixComponent with only id, chemicalId, rate, units and chemical set. Other fields
 * keep their constructor defaults.
 */
package com.obvolia.ops.data.model.mapper.applications

import com.obvolia.ops.data.model.application.ApplicationMixComponent
import com.obvolia.ops.data.model.application.ComponentApplicationResponse
import com.obvolia.ops.data.model.application.NetworkApplicationMixComponent

import javax.inject.Inject

class ApplicationMixComponentMapperImpl @Inject
constructor(private val mChemicalsMapper: ChemicalsMapper) : ApplicationMixComponentMapper {

    override fun mapDbObjectListToNetworkObjectList(applicationMixComponents: List<ApplicationMixComponent>?): List<NetworkApplicationMixComponent>? {
        var networkAppMixComponents: ArrayList<NetworkApplicationMixComponent>? = null
        // Null input and an empty list both return null, not an empty list, so callers must handle
        // null even when a mix has no components.
        if (applicationMixComponents != null && !applicationMixComponents.isEmpty()) {
            networkAppMixComponents = ArrayList()
            for (i in applicationMixComponents) {
                // Elements are typed non-null, so the per-item mapper takes its non-null branch
                // here.
                networkAppMixComponents.add(mapApplicationMixComponentToNetworkApplicationMixComponent(i)!!)
            }
        }

        return networkAppMixComponents

    }

    // Returns null for null input. Otherwise it returns a fresh network object with each field
    // below copied from the stored component.
    fun mapApplicationMixComponentToNetworkApplicationMixComponent(applicationMixComponent: ApplicationMixComponent?): NetworkApplicationMixComponent? {
        var networkApplicationMixComponent: NetworkApplicationMixComponent? = null
        if (applicationMixComponent != null) {
            networkApplicationMixComponent = createNetworkAppMixComponentInstance()
            networkApplicationMixComponent.id = applicationMixComponent.id
            networkApplicationMixComponent.chemicalId = applicationMixComponent.chemicalId
            networkApplicationMixComponent.rate = applicationMixComponent.rate
            networkApplicationMixComponent.units = applicationMixComponent.units
            // The chemical goes through ChemicalsMapper, while the other fields are assigned as
            // they are.
            networkApplicationMixComponent.chemical = mChemicalsMapper.mapDbObjectToNetworkObject(applicationMixComponent.chemical)
            networkApplicationMixComponent.fromUnit = applicationMixComponent.fromUnit
            networkApplicationMixComponent.toUnit = applicationMixComponent.toUnit
            networkApplicationMixComponent.chemicalState = applicationMixComponent.chemicalState
            networkApplicationMixComponent.isDirty = applicationMixComponent.isDirty
        }

        return networkApplicationMixComponent

    }

    private fun createNetworkAppMixComponentInstance(): NetworkApplicationMixComponent {
        return NetworkApplicationMixComponent()
    }

    // Keeps input order and size. An empty input gives an empty ArrayList, never null. The same
    // enterpriseId is passed to each component's chemical mapping.
    override fun mapNetworkListToDbList(networkAppComponents: List<ComponentApplicationResponse>, enterpriseId: String): ArrayList<ApplicationMixComponent> {
        val applicationMixComponentArrayList = ArrayList<ApplicationMixComponent>()

        for (networkAppMixComponent in networkAppComponents) {
            val applicationMixComponent = mapNetworkAppMixComponentToDbObject(networkAppMixComponent, enterpriseId)
            applicationMixComponentArrayList.add(applicationMixComponent)
        }

        return applicationMixComponentArrayList

    }

    private fun mapNetworkAppMixComponentToDbObject(networkApplicationMixComponent: ComponentApplicationResponse, enterpriseId: String): ApplicationMixComponent {
        val applicationMixComponent = createAppMixComponentInstance()
        applicationMixComponent.id = networkApplicationMixComponent.id
        // Requires the response to carry a chemical. A response without one throws
        // NullPointerException here, before any chemical mapping runs.
        applicationMixComponent.chemicalId = networkApplicationMixComponent.chemical!!.id
        applicationMixComponent.rate = networkApplicationMixComponent.rate
        applicationMixComponent.units = networkApplicationMixComponent.units
        // The enterpriseId string given to the list method is handed to ChemicalsMapper for the
        // stored chemical.
        applicationMixComponent.chemical = mChemicalsMapper.mapNetworkObjectToDbObject(networkApplicationMixComponent.chemical, enterpriseId)
        return applicationMixComponent
    }

    private fun createAppMixComponentInstance(): ApplicationMixComponent {
        return ApplicationMixComponent()
    }

}
