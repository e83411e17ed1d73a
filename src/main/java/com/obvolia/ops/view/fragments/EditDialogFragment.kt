/*
 * Shows an alert dialog for changing the environment. Its text field hints the current web head
 * URL from Fbn, and Save passes the entered text to an EditWebHeadUrl listener.
 */
package com.obvolia.ops.view.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.databinding.LayoutEditTextBinding

class EditDialogFragment : DialogFragment() {

    private var _binding: LayoutEditTextBinding? = null
    private val fragmentBinding get() = _binding!!
    /**
     * Held only in this field; if it is null, Save closes the dialog without passing the text on.
     */
    private var mEditWebHeadUrl: EditWebHeadUrl? = null
    fun setEditWebHeadUrl(editWebHeadUrl: EditWebHeadUrl?) {
        mEditWebHeadUrl = editWebHeadUrl
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireActivity())
        // Inflated without a parent because the AlertDialog supplies the container, which is why
        // the InflateParams lint warning is suppressed.
        _binding = LayoutEditTextBinding.inflate(inflater)
        fragmentBinding.editText.hint = Fbn.getWebHeadUrl()
        return AlertDialog.Builder(
            activity,
            R.style.MaterialAlertDialogStyle
        )
            .setTitle(R.string.change_environment_title)
            .setMessage(R.string.change_environment_message)
            .setView(fragmentBinding.root)
            .setPositiveButton(R.string.save) { _, _ ->
                if (mEditWebHeadUrl != null) {
                    mEditWebHeadUrl!!.onEditWebHeadUrl(fragmentBinding.editText.text.toString())
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    interface EditWebHeadUrl {
        fun onEditWebHeadUrl(url: String?)
    }
}
