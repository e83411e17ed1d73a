/*
 * Lists activity kinds, pairing each display name with its past-tense verb, for example Harvest
 * with harvested.
 */
package com.obvolia.ops.data.model.operation

enum class ActivityListObject(val activity: String, val action: String) {
    Application("Application", "applied"),

    Planting("Planting", "planted"),

    Scouting("Scouting", "scouted"),

    Irrigation("Irrigation", "irrigated"),

    Tillage("Tillage", "tilled"),

    CropDamage("Crop Damage", "noted crop damage"),

    Harvest("Harvest", "harvested")
}
