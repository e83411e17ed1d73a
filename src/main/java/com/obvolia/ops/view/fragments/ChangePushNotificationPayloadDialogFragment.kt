/*
 * Builds an alert dialog with a payload text field and passes the entered text to an
 * EditPushNotificationPayload listener when Save is pressed. Cancel cancels the dialog.
 */
package com.obvolia.ops.view.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import com.obvolia.ops.R

class ChangePushNotificationPayloadDialogFragment : DialogFragment() {
    /**
     * Set only through the setter and never saved, so after recreation it is null and Save does
     * nothing.
     */
    private var mEditPushNotificationPayload: EditPushNotificationPayload? = null

    fun setEditPushNotificationPayload(editPushNotificationPayload: EditPushNotificationPayload?) {
        mEditPushNotificationPayload = editPushNotificationPayload
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity; without one it throws IllegalStateException instead of
        // returning a dialog.
        return activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val inflater = requireActivity().layoutInflater
            val dialogView = inflater.inflate(R.layout.change_push_notification_payload, null)
            val editText: EditText = dialogView.findViewById(R.id.payload)
            editText.hint = resources.getText(R.string.push_notification_payload_hint)
            val builderWithView = builder
                    .setView(dialogView)
                    .setPositiveButton(R.string.save) { dialog, id ->
                        mEditPushNotificationPayload?.onPushNotificationPayloadChange(editText.text.toString())
                    }
                    .setNegativeButton(R.string.cancel) { dialog, id ->
                        dialog.cancel()
                    }
            // Returned unshown; DialogFragment shows it itself.
            builderWithView.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    interface EditPushNotificationPayload {
        fun onPushNotificationPayloadChange(pushNotificationPayload: String?)
    }
}
