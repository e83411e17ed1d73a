/*
 * Gson-mapped page header with a title and subtitle; the @field targets put the annotations on the
 * backing fields that Gson reads.
 */
package com.obvolia.ops.data.model.webPages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageHeader(
    @field:SerializedName("title")
    @field:Expose
    var webPageTitle: String,
    @field:SerializedName("subtitle")
    @field:Expose
    var webPageSubtitle: String)
