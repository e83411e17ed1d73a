/*
 * Converts between the unit names picked in spinners and underscore-joined rate strings such as
 * us_liquid_quarts_per_acre, and from those strings to short labels such as qt/A. getUnit builds a
 * rate string from a mix state, a quantity unit and an area unit; getFromUnit and getToUnit take
 * such a string apart again, and getUnitToBeDisplayed turns it into an abbreviation through
 * UnitEnum. The unit lists offered depend on the mix state and on a country code mapped through
 * UserCountry, and are read as string-array resources through Fbn.getInstance(). The session
 * manager's Canadian and Australian flags change how the us_ and metric_ prefixes are written and
 * read back. The other helpers format numbers and percentages, add product rows to a LinearLayout,
 * and join or parse mix identifiers.
 */
package com.obvolia.ops.view.util

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.Spinner
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.model.application.ApplicationMix
import com.obvolia.ops.data.model.application.ApplicationMixComponent
import com.obvolia.ops.data.model.application.MissingAppMixesEntity
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.databinding.ItemApplicationProductBinding
import com.google.gson.Gson
import java.lang.reflect.Field
import java.text.DecimalFormat
import kotlin.math.roundToLong

object ApplicationUtils {
    /**
     * Kept in the same underscore-joined form as the rate strings built below.
     */
    const val DENSITY_UNIT = "pounds_per_us_gallon"

    /**
     * Both position getters share getCurrentUnitPosition, so the one-based result and the fallback
     * to 1 hold for area units and quantity units alike.
     */
    @JvmStatic
    fun getToUnitSelectedPosition(areaUnit: Array<String>, toUnit: String?): Int = getCurrentUnitPosition(areaUnit, toUnit)

    @JvmStatic
    fun getFromUnitSelectedPosition(quantityUnits: Array<String>, fromUnit: String?): Int = getCurrentUnitPosition(quantityUnits, fromUnit)

    /**
     * Finds unit in units ignoring case, after rewriting 'tonnes' to 'tons' on both sides, and
     * returns its index plus one; a null, empty or unmatched unit gives 1, the same position as
     * the first entry. Example: units [quarts, pints] with unit 'Pints' gives 2, and 'metric
     * tonnes' matches an entry 'metric tons'.
     */
    private fun getCurrentUnitPosition(
        units: Array<String>,
        unit: String?
    ): Int {
        if (unit == null || TextUtils.isEmpty(unit)) return 1

        val unitReplaced = unit.replace("tonnes", "tons")
        for (i in units.indices) {
            if (units[i].replace("tonnes", "tons").equals(unitReplaced, ignoreCase = true)) {
                return i + 1
            }
        }
        return 1
    }

    /**
     * Picks the quantity unit list for the state and the country, with DRY and GRANULAR sharing
     * one list. A null state, or a country code that maps to none of US, CANADA or AUSTRALIA,
     * gives a one-element array holding an empty string rather than an empty array.
     */
    @JvmStatic
    fun getQuantityUnit(state: MixState?, countryCode: String?): Array<String> {
        return when (state) {
            MixState.LIQUID -> getLiquidQuantityUnits(UserCountry.fromString(countryCode))
            MixState.DRY, MixState.GRANULAR -> getDryQuantityUnits(UserCountry.fromString(countryCode))
            MixState.GAS -> getGasQuantityUnits(UserCountry.fromString(countryCode))
            else -> arrayOf("")
        }
    }

    /**
     * Each of the three list helpers reads a country-specific string-array resource; EMPTY falls
     * through to the single empty-string array.
     */
    private fun getLiquidQuantityUnits(userCountry: UserCountry): Array<String> {
        return when (userCountry) {
            UserCountry.US -> Fbn.getInstance().resources.getStringArray(R.array.liquid_quantity_units)
            UserCountry.CANADA -> Fbn.getInstance().resources.getStringArray(R.array.liquid_quantity_units_canadian)
            UserCountry.AUSTRALIA -> Fbn.getInstance().resources.getStringArray(R.array.liquid_quantity_units_australia)
            else -> arrayOf("")
        }
    }

    private fun getDryQuantityUnits(userCountry: UserCountry): Array<String> {
        return when (userCountry) {
            UserCountry.US -> Fbn.getInstance().resources.getStringArray(R.array.dry_quantity_units)
            UserCountry.CANADA -> Fbn.getInstance().resources.getStringArray(R.array.dry_quantity_units_canadian)
            UserCountry.AUSTRALIA -> Fbn.getInstance().resources.getStringArray(R.array.dry_quantity_units_australia)
            else -> arrayOf("")
        }
    }

    private fun getGasQuantityUnits(userCountry: UserCountry): Array<String> {
        return when (userCountry) {
            UserCountry.US -> Fbn.getInstance().resources.getStringArray(R.array.gas_quantity_units)
            UserCountry.CANADA -> Fbn.getInstance().resources.getStringArray(R.array.gas_quantity_units_canadian)
            UserCountry.AUSTRALIA -> Fbn.getInstance().resources.getStringArray(R.array.gas_quantity_units_australia)
            else -> arrayOf("")
        }
    }

    /**
     * Builds a countdown of whole sizes from fieldSize down to 0 inclusive, as strings. Example: 3
     * gives [3, 2, 1, 0], and 0 or a negative size gives just [0].
     */
    @JvmStatic
    fun getAreaDecreased(fieldSize: Long): Array<String?> {
        val listOfSizes: MutableList<String?> = ArrayList()
        var field: Long = fieldSize
        while (field > 0) {
            listOfSizes.add(field.toString())
            field--
        }
        // Add zero to the list
        listOfSizes.add("0")

        return listOfSizes.toTypedArray()
    }

    /**
     * This method will set a different height for the spinner dropdown
     */
    @JvmStatic
    fun setSpinnerDropDownHeight(spinner: Spinner?, logRepository: LogRepository) {
        try {
            // Reaches the Spinner's private mPopup field by reflection, so this depends on that
            // field name existing in the platform Spinner; a missing field or denied access is
            // logged through logRepository instead of being thrown.
            val popup: Field = Spinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true

            // Get private mPopup member variable and try cast to ListPopupWindow
            val popupWindow = popup.get(spinner) as ListPopupWindow

            // Set popupWindow height to 500px
            popupWindow.height = 500
        } catch (e: NoSuchFieldException) {
            logRepository.sendLog(e)
        } catch (e: IllegalAccessException) {
            logRepository.sendLog(e)
        }
    }

    /**
     * Returns usedArea as a rounded percentage of totalArea. Example: 25.0 of 200 gives 0.125,
     * times 100 is 12.5, and roundToLong rounds that up to 13, so the result is '13%'. A 0 over 0
     * division gives NaN and returns '0%', and a null usedArea returns '100%'.
     */
    @JvmStatic
    fun getFieldCoveragePercentage(totalArea: Long, usedArea: Double?): String =
        usedArea?.let {
            val ratio = usedArea / totalArea
            if (ratio.isNaN()) "0%" else "${(ratio * 100).roundToLong()}%"
        } ?: "100%"


    @JvmStatic
    @JvmOverloads
    fun getCoefficientToBeDisplayed(coefficient: Double?, isRoundNo: Boolean = false, pattern: String = "#.##"): String {
        //If coefficient is null will be set "0"
        return if (coefficient != null) {
            if (isRoundNo) {
                val rounded = Math.round(coefficient)
                rounded.toString()
            } else {
                val decimalFormat = DecimalFormat(pattern)
                decimalFormat.format(coefficient)
            }
        } else {
            "0"
        }
    }


    /**
     * Get units for all MixState
     * @param state selected mix state
     * @param fromUnit selected from unit
     * @param toUnit selected To unit
     * @return return formatted units
     */
    @JvmStatic
    fun getUnit(state: String, fromUnit: String, toUnit: String): String? {
        // If either part is empty no rate string can be formed, so callers get null.
        if (TextUtils.isEmpty(fromUnit) || TextUtils.isEmpty(toUnit)) {
            return null
        }

        // getMixState never returns null and maps any unrecognised state to GRANULAR, so unknown
        // states are formatted as solids.
        return when (MixState.getMixState(state)) {
            MixState.LIQUID -> getUnitForLiquidState(fromUnit, toUnit)
            MixState.DRY, MixState.GRANULAR -> getUnitForSolidState(fromUnit, toUnit)
            MixState.GAS -> getUnitForGasState(fromUnit, toUnit)
        }
    }

    /**
     * FromUnit.TONS.toString() is the constant name 'TONS', which matches the lower-case unit only
     * because the comparison ignores case. Traces: 'tons' per 'acre' gives 'tons_per_acre' and
     * then the us_ prefix, so 'us_tons_per_acre'; 'pounds' per 'acre' stays 'pounds_per_acre';
     * 'kilograms' per 'hectare' skips the prefix block.
     */
    private fun getUnitForSolidState(fromUnit: String, toUnit: String): String {

        var unit = fromUnit.replace("tonnes", "tons")

        // For Australian users a plain tons unit is written as metric_tons, so 'tonnes' per
        // 'hectare' becomes 'metric_tons_per_hectare'. Because unit now holds an underscore it
        // fails both later checks and gets no us_ prefix.
        if (Fbn.getSessionManager().isUserAustralian && unit.equals(FromUnit.TONS.toString(), true)) {
            unit = "metric_$unit"
        }

        var formattedUnits = "$unit" + "_per_$toUnit"
        // Spaces in either part become underscores, so 'metric tons' per '100 gallons' gives
        // 'metric_tons_per_100_gallons'.
        formattedUnits = formattedUnits.replace(" ", "_")

        // Grams, kilograms and 'metric tons' keep the bare form; every other unit goes through
        // buildString, which adds us_ only for tons.
        if (!unit.equals(FromUnit.GRAMS.fromUnitString, true) &&
            !unit.equals(FromUnit.KILOGRAMS.fromUnitString, true) &&
            !unit.equals(FromUnit.METRIC_TONS.fromUnitString, true)
        ) {
            formattedUnits = buildString {
                if (unit.equals(FromUnit.TONS.toString(), true)) {
                    append("us_")
                }
                append(formattedUnits)
            }
        }
        return formattedUnits
    }

    /**
     * Gas rates carry a gas_ marker after any 'us ' is removed from the quantity. Example: 'us
     * tons' per 'acre' gives unit 'tons' and 'gas_tons_per_acre', and the tons check then makes it
     * 'us_gas_tons_per_acre'; 'pounds' per '100 gallons' gives 'gas_pounds_per_100_gallons'.
     */
    private fun getUnitForGasState(fromUnit: String, toUnit: String): String {
        val unit = fromUnit.replace("tonnes", "tons").replace("us ", "")
        val formattedUnits = "gas_" + unit.replace(" ", "_") + "_per_" + toUnit.replace(" ", "_")
        return buildString {
            if (unit.equals(FromUnit.TONS.toString(), true)) {
                append("us_")
            }
            append(formattedUnits)
        }
    }

    /**
     * Liters and milliliters keep the bare form, such as 'liters_per_hectare'. Other units get
     * us_fluid_ for ounces and us_liquid_ otherwise, so 'quarts' per 'acre' gives
     * 'us_liquid_quarts_per_acre', one of the strings isLiquidUnit checks. Only toUnit has its
     * spaces replaced here.
     */
    private fun getUnitForLiquidState(fromUnit: String, toUnit: String): String {
        val baseQuantityUnits = "${fromUnit}_per_${toUnit.replace(" ", "_")}"

        return if (fromUnit.equals(FromUnit.LITERS.toString(), true) ||
            fromUnit.equals(FromUnit.MILLILITERS.toString(), true)
        ) {
            baseQuantityUnits
        } else {
            buildString {
                append("us_")
                if (fromUnit.equals(FromUnit.OUNCES.toString(), true)) {
                    append("fluid")
                } else {
                    append("liquid")
                }
                append("_")
                append(baseQuantityUnits)
            }
        }
    }

    /**
     * Turns a stored rate string into a short label: getFromUnit extracts the quantity name,
     * UnitEnum abbreviates it, and the area suffix is chosen by substring. Example:
     * 'us_liquid_quarts_per_acre' gives 'qt/A' when 'quarts' is in the quantity_units resource. A
     * null unit gives an empty string, and any string containing neither acre nor hectare is
     * labelled per 100 Gal.
     */
    @JvmStatic
    fun getUnitToBeDisplayed(unit: String?): String {
        val formattedString = StringBuilder()
        val fromUnit = getFromUnit(unit)
        formattedString.append(UnitEnum.toAbbreviation(UnitEnum.fromString(fromUnit)))

        unit?.let {
            when {
                it.contains(ToUnit.ACRE.toUnit) -> formattedString.append("/A")
                it.contains(ToUnit.HECTARE.toUnit) -> formattedString.append("/ha")
                else -> formattedString.append("/100 Gal")
            }
        }

        return formattedString.toString()
    }

    /**
     * Splits on underscores and returns the first segment equal to acre or hectare. With neither,
     * the rate is taken as per 100 gallons, so 'pounds_per_100_us_gallons' gives '100 gallons'.
     * Null gives an empty string.
     */
    @JvmStatic
    fun getToUnit(targetRateUnits: String?): String {
        if (targetRateUnits != null) {
            val targetRateSplit = targetRateUnits.split("_".toRegex()).toTypedArray()
            for (unitSegment in targetRateSplit) {
                if (unitSegment.equals(ToUnit.ACRE.toUnit, ignoreCase = true)) {
                    return ToUnit.ACRE.toUnit
                } else if (unitSegment.equals(ToUnit.HECTARE.toUnit, ignoreCase = true)) {
                    return ToUnit.HECTARE.toUnit
                }
            }
            return ToUnit.ONE_HUNDRED_GALLONS.toUnit
        }
        return ""
    }

    /**
     * Works back from a rate string: it strips the prefixes that getUnit adds, splits on _per_,
     * and returns the first piece that appears in R.array.quantity_units once its underscores
     * become spaces. No match, or a null input, gives an empty string.
     */
    @JvmStatic
    fun getFromUnit(targetRateUnits: String?): String {
        if(targetRateUnits == null) return ""

        // Canadian users keep the us_ prefix, so 'us_tons_per_acre' yields 'us tons', which
        // matches UnitEnum.US_TONS, as long as the resource lists it; other users get 'tons'.
        val targetRateSplit = if (!Fbn.getSessionManager().isUserCanadian) {
            targetRateUnits.replace("us_", "")
        } else {
            targetRateUnits
        }.replace("liquid_", "")
            .replace("fluid_", "")
            .replace("gas_", "")
            .let {
                // Only Australian users have metric_ removed, which reverses the metric_tons form
                // that getUnitForSolidState writes for them.
                if (Fbn.getSessionManager().isUserAustralian) {
                    it.replace("metric_", "")
                } else {
                    it
                }
            }.split("_per_".toRegex()).toTypedArray()

        val fromUnits = Fbn.getInstance().resources.getStringArray(R.array.quantity_units).toList()

        // Pieces are tried in order, so the quantity side is returned before the area side when
        // both appear in the list.
        targetRateSplit.forEach {
            val replaced = it.replace("_", " ")
            if (fromUnits.contains(replaced)) {
                return replaced
            }
        }

        return ""
    }

    /////////////////////////////////Display unit localy//////////////////////////////////////////////////////////////////////////////////
    /**
     * gets fromUnit selected base on ToUnit
     *
     * @param toUnit the 'To Unit' selected by user
     * @return an array of string with units based on ToUnit selected
     */
    @JvmStatic
    fun getFromUnitsBasedOnToUnitSelected(toUnit: ToUnit?, chemicalState: MixState?, isCanadian: Boolean): Array<String> {
        // Liquid states use liquid arrays and every other state uses dry arrays, including a null
        // state. Hectare gives the Australian list and isCanadian matters only for acre; a null
        // toUnit gives the US list, and only the dry side has a separate list for 100 gallons.
        return if (chemicalState == MixState.LIQUID) {
            when (toUnit) {
                ToUnit.ACRE -> if (isCanadian) Fbn.getInstance().resources
                    .getStringArray(R.array.liquid_quantity_units_canadian)
                else Fbn.getInstance().resources
                    .getStringArray(R.array.liquid_quantity_units)
                ToUnit.HECTARE -> Fbn.getInstance().resources
                    .getStringArray(R.array.liquid_quantity_units_australia)
                else -> Fbn.getInstance().resources
                    .getStringArray(R.array.liquid_quantity_units)
            }
        } else {
            when (toUnit) {
                ToUnit.ACRE -> if (isCanadian) Fbn.getInstance().resources
                    .getStringArray(R.array.dry_quantity_units_canadian)
                else Fbn.getInstance().resources
                    .getStringArray(R.array.dry_quantity_units)
                ToUnit.ONE_HUNDRED_GALLONS -> Fbn.getInstance().resources
                    .getStringArray(R.array.dry_quantity_units_for_gallons)
                ToUnit.HECTARE -> Fbn.getInstance().resources
                    .getStringArray(R.array.dry_quantity_units_australia)
                else -> Fbn.getInstance().resources
                    .getStringArray(R.array.dry_quantity_units)
            }
        }
    }

    /**
     * For liquids, US volume units and pounds allow both per acre and per 100 gallons, while
     * liters, milliliters and weight units allow one area unit: hectare for Australia and acre
     * otherwise. For dry mixes the volume units allow both, and ounces, pounds and weights get
     * that single area unit. A null fromUnit gives acre and 100 gallons, gas ignores fromUnit, and
     * GRANULAR or a null state gives an empty array.
     */
    @JvmStatic
    fun getToUnitsBasedOnFromUnitSelected(applicationMixState: MixState?, fromUnit: FromUnit?, countryCode: String?): Array<String> {
        return when (val userCountry = UserCountry.fromString(countryCode)) {
            else -> {
                when (applicationMixState) {
                    MixState.LIQUID -> {
                        when (fromUnit) {
                            FromUnit.QUARTS,
                            FromUnit.PINTS,
                            FromUnit.OUNCES,
                            FromUnit.GALLONS,
                            FromUnit.POUNDS -> arrayOf(
                                ToUnit.ACRE.toUnit,
                                ToUnit.ONE_HUNDRED_GALLONS.toUnit
                            )
                            FromUnit.LITERS,
                            FromUnit.MILLILITERS,
                            FromUnit.TONS,
                            FromUnit.GRAMS,
                            FromUnit.KILOGRAMS,
                            FromUnit.METRIC_TONS -> {
                                if (userCountry == UserCountry.AUSTRALIA) {
                                    arrayOf(ToUnit.HECTARE.toUnit)
                                } else {
                                    arrayOf(ToUnit.ACRE.toUnit)
                                }
                            }
                            else -> arrayOf(ToUnit.ACRE.toUnit, ToUnit.ONE_HUNDRED_GALLONS.toUnit)
                        }
                    }
                    MixState.DRY -> {
                        when (fromUnit) {
                            FromUnit.QUARTS,
                            FromUnit.PINTS,
                            FromUnit.GALLONS -> arrayOf(ToUnit.ACRE.toUnit, ToUnit.ONE_HUNDRED_GALLONS.toUnit)
                            FromUnit.OUNCES,
                            FromUnit.POUNDS,
                            FromUnit.TONS,
                            FromUnit.GRAMS,
                            FromUnit.KILOGRAMS,
                            FromUnit.METRIC_TONS -> {
                                if (userCountry == UserCountry.AUSTRALIA) {
                                    arrayOf(ToUnit.HECTARE.toUnit)
                                } else {
                                    arrayOf(ToUnit.ACRE.toUnit)
                                }
                            }
                            else -> arrayOf(ToUnit.ACRE.toUnit, ToUnit.ONE_HUNDRED_GALLONS.toUnit)
                        }
                    }
                    MixState.GAS -> {
                        return if (userCountry == UserCountry.AUSTRALIA) {
                            arrayOf(ToUnit.HECTARE.toUnit)
                        } else {
                            arrayOf(ToUnit.ACRE.toUnit)
                        }
                    }
                    else -> emptyArray()
                }
            }
        }
    }

    /**
     * Target rates use a single area unit: hectare for Australia, and acre for any other or
     * unknown country code.
     */
    @JvmStatic
    fun getTargetRateToUnitsBasedOnFromUnitSelected(countryCode: String?): Array<String> {
        return when (UserCountry.fromString(countryCode)) {
            UserCountry.AUSTRALIA -> arrayOf(ToUnit.HECTARE.toUnit)
            else -> arrayOf(ToUnit.ACRE.toUnit)
        }
    }

    /**
     * Based on the mix state get the default units to display
     * @param physicalState the mix state of the mix
     * @return an String with the mix state and quantity for a 1 acre base. eg: lb/A
     */
    @JvmStatic
    fun getDefaultCoefficientToDisplayByMixState(physicalState: String): String {
        // getMixState maps unknown strings to GRANULAR, so they get an empty default just as
        // granular does.
        return when (MixState.getMixState(physicalState)) {
            MixState.LIQUID -> "qt/A"
            MixState.DRY, MixState.GAS -> "lb/A"
            else -> ""
        }
    }

    /**
     * Relies on String.toFloat throwing NumberFormatException. Anything Java's float parser
     * accepts counts as a float, such as '1e3' or a number with surrounding spaces.
     */
    @JvmStatic
    fun isFloat(value: String): Boolean {
        return try {
            value.toFloat()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Display-side unit names matched against getFromUnit output; unitName is compared ignoring
     * case, and EMPTY is the fallback for null or unknown names.
     */
    enum class UnitEnum(val unitName: String) {
        GALLON("Gallons"),
        TON("Tons"),
        POUND("Pounds"),
        OUNCE("Ounces"),
        QUART("Quarts"),
        PINT("Pints"),
        GRAMS("Grams"),
        LITERS("Liters"),
        MILLILITERS("milliliters"),
        KILOGRAMS("Kilograms"),
        METRIC_TONS("metric tons"),
        US_TONS("us tons"),
        EMPTY("");

        companion object {

            private const val EMPTY_STRING = ""

            fun fromString(name: String?): UnitEnum {
                if (name != null) {
                    for (unitEnum in values()) {
                        if (name.equals(unitEnum.unitName, ignoreCase = true)) {
                            return unitEnum
                        }
                    }
                }
                return EMPTY
            }

            /**
             * EMPTY and null give an empty label, so getUnitToBeDisplayed then shows only the area
             * part, such as '/A'.
             */
            fun toAbbreviation(unitEnum: UnitEnum?): String {
                return when (unitEnum) {
                    GALLON -> "gal"
                    TON -> "t"
                    POUND -> "lb"
                    OUNCE -> "oz"
                    QUART -> "qt"
                    PINT -> "pt"
                    GRAMS -> "g"
                    LITERS -> "l"
                    MILLILITERS -> "ml"
                    KILOGRAMS -> "kg"
                    US_TONS -> "t(US)"
                    METRIC_TONS -> "mt"
                    else -> EMPTY_STRING
                }
            }
        }
    }

    /**
     * Three-letter country codes as passed in the countryCode parameters. Lookup ignores case, so
     * 'aus' gives AUSTRALIA, and null or unknown codes give EMPTY, which never equals AUSTRALIA
     * and gets the empty-string arrays from the quantity helpers.
     */
    enum class UserCountry(val state: String) {
        US("USA"),
        CANADA("CAN"),
        AUSTRALIA("AUS"),
        EMPTY("");

        /**
         * Get UserCountry from a String
         *
         * @param country the country code of the user
         * @return UserCountry Matching type or EMPTY as default value
         */
        companion object {
            fun fromString(country: String?): UserCountry {
                if (null != country) {
                    for (userCountry in values()) {
                        if (country.equals(userCountry.state, true)) {
                            return userCountry
                        }
                    }
                }
                return EMPTY
            }
        }
    }

    enum class MixState(var state: String) {
        LIQUID("liquid"),
        DRY("dry"),
        GRANULAR("granular"),
        GAS("gas");

        /**
         * Get MixState from a String
         *
         * @param state the mix state of the mix
         * @return MixState Matching type or GRANULAR as default value
         */
        companion object {
            /**
             * Only liquid, dry and gas are checked, ignoring case; anything else, including
             * 'granular', returns GRANULAR.
             */
            fun getMixState(state: String): MixState {
                return when {
                    state.equals("liquid", ignoreCase = true) -> {
                        LIQUID
                    }
                    state.equals("dry", ignoreCase = true) -> {
                        DRY
                    }
                    state.equals("gas", ignoreCase = true) -> {
                        GAS
                    }
                    else -> {
                        GRANULAR
                    }
                }
            }
        }

    }

    /**
     * toUnit holds the area text that getUnit joins after _per_, and that getToUnit and
     * getUnitToBeDisplayed search for.
     */
    enum class ToUnit(var toUnit: String) {
        ACRE("acre"),
        ONE_HUNDRED_GALLONS("100 gallons"),
        HECTARE("hectare");

        companion object {
            /**
             * A null or unmatched unit falls back to ACRE, and matching ignores case.
             */
            fun getToUnit(unit: String?): ToUnit {
                for (quantityUnit in values()) {
                    if (quantityUnit.toUnit.equals(unit, ignoreCase = true)) {
                        return quantityUnit
                    }
                }
                return ACRE
            }
        }
    }

    /**
     * fromUnitString is the lower-case quantity name. The code above also compares units against
     * toString(), the constant's name, which equals fromUnitString ignoring case only for
     * single-word constants.
     */
    enum class FromUnit constructor(val fromUnitString: String) {
        QUARTS("quarts"),
        PINTS("pints"),
        OUNCES("ounces"),
        GALLONS("gallons"),
        LITERS("liters"),
        MILLILITERS("milliliters"),
        POUNDS("pounds"),
        TONS("tons"),
        GRAMS("grams"),
        KILOGRAMS("kilograms"),
        METRIC_TONS("metric tons");

        companion object {
            /**
             * 'tonnes' is rewritten to 'tons' first, so 'metric tonnes' gives METRIC_TONS; an
             * unmatched unit falls back to QUARTS.
             */
            fun getFromUnit(unit: String): FromUnit {
                val formattedUnit = unit.replace("tonnes", "tons")
                for (quantityUnit in values()) {
                    if (quantityUnit.fromUnitString.equals(formattedUnit, ignoreCase = true)) {
                        return quantityUnit
                    }
                }
                return QUARTS
            }
        }
    }


    /**
     * Only liquid manure is measured in pounds per 1000 US gallons; every other ingredient uses
     * grams_per_gram.
     */
    @JvmStatic
    fun getIngredientsUnit(isManure: Boolean, state: MixState): String {
        return if (isManure && state == MixState.LIQUID)
            "pounds_per_1000_us_gallons" else "grams_per_gram"
    }

    /**
     * Create view programmatically from the product and its rate
     * @param context the context
     * @param mChemicalsContainer the view where it will be added the results
     * @param applicationMixComponents the list of the products
     */
    @JvmStatic
    fun createApplicationComponentView(
        context: Context?,
        mChemicalsContainer: LinearLayout?,
        applicationMixComponents: List<ApplicationMixComponent>?) {
        // Clearing first makes each call replace the rows instead of adding to them; a null list
        // leaves the container empty.
        mChemicalsContainer?.removeAllViews()

        if (applicationMixComponents != null) {
            for (applicationMixComponent in applicationMixComponents) {

                // Inflated with attachToRoot false against the container, then added explicitly
                // below.
                val applicationProductBinding: ItemApplicationProductBinding =
                    ItemApplicationProductBinding.inflate(
                        LayoutInflater.from(context),
                        mChemicalsContainer,
                        false
                    )

                applicationProductBinding.apply {
                    key.text = applicationMixComponent.chemical?.name ?: ""
                    // The rate is shown with up to three decimals, followed by the label from
                    // getUnitToBeDisplayed. Example: rate 1.5 with 'us_liquid_quarts_per_acre'
                    // shows '1.5 qt/A', and a null rate shows '0'.
                    value.text = getCoefficientToBeDisplayed(applicationMixComponent.rate, false, "#.###") + " " + getUnitToBeDisplayed(applicationMixComponent.units)
                }
                mChemicalsContainer?.addView(applicationProductBinding.root)
            }
        }
    }

    /**
     * Drops one trailing character, so 'abc' gives 'ab'; null and empty input are returned as
     * given.
     */
    @JvmStatic
    fun removeLastChar(string: String?): String? {
        return if (string != null && string.isNotEmpty()) {
            string.substring(0, string.length - 1)
        } else {
            string
        }
    }

    /**
     * Strips the two-character ', ' separator left after the last name; an empty string is
     * returned as is.
     */
    private fun removeTwoLastChar(string: String): String =
        if (string.isNotEmpty()) {
            string.substring(0, string.length - 2)
        } else {
            string
        }

    /**
     * Matches only the US per-acre dry strings, ignoring case, and accepts both the tonnes and the
     * tons spelling.
     */
    @JvmStatic
    fun isDryUnit(units: String) =
            units.equals("pounds_per_acre", ignoreCase = true) ||
                    units.equals("ounces_per_acre", ignoreCase = true) ||
                    units.equals("us_tonnes_per_acre", ignoreCase = true) ||
                    units.equals("us_tons_per_acre", ignoreCase = true)

    /**
     * These four strings are exactly what getUnitForLiquidState builds for quarts, pints, ounces
     * and gallons per acre.
     */
    @JvmStatic
    fun isLiquidUnit(units: String) =
            units.equals("us_liquid_quarts_per_acre", ignoreCase = true) ||
                    units.equals("us_liquid_pints_per_acre", ignoreCase = true) ||
                    units.equals("us_fluid_ounces_per_acre", ignoreCase = true) ||
                    units.equals("us_liquid_gallons_per_acre", ignoreCase = true)

    /**
     * Joins component chemical names with ', ': names A and B give 'A, B, ', which is trimmed to
     * 'A, B'. Null or empty components give an empty string.
     */
    @JvmStatic
    fun getChemicalsNameAppended(applicationMix: ApplicationMix): String {
        val chemicalName = StringBuilder()
        applicationMix.components?.forEach {
            chemicalName.append(it.chemical.name).append(", ")
        }
        val chemicalNameReplaced = chemicalName.toString()
        return removeTwoLastChar(chemicalNameReplaced)
    }

    /**
     * Parses an error body as JSON into MissingAppMixesEntity. Gson returns null for a null
     * string, so the result is then null, and Gson throws on malformed JSON.
     */
    @JvmStatic
    fun parseMissingMixIdsResponse(errorMessage: String?): Array<Int>? {
        val missingAppMixesEntity =
                Gson().fromJson(errorMessage, MissingAppMixesEntity::class.java)
        return missingAppMixesEntity?.missingMixIds
    }

    /**
     * Writes one {AppMixId, CropPlanId} entry per mix id, each followed by a comma. Example: crop
     * 7 with mixes [3, 4] gives '{AppMixId: 3, CropPlanId: 7},{AppMixId: 4, CropPlanId: 7},'. A
     * null list gives an empty string, and a null cropId is written as null.
     */
    @JvmStatic
    fun formatAppMixesPairs(cropId: Int?, mMixes: List<Int>?): String {
        val result = StringBuilder()
        mMixes?.forEach {
            result.append("{AppMixId: $it, CropPlanId: $cropId},")
        }
        return result.toString()
    }
}
