/*
 * Turns a unit key string into its display text from the app's string resources. Keys with no
 * matching resource, and null or empty input, give an empty string.
 */
package com.obvolia.ops.view;

import android.content.Context;
import android.text.TextUtils;

import com.obvolia.ops.R;

public class UnitsUtils {

    public static String getUnitFormatted(Context context, String unit) {
        // -1 stands for no match and stays -1 when unit is null or empty or matches none of the
        // cases below; for example, "tonnes" keeps -1.
        int stringId = -1;

        // The guard keeps null out of the String switch, which would throw NullPointerException if
        // given null.
        if (!TextUtils.isEmpty(unit)) {
            switch (unit) {
                case "kg_per_hectare":
                    stringId = R.string.kg_per_hectare;
                    break;
                case "pounds_per_acre":
                    stringId = R.string.pounds_per_acre;
                    break;
                case "us_liquid_gallons_per_acre":
                    stringId = R.string.us_liquid_gallons_per_acre;
                    break;
                case "seeds_per_acre":
                    stringId = R.string.seeds_per_acre;
                    break;
                case "kg_per_sq_m":
                    stringId = R.string.kg_per_sq_m;
                    break;
                case "us_bushels_per_acre":
                    stringId = R.string.us_bushels_per_acre;
                    break;
                case "inches":
                    stringId = R.string.inches;
                    break;
                case "miles_per_hour":
                    stringId = R.string.miles_per_hour;
                    break;
                case "cm":
                    stringId = R.string.cm;
                    break;
                case "mm":
                    stringId = R.string.mm;
                    break;
                case "us_hundredweight_per_acre":
                    stringId = R.string.us_hundredweight_per_acre;
                    break;
                case "us_ton_per_acre":
                    stringId = R.string.us_ton_per_acre;
                    break;
                case "seeds_per_hectare":
                    stringId = R.string.seeds_per_hectare;
                    break;
                case "metric_tonnes_per_hectare":
                    stringId = R.string.metric_tonnes_per_hectare;
                    break;
                case "km_per_hour":
                    stringId = R.string.km_per_hour;
                    break;
            }
        }

        // Only a matched key leads to a resource lookup. For example, "cm" returns the text of
        // R.string.cm as resolved through the given context. Any other input returns "" rather
        // than null.
        return stringId != -1 ? context.getString(stringId) : "";
    }

}
