/*
 * One log entry that groups the fields, notes and timeline sections. Its timestamp comes from
 * FileUtil.logTimestamp() when the entry is constructed, not when it is serialized.
 */
package com.obvolia.ops.data.model.logfiles

import com.obvolia.ops.view.util.FileUtil
import com.google.gson.annotations.SerializedName

class TimelineDataEntry {

  @SerializedName("timestamp")
  var timestamp: String = FileUtil.logTimestamp()

  @SerializedName("fields")
  var fieldsData = FieldsData()

  @SerializedName("notes")
  var notesData = NotesData()

  @SerializedName("timeline")
  var timelineData = TimelineData()

}
