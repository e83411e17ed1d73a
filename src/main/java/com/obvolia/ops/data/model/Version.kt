/*
 * Serializable Gson model that maps the JSON key notes to a string-to-string map named version.
 */
package com.obvolia.ops.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Version : Serializable {
    @SerializedName("notes")
    @Expose
    var version: Map<String, String>? = null
}
