package com.obvolia.ops.data.model.application

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * One component of an application mix response. The chemical is read from the nested object;
 * non-null numbers keep 0 when the JSON omits them.
 */
class ComponentApplicationResponse : Serializable {
    @Expose
    var id: Int = 0
    @Expose
    var chemical: ChemicalApplicationResponse? = null
    @Expose
    var rate: Double = 0.0
    @Expose
    var units: String? = null
}
