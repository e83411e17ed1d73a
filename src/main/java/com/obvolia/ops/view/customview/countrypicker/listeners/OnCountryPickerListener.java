package com.obvolia.ops.view.customview.countrypicker.listeners;

import com.obvolia.ops.view.customview.countrypicker.Country;

/**
 * The interface On country picker listener.
 */
public interface OnCountryPickerListener {
    /**
     * On select country.
     *
     * @param country the country
     */
    void onSelectCountry(Country country);
}
