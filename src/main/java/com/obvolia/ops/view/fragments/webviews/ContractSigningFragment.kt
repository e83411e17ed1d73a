package com.obvolia.ops.view.fragments.webviews

import android.os.Bundle
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.model.webPages.WebPageUiState

/**
 * Full-screen web page shown by FragmentHolderActivity for the ContractSigning section. The page type is
 * set in onCreate, before the base class reads it in onCreateView.
 */
class ContractSigningFragment : WebPageFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageType = PageType.MainAppSection.ContractSigning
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
