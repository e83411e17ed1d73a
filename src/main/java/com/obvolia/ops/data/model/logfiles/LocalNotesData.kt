/*
 * Gson-mapped log section for local note changes: a count of added notes and lists of edited and
 * deleted entries.
 */
package com.obvolia.ops.data.model.logfiles

import com.google.gson.annotations.SerializedName

class LocalNotesData {

  @SerializedName("added")
  var added = 0

  @SerializedName("edited")
  var edited = ArrayList<String>()

  @SerializedName("deleted")
  var deleted = ArrayList<String>()

}
