/*
 * Bridges Room columns and Kotlin values: dates are stored as epoch-millisecond longs, and each
 * list type is stored as JSON text written and read with Gson. Room calls the matching pair of
 * methods, one per direction, whenever an entity or DAO uses that type, so both methods of a pair
 * must agree on the JSON shape. The readers rebuild the element type through an anonymous
 * TypeToken subclass, and most of them turn a null column into an empty list.
 */
package com.obvolia.ops.data.database.room

import androidx.room.TypeConverter
import com.obvolia.ops.data.model.application.ApplicationMixComponent
import com.obvolia.ops.data.model.chemicals.Nutrient
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.model.maps.EviChange
import com.obvolia.ops.data.model.operation.YieldPredictionModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.Date

internal object Converters : Serializable {
    @TypeConverter
    @JvmStatic
    fun fromJsonToNutrientsList(json: String?): List<Nutrient>? {
        // A null column stays null here, unlike the list readers below, which return an empty list
        // instead.
        return if (json == null) {
            null
        } else {
            // The TypeToken subclass keeps Nutrient as the element type at runtime; with a raw
            // List type Gson would build generic map objects instead of Nutrient instances.
            Gson().fromJson(
                json,
                object : TypeToken<List<Nutrient>>() {}.type
            )
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromNutrientsListToJson(nutrients: List<Nutrient>?): String? {
        return if (nutrients == null) {
            null
        } else Gson().toJson(nutrients, object : TypeToken<List<Nutrient>>() {}.type)
    }

    @TypeConverter
    @JvmStatic
    fun toDate(dateLong: Long?): Date? {
        // Both directions use milliseconds since the epoch, so toDate(1000L) followed by fromDate
        // gives back 1000L.
        return if (dateLong == null) null else Date(dateLong)
    }

    @TypeConverter
    @JvmStatic
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    @JvmStatic
    fun stringToApplicationMixComponentList(data: String?): List<ApplicationMixComponent> {
        val gson = Gson()
        // A null column yields an empty, read-only list, so callers never get null here but cannot
        // add to the result either.
        if (data == null) {
            return listOf()
        }
        val listType = object : TypeToken<List<ApplicationMixComponent>>() {

        }.type
        return gson.fromJson<List<ApplicationMixComponent>>(data, listType)
    }

    @TypeConverter
    @JvmStatic
    fun applicationMixComponentsListToString(applicationMixComponentList: List<ApplicationMixComponent>): String {
        val gson = Gson()
        return gson.toJson(applicationMixComponentList)
    }

    @TypeConverter
    @JvmStatic
    fun stringToEviChangeList(data: String?): List<EviChange> {
        val gson = Gson()
        if (data == null) {
            return listOf()
        }
        val listType = object : TypeToken<List<EviChange>>() {

        }.type
        return gson.fromJson<List<EviChange>>(data, listType)
    }

    @TypeConverter
    @JvmStatic
    fun eviChangeListToString(eviChangeList: List<EviChange>): String {
        val gson = Gson()
        return gson.toJson(eviChangeList)
    }

    @TypeConverter
    @JvmStatic
    fun stringToDoubleList(data: String?): List<Double> {
        // Example: the column text [1.5,2.0] reads back as listOf(1.5, 2.0), and
        // doubleListToString writes that list back as [1.5,2.0].
        val gson = Gson()
        return if (data == null) {
            listOf()
        } else gson.fromJson(
            data,
            object : TypeToken<List<Double>>() {

            }.type
        )
    }

    @TypeConverter
    @JvmStatic
    fun doubleListToString(doubleList: List<Double>?): String? {
        val gson = Gson()
        // A null list is stored as a null column, while a non-null empty list is stored as [].
        return if (doubleList == null) null else gson.toJson(doubleList)
    }

    @TypeConverter
    @JvmStatic
    fun stringToPhotoModelsList(data: String?): List<PhotoModelRoom> {
        val gson = Gson()
        if (data == null) {
            return listOf()
        }
        val listType = object : TypeToken<List<PhotoModelRoom>>() {

        }.type
        return gson.fromJson<List<PhotoModelRoom>>(data, listType)
    }

    @TypeConverter
    @JvmStatic
    fun photoModelListToString(photoModelList: List<PhotoModelRoom>): String {
        val gson = Gson()
        return gson.toJson(photoModelList)
    }

    @TypeConverter
    @JvmStatic
    fun storedStringToYieldPredictionModel(data: String?): List<YieldPredictionModel?> {
        val gson = Gson()
        if (data == null) {
            return listOf()
        }
        // Elements are declared nullable because JSON null entries in the array are read back as
        // null list elements.
        val listType = object : TypeToken<List<YieldPredictionModel?>?>() {}.type
        return gson.fromJson<List<YieldPredictionModel?>>(data, listType)
    }

    @TypeConverter
    @JvmStatic
    fun yieldPredictionToStoredString(yieldPredictionModelList: List<YieldPredictionModel?>?): String {
        val gson = Gson()
        // Gson serializes a null list as the JSON text null, so the column holds that text rather
        // than SQL NULL.
        return gson.toJson(yieldPredictionModelList)
    }

    @TypeConverter
    @JvmStatic
    fun storedStringToStringList(data: String?): List<String?> {
        val gson = Gson()
        if (data == null) {
            return listOf()
        }
        val listType = object : TypeToken<List<String?>?>() {}.type
        return gson.fromJson<List<String?>>(data, listType)
    }

    @TypeConverter
    @JvmStatic
    fun stringListToStoredStringList(stringList: List<String?>?): String {
        val gson = Gson()
        return gson.toJson(stringList)
    }

    @TypeConverter
    @JvmStatic
    fun storedStringToIntegerList(data: String?): List<Int?> {
        val gson = Gson()
        if (data == null) {
            return listOf()
        }
        // Gson reads JSON numbers into Int elements for this type, so [1,null,3] reads as
        // listOf(1, null, 3).
        val listType = object : TypeToken<List<Int?>?>() {}.type
        return gson.fromJson<List<Int?>>(data, listType)
    }

    @TypeConverter
    @JvmStatic
    fun integerListToStoredString(integerList: List<Int?>?): String {
        val gson = Gson()
        return gson.toJson(integerList)
    }
}
