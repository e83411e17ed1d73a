package com.obvolia.ops.view.customview.countrypicker.listeners;

import com.obvolia.ops.view.customview.countrypicker.Country;

/**
 * Listener for clicks on a country item.
 */
public interface OnItemClickListener {
    /**
     * On item clicked.
     *
     * @param country the country
     */
    void onItemClicked(Country country);
}
