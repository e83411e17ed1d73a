/*
 * Builds a MixId from a JSON object through a new Gson instance, or from any other element by
 * storing its JSON text as the id.
 */
package com.obvolia.ops.data.model.serializer

import com.obvolia.ops.data.model.application.MixId
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MixIdDeserializer : JsonDeserializer<MixId?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MixId? {
        var mixId: MixId = MixId()
        if (json.isJsonObject) {
            mixId = Gson().fromJson<MixId>(json.asJsonObject, MixId::class.java)
        } else {
            // Example: the number 12 becomes id "12".
            mixId.setId(json.toString())
        }
        return mixId
    }
}
