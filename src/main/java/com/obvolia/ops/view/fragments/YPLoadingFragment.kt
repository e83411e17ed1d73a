/*
 * Shows a loading screen inside YPActionActivity and leaves as soon as its view model says so. It
 * hides the host app bar, binds the injected view model, registers it as a lifecycle observer, and
 * goes back when navigateBack emits true.
 */
package com.obvolia.ops.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvolia.ops.databinding.FragmentYpLoadingBinding
import com.obvolia.ops.view.activities.YPActionActivity
import com.obvolia.ops.viewmodel.events.YPLoadingViewModel
import javax.inject.Inject

class YPLoadingFragment : BaseFragment() {

    @Inject
    lateinit var mYpLoadingViewModel: YPLoadingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentYpLoadingBinding.inflate(inflater, container, false)
        binding.viewModel = mYpLoadingViewModel
        binding.lifecycleOwner = this
        lifecycle.addObserver(mYpLoadingViewModel)
        hideAppBar()
        setupObservers()
        return binding.root
    }

    private fun hideAppBar() {
        (activity as YPActionActivity?)?.handleAppBarVisibility(false)
    }

    private fun setupObservers() {
        mYpLoadingViewModel.navigateBack.observe(viewLifecycleOwner) {
            // A false emission is ignored, so only true triggers the back navigation.
            if (it) {
                requireActivity().onBackPressed()
            }
        }
    }
}
