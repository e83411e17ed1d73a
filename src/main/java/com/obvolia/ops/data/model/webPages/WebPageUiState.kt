/*
 * Gson-mapped navigation state for a web page: whether it can go back, the back URL, header and
 * title, each left null when absent from the JSON.
 */
package com.obvolia.ops.data.model.webPages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WebPageUiState {
    @SerializedName("canGoBack")
    @Expose
    private val canGoBack: Boolean? = null
    @SerializedName("backUrl")
    @Expose
    val backUrl: String? = null
    @SerializedName("pageHeader")
    @Expose
    val pageHeader: PageHeader? = null
    @SerializedName("pageTitle")
    @Expose
    val pageTitle: String? = null

    /**
     * Treats a missing canGoBack value as false.
     */
    fun canGoBack(): Boolean {
        return canGoBack ?: false
    }
}
