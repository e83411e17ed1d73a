/*
 * Contract for converting application mix components in both directions. Stored components become
 * NetworkApplicationMixComponent objects, and ComponentApplicationResponse items become stored
 * components tagged with an enterprise id string.
 */
package com.obvolia.ops.data.model.mapper.applications

import com.obvolia.ops.data.model.application.ApplicationMixComponent
import com.obvolia.ops.data.model.application.ComponentApplicationResponse
import com.obvolia.ops.data.model.application.NetworkApplicationMixComponent

interface ApplicationMixComponentMapper {
  fun mapDbObjectListToNetworkObjectList(applicationMixComponents: List<ApplicationMixComponent>?): List<NetworkApplicationMixComponent>?
  fun mapNetworkListToDbList(networkAppComponents: List<ComponentApplicationResponse>, enterpriseId: String): ArrayList<ApplicationMixComponent>
}
