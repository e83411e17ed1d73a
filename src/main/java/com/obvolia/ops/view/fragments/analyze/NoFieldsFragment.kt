/*
 * Shows the empty state for a user who has no fields yet, with a single button that leads to
 * adding one. The button and description text use "paddock" wording when the session marks the
 * user as Australian and "field" wording otherwise. The view and the click are each tracked as
 * analytics events. A click checks the network first. With no network it shows a dialog; with a
 * network it closes this activity and opens the add-field screen.
 */
package com.obvolia.ops.view.fragments.analyze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.events.InternetConnectionChangeEvent
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.databinding.FragmentOperationNoFieldsBinding
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class NoFieldsFragment : BaseFragment() {

    private var _binding: FragmentOperationNoFieldsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * this throws.
     */
    private val fragmentBinding get() = _binding!!

    @Inject
    lateinit var mSessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        _binding = FragmentOperationNoFieldsBinding.inflate(layoutInflater, container, false)

        fragmentBinding.addFieldButton.text =
            if (Fbn.sessionManager.isUserAustralian) getString(R.string.add_your_first_paddock_button_label)
            else getString(R.string.add_your_first_field_button_label)
        fragmentBinding.addFieldButton.setOnClickListener { onAddFirstFieldClick() }
        fragmentBinding.descriptionLabel.text =
            if (Fbn.sessionManager.isUserAustralian) getString(R.string.add_paddock_description_1)
            else getString(R.string.add_field_description_1)

        return fragmentBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment starts, so coming back to this screen logs the view again.
        SegmentsHelper.trackEvent("add_first_field_view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(event: InternetConnectionChangeEvent) {
        if (!event.isInternetConnection) {
            DialogBuilder(activity).setTitle(R.string.offline_title)
                .setMessage(R.string.offline_message).setPositiveText(R.string.ok).show()
        }
    }

    /**
     * This method handles add first field button click. This will bring user to Add field screen.
     * User will be allowed to do so only if network is available else corresponding error dialog
     * will be displayed.
     */
    private fun onAddFirstFieldClick() {
        SegmentsHelper.trackEvent("add_first_field_click")
        if (!Utils.isNetworkAvailable()) {
            // The title comes from the injected mSessionManager, while the labels in onCreateView
            // read Fbn.sessionManager.
            DialogBuilder(activity).setTitle(chooseConflictTitle())
                .setMessage(R.string.no_internet_add_field_msg).setPositiveText(R.string.ok).show()
        } else {
            // finish only schedules teardown, so activity is still non-null for the navigation
            // call. The finished screen is not left behind the add-field screen.
            requireActivity().finish()
            activity?.let { NavigationUtils.navigateToAddFieldScreen(it) }
        }
    }

    @StringRes
    private fun chooseConflictTitle(): Int {
        return if (mSessionManager.isUserAustralian) R.string.conflict_title_dialog_Aus
        else R.string.conflict_title_dialog
    }
}
