/*
 * Hosts a web page inside the YP action screen and keeps that screen's toolbar in step with it.
 * When the view is built, it sets the subtitle and hides search and back. After that, the page's
 * back history decides whether back is shown. Each error-state change after the first rebuilds the
 * menu, which shows the close item only while offline.
 */
package com.obvolia.ops.view.fragments.webviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.model.webPages.WebPageUiState
import com.obvolia.ops.view.activities.YPActionActivity
import com.obvolia.ops.view.util.Utils

import java.util.Locale

class YPWebFragment : WebPageFragment() {
    /**
     * Set when the close menu is inflated and read in onPrepareOptionsMenu, so the menu must be
     * created before it is prepared.
     */
    private var mCloseBtn: MenuItem? = null

    /**
     * False until the first error-container change, so that first change does not rebuild the
     * menu; every later one does.
     */
    private var mRefreshToolbar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageType = PageType.MainAppSection.YPDetail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupToolbar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_close, menu)
        mCloseBtn = menu.findItem(R.id.action_close)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Closing finishes the whole hosting activity, not just this page.
            R.id.action_close -> requireActivity().finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Close is offered only while the network is unavailable.
        mCloseBtn!!.isVisible = !Utils.isNetworkAvailable()
    }

    override fun hideToolbarMenuControls() {
        // nothing is required here
    }

    override fun showToolbarMenuControls() {
        // nothing is required here
    }

    private fun setupToolbar() {
        val activity = activity as YPActionActivity?
        if (activity != null) {
            activity.handleSearchVisibility(false)
            activity.handleSubtitleVisibility(true)
            val cropName: String
            // An empty name is kept as is, since substring(0, 1) needs a first character;
            // otherwise the first letter stays and the rest is lowercased, so "CORN" becomes
            // "Corn".
            cropName = if (activity.cropName.isEmpty())
                activity.cropName
            else
                activity.cropName.substring(0, 1) + activity.cropName.substring(1).toLowerCase(Locale.getDefault())
            activity.setSubtitleText(cropName + " " + getString(R.string.yp_tile_details_subtitle))
            activity.handleBackButtonVisibility(false)
        }
        setHasOptionsMenu(true)
    }

    override fun updateUiState(webPageUiState: WebPageUiState) {
        webPageUiState.canGoBack()
        // Back visibility follows the web view's own history, so the toolbar back button appears
        // only when the page can go back.
        val activity = activity as YPActionActivity?
        activity?.handleBackButtonVisibility(webPageUiState.canGoBack())
    }

    override fun hideErrorContainer() {
        super.hideErrorContainer()
        if (mRefreshToolbar)
            requireActivity().invalidateOptionsMenu()
        mRefreshToolbar = true
    }

    override fun showInternetErrorContainer() {
        super.showInternetErrorContainer()
        if (mRefreshToolbar)
            requireActivity().invalidateOptionsMenu()
        mRefreshToolbar = true
    }
}
