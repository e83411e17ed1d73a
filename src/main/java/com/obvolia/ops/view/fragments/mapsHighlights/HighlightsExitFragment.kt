/*
 * Shows the last page of the highlights flow: it inflates a binding, attaches the injected view
 * model to this fragment's lifecycle, and restyles the shared navigation bar on each state
 * emission. The binding exists only from onCreateView until onDestroyView clears it. Leaving the
 * page, through onPause or the previous button, opens the highlights main screen.
 */
package com.obvolia.ops.view.fragments.mapsHighlights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.databinding.FragmentHighlightsExitBinding
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.view.FontManager
import com.obvolia.ops.viewmodel.highlights.HighlightsState
import com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl
import javax.inject.Inject

class HighlightsExitFragment : BaseFragment() {
    @Inject
    lateinit var mViewModel: HighlightsViewModelImpl

    private var _binding: FragmentHighlightsExitBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding or after onDestroyView clears it, so
     * every caller must run inside that window.
     */
    private val fragmentBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHighlightsExitBinding.inflate(inflater, container, false)
        fragmentBinding.lifecycleOwner = this
        // These setup steps all read fragmentBinding, so they must run after the inflation above.
        setUpViewModel()
        setUpUi()
        setUpClickListeners()
        return fragmentBinding.root
    }

    private fun setUpViewModel() {
        fragmentBinding.viewModel = mViewModel
        // The view model is added here and removed in onDestroyView, so a recreated view does not
        // leave a second registration behind.
        lifecycle.addObserver(mViewModel)

        // This runs on every emission while the view lives. A null state leaves the next button's
        // enabled flag unchanged, but its alpha is still set to 0.5.
        mViewModel.state.observe(viewLifecycleOwner) { state: HighlightsState? ->
            val isNextBtnEnabled = state?.isNextBtnEnabled()
            fragmentBinding.navBar.previousBtn.also {
                it.alpha = 1f
                it.isEnabled = true
            }
            fragmentBinding.navBar.nextBtn.also {
                it.alpha = 0.5f
                isNextBtnEnabled?.let { enabled ->
                    it.isEnabled = enabled
                }
            }
            fragmentBinding.navBar.fieldName.text = getString(R.string.you_are_done)
            fragmentBinding.navBar.farmName.visibility = View.GONE
            // The listener is reassigned on each emission. It passes Int.MAX_VALUE as the page,
            // where onPause passes 0.
            fragmentBinding.navBar.previousBtn.setOnClickListener {
                navigateToHighlightsPage(Int.MAX_VALUE)
            }
        }
    }

    private fun setUpUi() {
        fragmentBinding.highlightsMapsToolbar.apply {
            btnClose.typeface = FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        }
        fragmentBinding.navBar.also {
            it.previousBtn.typeface = FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
            it.nextBtn.typeface = FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        }
        fragmentBinding.highlightsMapsToolbar.index.visibility = View.GONE
        // The text comes from a session flag read once at setup rather than from state, so it
        // stays fixed for this view.
        fragmentBinding.detailsTextview.text = if (Fbn.getSessionManager().isUserAustralian) {
            getString(R.string.highlights_end_message_for_paddocks)
        } else {
            getString(R.string.highlights_end_message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(mViewModel)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Each pause opens the highlights main screen at page 0.
        navigateToHighlightsPage(0)
    }

    private fun setUpClickListeners() {
        fragmentBinding.highlightsMapsToolbar.btnClose.setOnClickListener { onCloseClick() }
        fragmentBinding.goToTimeline.setOnClickListener { goToTimeline() }
    }

    private fun onCloseClick() {
        activity?.finish()
    }

    private fun navigateToHighlightsPage(pageNumber: Int) {
        activity?.let { NavigationUtils.navigateToHighlightsMainScreen(it, pageNumber) }
    }

    private fun goToTimeline() {
        activity?.finish()
    }
}
