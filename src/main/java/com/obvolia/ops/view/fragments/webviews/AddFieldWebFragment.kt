package com.obvolia.ops.view.fragments.webviews

import android.os.Bundle
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.model.webPages.WebPageUiState

/**
 * Assigned after super.onCreate returns, so anything the base onCreate does runs before the page
 * type is set.
 */
class AddFieldWebFragment : WebPageFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageType = PageType.MainAppSection.AddField
    }

    override fun updateUiState(webPageUiState: WebPageUiState) {
        // nothing to be done in this time
    }

    override fun showToolbarMenuControls() {
        // nothing to be done in this time
    }

    override fun hideToolbarMenuControls() {
        // nothing to be done in this time
    }
}
