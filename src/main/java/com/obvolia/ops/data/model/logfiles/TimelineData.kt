/*
 * Gson-mapped log section for timeline items under one reference id. It lists deleted, inserted or
 * modified, and saved entries, and each list starts empty.
 */
package com.obvolia.ops.data.model.logfiles

import com.google.gson.annotations.SerializedName

class TimelineData {

  @SerializedName("reference_id")
  var referenceId = ""

  @SerializedName("deleted")
  var deleted: ArrayList<String> = ArrayList()

  @SerializedName("inserted_or_modified")
  var insertedOrModified: ArrayList<String> = ArrayList()

  @SerializedName("saved")
  var saved: ArrayList<String> = ArrayList()

}
