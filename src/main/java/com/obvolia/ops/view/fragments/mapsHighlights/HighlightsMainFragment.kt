/*
 * Shows two satellite map panels and a legend for one highlights page, with previous/next buttons
 * and a close button. On view creation the fragment binds the injected view model, passes it the
 * page index from the arguments, and feeds its shared state LiveData to both map components and
 * the legend. The same state drives how the navigation buttons look. A separate navigation stream
 * can open the exit screen. The view binding exists only while the view does.
 */
package com.obvolia.ops.view.fragments.mapsHighlights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvolia.ops.R
import com.obvolia.ops.databinding.FragmentHighlightsMainBinding
import com.obvolia.ops.presenter.interactor.GetMapFieldDetailsUseCase
import com.obvolia.ops.presenter.interactor.LoadMapLayerImageUseCase
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.view.FontManager
import com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl
import com.obvolia.ops.viewmodel.highlights.MapLegendComponent
import com.obvolia.ops.viewmodel.highlights.MapState
import com.obvolia.ops.viewmodel.highlights.SatMapComponent

import javax.inject.Inject

class HighlightsMainFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds a binding only while the view
     * exists.
     */
    private var _binding: FragmentHighlightsMainBinding? = null

    /**
     * Throws if read outside the view's lifetime, such as from a callback that runs after
     * onDestroyView.
     */
    private val fragmentBinding get() = _binding!!

    @Inject
    lateinit var mFieldDetailsUseCase: GetMapFieldDetailsUseCase
    @Inject
    lateinit var mLoadMapLayerImageUseCase: LoadMapLayerImageUseCase

    @Inject
    lateinit var mViewModel: HighlightsViewModelImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHighlightsMainBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData from the bound view model.
        fragmentBinding.lifecycleOwner = this
        fragmentBinding.highlightsMapsToolbar.btnClose.setOnClickListener { onCloseClick() }

        // setUpViewModel must run before the components are built, because they read
        // mViewModel.state and the view model needs its page index first.
        setUpViewModel()
        setUpUi()
        setupMaps(inflater, fragmentBinding.root)
        setupLegend(inflater)
        return fragmentBinding.root
    }

    private fun setUpViewModel(){
        fragmentBinding.viewModel = mViewModel
        lifecycle.addObserver(mViewModel)
        // requireArguments throws if the fragment was created without arguments, and a missing key
        // yields 0. setBundle supplies this key.
        mViewModel.setPageIndex(requireArguments().getInt("EXTRA_SCREEN_INDEX"))

        mViewModel.state.observe(viewLifecycleOwner) { state ->
            val isPrevEnabled = state?.isPreviousBtnEnabled()
            val isNextEnabled = state?.isNextBtnEnabled()
            // Disabled navigation buttons are shown dimmed
            fragmentBinding.navBar.previousBtn.alpha = if (isPrevEnabled == true) 1.0f else .5f
            if (isPrevEnabled != null){
                fragmentBinding.navBar.previousBtn.isEnabled = isPrevEnabled
            }
            fragmentBinding.navBar.nextBtn.alpha = if (isNextEnabled == true) 1.0f else .5f
            if (isNextEnabled != null){
                fragmentBinding.navBar.nextBtn.isEnabled = isNextEnabled
            }
        }
        mViewModel.navigationLiveData.observe(viewLifecycleOwner) { event ->
            when (event.type as HighlightsViewModelImpl.NavigationType) {
                // Skipped when the fragment is no longer attached to an activity.
                HighlightsViewModelImpl.NavigationType.HIGHLIGHT_EXIT -> this.activity?.let { NavigationUtils.navigateToHighlightsExitScreen(it) }
                else -> {
                }
            }
        }

    }

    private fun setupLegend(inflater: LayoutInflater) {
        // Reads the same state LiveData as the two maps, so all three update from one source.
        MapLegendComponent(inflater, fragmentBinding.highlightsLegendContainer, R.layout.layout_vertical_legend,
            lifecycle, mViewModel.state).also {
            it.setParentActivity(activity)
            it.setParentFragment(this)
        }
    }

    private fun setupMaps(inflater: LayoutInflater, view: View) {
        // The two map components differ only in container, progress bar and MapState.Type. Each
        // looks up its progress bar in the inflated root.
        SatMapComponent(
            inflater,
            fragmentBinding.topMap,
            layoutResId = -1,
            mProgressBar = view.findViewById(R.id.progressBarTop),
            mType = MapState.Type.TOP,
            lifecycle = lifecycle,
            mMapState = mViewModel.state,
            mLoadMapLayerImageUseCase
        ).also {
            it.setParentActivity(requireActivity())
            it.setParentFragment(this)
        }

        SatMapComponent(
            inflater,
            fragmentBinding.bottomMap,
            layoutResId = -1,
            mProgressBar = view.findViewById(R.id.progressBarBottom),
            mType = MapState.Type.BOTTOM,
            lifecycle = lifecycle,
            mMapState = mViewModel.state,
            mLoadMapLayerImageUseCase
        ).also {
            it.setParentActivity(requireActivity())
            it.setParentFragment(this)
        }
    }

    private fun setUpUi() {
        // The same icon font is loaded for all three buttons.
        fragmentBinding.highlightsMapsToolbar.btnClose.typeface = FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        fragmentBinding.navBar.previousBtn.typeface = FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        fragmentBinding.navBar.nextBtn.typeface = FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addObserver call in setUpViewModel, so each created view adds the view
        // model once and removes it again.
        lifecycle.removeObserver(mViewModel)
        _binding = null
    }

    private fun onCloseClick() {
        // Closing finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    companion object {

        @JvmStatic
        fun setBundle(pageIndex: Int): HighlightsMainFragment {
            return HighlightsMainFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_SCREEN_INDEX", pageIndex)
                }
            }
        }
    }

}
