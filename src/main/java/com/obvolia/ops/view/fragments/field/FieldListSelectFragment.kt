/*
 * Shows the field list in SHOW_SELECTED mode, with a back arrow in the action bar and a title that
 * says paddock for Australian session users and field for all others. newInstance stores the
 * optional field id and the list mode in the arguments. The up arrow and back both go through
 * onBackPressed: it finishes the activity when getFieldId() returns null and otherwise pops the
 * fragment back stack.
 */
package com.obvolia.ops.view.fragments.field

import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.adapter.FieldsAdapter
import com.obvolia.ops.view.interfaces.BackPressedListener

class FieldListSelectFragment : BaseFieldListFragment(), BackPressedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not receive the android.R.id.home click from
        // the up arrow.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).apply {
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_back_header))
            }
            setTitle(if (Fbn.getSessionManager().isUserAustralian) R.string.select_paddock else R.string.select_field)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow counts as handled, and every other item is passed on to the superclass.
        val retValue = if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        return retValue
    }

    override fun onBackPressed() {
        // Once the activity is already finishing, a further back press does nothing.
        if (!requireActivity().isFinishing) {
            if (getFieldId() == null) {
                requireActivity().finish()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        /**
         * This also creates a no-argument overload for Java callers, which passes a null field id.
         */
        @JvmOverloads
        fun newInstance(fieldId: String? = null): FieldListSelectFragment {
            val fragment = FieldListSelectFragment()

            //** Setup the arguments to be sent via bundle
            val args = Bundle()
            args.putString("EXTRA_FIELD_ID", fieldId)
            args.putSerializable("EXTRAS_LIST_VIEW_MODE", FieldsAdapter.ListViewMode.SHOW_SELECTED)

            fragment.arguments = args
            return fragment
        }
    }
}
