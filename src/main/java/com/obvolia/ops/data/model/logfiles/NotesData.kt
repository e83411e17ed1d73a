/*
 * Gson-mapped log section for notes tied to one reference id. It holds received inserted or
 * modified entries, received deletions, saved entries and a nested LocalNotesData for local
 * changes. Each member starts non-null, so an unused section still serializes as empty values.
 */
package com.obvolia.ops.data.model.logfiles

import com.google.gson.annotations.SerializedName

class NotesData {

  @SerializedName("reference_id")
  var referenceId = ""

  @SerializedName("received_inserted_or_modified")
  var receivedInsertedOrModified: ArrayList<String> = ArrayList()

  @SerializedName("received_deleted")
  var receivedDeleted: ArrayList<String> = ArrayList()

  @SerializedName("saved")
  var saved: ArrayList<String> = ArrayList()

  @SerializedName("local_notes")
  var localNotesData = LocalNotesData()
}
