/*
 * Shows the field list in SHOW_NORMAL mode with no field id, as created by newInstance. When
 * hosted by MainOpsActivity it turns on that activity's timeline/field switcher and "Analyze"
 * toolbar, and pressing back closes the whole activity.
 */
package com.obvolia.ops.view.fragments.field

import android.os.Bundle
import android.view.View

import com.obvolia.ops.view.activities.MainOpsActivity
import com.obvolia.ops.view.adapter.FieldsAdapter
import com.obvolia.ops.view.interfaces.BackPressedListener

class FieldListFragment : BaseFieldListFragment(),
    BackPressedListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any host other than MainOpsActivity skips the switcher and toolbar setup.
        activity.let {
            if (it is MainOpsActivity) {
                it.showTimelineFieldSwitcher()
                it.setupOperationsLandingToolbar("Analyze")
            }
        }

    }

    override fun onBackPressed() {
        requireActivity().finish()
    }

    companion object {
        fun newInstance(): FieldListFragment {
            val args = Bundle()

            args.putString("EXTRA_FIELD_ID", null)
            args.putSerializable("EXTRAS_LIST_VIEW_MODE", FieldsAdapter.ListViewMode.SHOW_NORMAL)

            val fragment = FieldListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
