/*
 * Shows an alert dialog with a text field for a web head URL and hands the entered text to an
 * EditWebHeadUrl callback on Save. The message depends on whether the session manager reports a
 * staging error. Once the dialog is shown, its message is centered and both buttons get equal
 * weight. show adds the fragment with a commit that tolerates state loss.
 */
package com.obvolia.ops.view.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.preferences.SessionManager

class ChangeEnvironmentDialogFragment : DialogFragment() {
    /**
     * Held only in a field, so after the fragment is recreated it is null and Save falls back to
     * the fragment beside it (the callers show it on their own fragment manager), a parent
     * fragment or the activity that implements EditWebHeadUrl.
     */
    private var mEditWebHeadUrl: EditWebHeadUrl? = null
    /**
     * Read once when the fragment is constructed; isStagingError is checked each time
     * onCreateDialog runs.
     */
    private val sessionManager: SessionManager = Fbn.getSessionManager()

    fun setEditWebHeadUrl(editWebHeadUrl: EditWebHeadUrl?) {
        mEditWebHeadUrl = editWebHeadUrl
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        val dialogView: View = inflater.inflate(R.layout.change_environment_layout_edit_text, null)
        val editText: EditText = dialogView.findViewById(R.id.edit_text)
        editText.hint = resources.getText(R.string.staging_down_hint)

        // When staging is flagged as down, the dialog explains that instead of showing the generic
        // change-environment text; the hint is the staging-down hint either way.
        val message = if (sessionManager.isStagingError) {
            resources.getText(R.string.staging_down_message)
        } else {
            resources.getText(R.string.change_environment_message)
        }
        val dialog = AlertDialog.Builder(activity, R.style.MaterialAlertDialogStyle)
            .setMessage(message)
            .setView(dialogView)
            .setPositiveButton(R.string.save) { _, _ ->
                val callback = mEditWebHeadUrl
                    ?: parentFragmentManager.fragments.lastOrNull { it is EditWebHeadUrl } as? EditWebHeadUrl
                    ?: parentFragment as? EditWebHeadUrl
                    ?: activity as? EditWebHeadUrl
                callback?.onEditWebHeadUrl(editText.text.toString())
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
        // The message view and the buttons exist only after show() has run, so these lookups come
        // after the builder chain.
        val messageText = dialog.findViewById<View>(android.R.id.message) as TextView
        messageText.gravity = Gravity.CENTER
        messageText.setPadding(25, 25, 25, 25)
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // The same params object goes to both buttons, so each gets weight 10 and they split the
        // row equally.
        val layoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        positiveButton.layoutParams = layoutParams
        negativeButton.layoutParams = layoutParams
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        // commitAllowingStateLoss lets this run after the host has saved its state, where commit
        // would throw; a dialog added that way is not restored later.
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    interface EditWebHeadUrl {
        fun onEditWebHeadUrl(url: String?)
    }
}
