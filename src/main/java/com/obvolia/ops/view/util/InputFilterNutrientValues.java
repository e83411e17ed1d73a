package com.obvolia.ops.view.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the field's text afterwards is empty or a number from 0 up to max, so a
 * nutrient value or density can never be typed above max.
 */
public class InputFilterNutrientValues implements InputFilter {

    private final int mMax;

    public InputFilterNutrientValues(int max) {
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            double value = Double.parseDouble(result);
            if (value >= 0 && value <= mMax) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Not a number: the edit is refused below.
        }
        return "";
    }
}
