/*
 * Gson-mapped log section that holds lists of field entries received and saved, each starting
 * empty.
 */
package com.obvolia.ops.data.model.logfiles

import com.google.gson.annotations.SerializedName

class FieldsData {

  @SerializedName("received")
  var receivedIds: ArrayList<String> = ArrayList()

  @SerializedName("saved")
  var savedIds: ArrayList<String> = ArrayList()

}
