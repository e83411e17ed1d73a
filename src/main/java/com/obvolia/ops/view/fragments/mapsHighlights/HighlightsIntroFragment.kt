/*
 * Shows the introduction to the highlights flow and enables its continue button once EVI change
 * data arrives. Creating the view records in the session that the intro was seen, styles the
 * toolbar and starts the tractor animation. Each onStart then runs the injected use case for the
 * current enterprise. The results reach the binding through a DisposableObserver, which is why
 * onDestroyView clears the use case before dropping the binding.
 */
package com.obvolia.ops.view.fragments.mapsHighlights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.obvolia.ops.R
import com.obvolia.ops.data.model.maps.EviChanges
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.databinding.FragmentHighlightsIntroBinding
import com.obvolia.ops.presenter.interactor.GetEviChangesUseCase
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.view.FontManager
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject

class HighlightsIntroFragment : BaseFragment() {
    @Inject
    lateinit var mGetEviChangesUseCase: GetEviChangesUseCase

    @Inject
    lateinit var mSessionManager: SessionManager

    private var _binding: FragmentHighlightsIntroBinding? = null

    /**
     * Throws outside the onCreateView to onDestroyView window. The observer callbacks depend on
     * the use case being cleared before that window closes.
     */
    private val fragmentBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHighlightsIntroBinding.inflate(inflater, container, false)
        // The flag is written as soon as the view exists, before any data loads or the user taps
        // continue.
        mSessionManager.setHideInterestingSatMapsIntro(true)
        setUpUi()
        fragmentBinding.highlightsMapsToolbar.btnClose.setOnClickListener { onCloseClick() }
        fragmentBinding.continueButton.setOnClickListener { onContinueClick() }
        return fragmentBinding.root
    }

    private fun setUpUi() {
        fragmentBinding.highlightsMapsToolbar.apply {
            btnClose.typeface = FontManager.getTypeface(activity, "fonts/fa-solid-900.ttf")
        }
        fragmentBinding.introDescription.text = if (mSessionManager.isUserAustralian) {
            getString(R.string.intro_description_paddocks)
        } else {
            getString(R.string.intro_description)
        }
        fragmentBinding.highlightsMapsToolbar.index.visibility = View.GONE
        // The animation keeps running until loadEviChanges hides the tractor view on success or
        // error.
        fragmentBinding.tractorView.startMotion()
    }

    override fun onStart() {
        super.onStart()
        // This is read on every start, so returning here reloads data for whichever enterprise is
        // current. With no id nothing is requested, and the tractor and overlay stay visible.
        val enterpriseId = mSessionManager.currentEnterpriseId
        if (enterpriseId != null) {
            loadEviChanges(enterpriseId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A later answer (the server's after the stored one) must not reach the destroyed view.
        mGetEviChangesUseCase.clear()
        _binding = null
    }

    private fun onCloseClick() {
        activity?.finish()
    }

    private fun onContinueClick() {
        // The event is logged before navigating, and the main screen opens at page 0.
        SegmentsHelper.trackEvent(
            "interesting_sat_map", "action", "field_map"
        )
        activity?.let { NavigationUtils.navigateToHighlightsMainScreen(it, 0) }
    }

    private fun loadEviChanges(enterpriseId: String) {
        mGetEviChangesUseCase.execute(object : DisposableObserver<EviChanges>() {
            // This can fire more than once per load. Each call applies the same enabled, opaque
            // state with the loading views hidden.
            override fun onNext(eviChanges: EviChanges) {
                fragmentBinding.continueButton.isEnabled = true
                fragmentBinding.continueButton.alpha = 1f
                fragmentBinding.tractorView.visibility = View.GONE
                fragmentBinding.overlay.visibility = View.GONE
            }

            // A failure hides the loading views but leaves the continue button's enabled flag and
            // alpha as they were.
            override fun onError(e: Throwable) {
                val errorMessage = getString(R.string.error_highlights_failed)
                showToast(errorMessage)
                fragmentBinding.tractorView.visibility = View.GONE
                fragmentBinding.overlay.visibility = View.GONE
            }

            // Nothing is left to do here, because onNext or onError has already updated the view.
            override fun onComplete() {

            }
        }, enterpriseId)
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
