package com.obvolia.ops.data.model.serializer

import com.obvolia.ops.data.model.application.ApplicationMixComponent
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ApplicationMixComponentDeserializer : JsonDeserializer<ApplicationMixComponent?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ApplicationMixComponent? {
        var mixComponent: ApplicationMixComponent = ApplicationMixComponent()
        val jsonObject = json.asJsonObject
        if (jsonObject != null) {
            // A new Gson maps the fields, so the context does not call this deserializer again for
            // the same type.
            mixComponent = Gson().fromJson<ApplicationMixComponent>(jsonObject, ApplicationMixComponent::class.java)
            // The units are read from the "unit" key once the default mapping is done, and when
            // present they overwrite whatever that mapping set.
            val unit = jsonObject["unit"]
            if (unit != null && !unit.isJsonNull) {
                mixComponent.setUnits(unit.asString)
            }
        }

        return mixComponent
    }
}
