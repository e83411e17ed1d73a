/*
 * Shows an alert dialog with a title, a message, up to two buttons and an integer action code, all
 * passed in through fragment arguments. When a button is pressed, it reports which one back to the
 * parent fragment manager as a fragment result. newInstance packs the values into the arguments
 * bundle, onCreateView inflates the layout and drops the window title, and onViewCreated fills the
 * views from the arguments before viewActions wires the clicks. Each button result carries the
 * side under WHICH and the original action code under ACTION, so a listener registered for the
 * "OPEN_ALERT_DIALOG" key can tell which dialog and which button produced it.
 */
package com.obvolia.ops.view.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.obvolia.ops.R
import com.obvolia.ops.databinding.DialogCustomLayoutBinding

class AlertDialogFbn : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            leftBtnLabel: String?,
            rightBtnLabel: String?,
            action: Int
        ): AlertDialogFbn {
            // Values travel in the arguments Bundle rather than constructor parameters, so the
            // framework can restore them when it recreates the fragment with its no-argument
            // constructor.
            val fragment = AlertDialogFbn()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("left_label", leftBtnLabel)
            bundle.putString("right_label", rightBtnLabel)
            // The literal key "action" written here matches the ACTION constant that the click
            // handlers read back.
            bundle.putInt("action", action)
            fragment.arguments = bundle

            return fragment
        }

        var ALERT_DIALOG = "Fbn Custom Dialog"
        const val ACTION = "action"
        const val WHICH = "which"
        const val RIGHT = "right"
        const val LEFT = "left"
    }

    private var _binding: DialogCustomLayoutBinding? = null
    /**
     * Non-null access to the binding; it is only usable after onCreateView assigns _binding, and
     * before that checkNotNull throws IllegalStateException.
     */
    private val fragmentBinding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCustomLayoutBinding.inflate(inflater, container, false)
        if (dialog!!.window != null) {
            // With the window title removed, the layout's own alertTitle view is the only heading
            // the user sees.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {

            fragmentBinding.alertTitle.text = requireArguments().getString("title")
            fragmentBinding.alertMessage.text = requireArguments().getString("message")
            // An empty label hides its button, so passing "" as the left label and "OK" as the
            // right label gives a dialog with only a right button.
            if (requireArguments().getString("left_label")!!.isEmpty()) {
                fragmentBinding.buttonLeft.visibility = View.GONE
            } else {
                fragmentBinding.buttonLeft.text = requireArguments().getString("left_label")
            }

            if (requireArguments().getString("right_label")!!.isEmpty()) {
                fragmentBinding.buttonRight.visibility = View.GONE
            } else {
                fragmentBinding.buttonRight.text = requireArguments().getString("right_label")
            }

            // Action 13 gets an error-styled title bar and no close button
            if (requireArguments().getInt("action") == 13) {
                fragmentBinding.alertTitleBkg.setBackgroundColor(
                    resources.getColor(R.color.error_title_bar)
                )
                fragmentBinding.alertClose.visibility = View.GONE
            }
        }
        viewActions()
    }

    private fun viewActions() {

        // The close icon dismisses without setting any fragment result, so a listener on
        // "OPEN_ALERT_DIALOG" receives nothing for this path.
        fragmentBinding.alertClose.setOnClickListener {
            dismiss()
        }

        fragmentBinding.buttonRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(WHICH, RIGHT)
            if (arguments != null) {
                bundle.putInt(ACTION, requireArguments().getInt(ACTION))
            }
            // The result goes to whatever listener the parent fragment manager has registered for
            // this key, and the dialog is dismissed right after sending it.
            parentFragmentManager.setFragmentResult("OPEN_ALERT_DIALOG", bundle)
            dismiss()
        }

        fragmentBinding.buttonLeft.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(WHICH, LEFT)
            if (arguments != null) {
                bundle.putInt(ACTION, requireArguments().getInt(ACTION))
            }
            parentFragmentManager.setFragmentResult("OPEN_ALERT_DIALOG", bundle)
            dismiss()
        }
    }
}
