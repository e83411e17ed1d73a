/*
 * Contract for converting application mixes: one stored mix to its network form, and a list of
 * server responses to stored mixes.
 */
package com.obvolia.ops.data.model.mapper.applications

import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.ApplicationMixResponse
import com.obvolia.ops.data.model.application.NetworkApplicationMix

interface ApplicationMixMapper {
  fun mapDbObjectToNetworkObject(applicationMix: ApplicationMix?): NetworkApplicationMix?
  fun mapNetworkResponseToDbList(applicationMixes: ArrayList<ApplicationMixResponse>?): List<ApplicationMix>
}
