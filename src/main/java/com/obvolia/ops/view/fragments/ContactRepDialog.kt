/*
 * Shows the contact rep layout as a full-screen dialog with no title. It closes on the close
 * button, on a tap on its container, or on a touch outside.
 */
package com.obvolia.ops.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.obvolia.ops.R
import com.obvolia.ops.databinding.FragmentContactRepBinding

class ContactRepDialog : DialogFragment() {

    private var _binding: FragmentContactRepBinding? = null
    /**
     * Non-null accessor; it throws if used before onCreateView has set the binding.
     */
    private val fragmentBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactRepBinding.inflate(inflater, container, false)
        // The dialog already exists when onCreateView runs, so its title bar can be removed here.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        return fragmentBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Size and background are set after super.onStart, which shows the dialog, so the
        // full-screen layout applies to the window that is actually shown.
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.bg_contact)
        viewActions()
    }

    private fun viewActions() {
        fragmentBinding.closeContactRep.setOnClickListener {
            dismiss()
        }
        fragmentBinding.container.setOnClickListener {
            dismiss()
        }
    }


    companion object {
        fun newInstance(): ContactRepDialog {
            return ContactRepDialog()
        }
    }

}
