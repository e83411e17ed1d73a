/*
 * Shows a full-screen, non-cancelable dialog whose bar grows with upload progress received through
 * the EventBus, and forwards close-button taps to an optional callback. showNewDialog creates and
 * shows it; the dialog subscribes to the bus in onViewCreated and unsubscribes in onDestroyView.
 * An event with a non-zero total request size stores that total; any other event adds its upload
 * size to a running sum, which is turned into a percentage of the stored total and drawn on the
 * main thread.
 */
package com.obvolia.ops.view.fragments.analyze

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obvolia.ops.R
import com.obvolia.ops.data.events.UploadProgressEvent
import com.obvolia.ops.databinding.FragmentUploadProgressBinding
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dialog to inform the user about the photos upload progress.
 */

class UploadProgressDialog : DialogFragment() {

    /** Data members */

    private var _binding: FragmentUploadProgressBinding? = null
    private val fragmentBinding get() = _binding!!

    /**
     * Running sum of uploaded sizes, reset to zero each time the view is created.
     */
    private var mOverallProgress = 0f
    /**
     * Denominator for the percentage; it is replaced by each event that carries a non-zero
     * totalRequestSize.
     */
    private var mTotalFileUpload = 0f
    private var mOnDialogClosedCallback: OnDialogClosedCallback? = null

    interface OnDialogClosedCallback {
        fun onUploadDialogCloseClicked()
    }

    /** Fragment life cycle */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentUploadProgressBinding.inflate(inflater, container, false)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both follow isCancelable, which showNewDialog sets to false, so neither outside taps nor
        // back close the dialog.
        dialog!!.setCanceledOnTouchOutside(isCancelable);
        dialog!!.setCancelable(isCancelable);
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mOverallProgress = 0.0f
        // The subscription follows the view lifecycle: onDestroyView unregisters it.
        EventBus.getDefault().register(this)
        viewActions()
    }

    private fun viewActions() {
        fragmentBinding.closeButton.setOnClickListener {
            if (mOnDialogClosedCallback != null) {
                mOnDialogClosedCallback!!.onUploadDialogCloseClicked()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window fill the screen on every start.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.bg_contact)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Event bus subscriber to track the amount of data uploaded.
     * @param event Progress completion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadProgressEvent) {
        // A zero total marks a progress event; for example, a stored total of 200 followed by
        // events of 50 and 50 gives 25 and then 50 percent.
        if (event.totalRequestSize == 0.0f) {
            mOverallProgress += event.uploadSize
            onProgressChanged(mOverallProgress * 100 / mTotalFileUpload)
        } else {
            mTotalFileUpload = event.totalRequestSize
        }
    }

    /** Binding methods */

    /**
     * Updates the progress bar.
     * @param progressValue Current progress.
     */
    fun onProgressChanged(progressValue: Float) {
        // Posting to the container defers the work until its queued layout has run, so the width
        // read is current. For example, 50 percent of an 800-pixel container gives a 400-pixel bar
        // labelled 50.
        fragmentBinding.progressContainer.post(Runnable {
            val containerWidth = fragmentBinding.progressContainer.width
            fragmentBinding.progressBar.layoutParams.width = (progressValue / 100 * containerWidth).toInt()
            fragmentBinding.progressBar.requestLayout()
            fragmentBinding.progressBarValue.text = getString(R.string.percent, progressValue.toInt())
        })
    }

    /**
     * Sets the on dialog closed callback.
     * @param onDialogClosedCallback Callback to be notified about uploading progress dialog state change.
     */
    fun setOnDialogClosedCallback(onDialogClosedCallback: OnDialogClosedCallback?) {
        this.mOnDialogClosedCallback = onDialogClosedCallback
    }

    companion object {
        @JvmStatic
        fun showNewDialog(fragmentManager: FragmentManager?): UploadProgressDialog {
            val dialog = UploadProgressDialog()
            // Set before showing so that onCreateView makes the dialog non-cancelable; with a null
            // manager the dialog is returned without being shown.
            dialog.isCancelable = false
            if (fragmentManager != null) {
                dialog.show(fragmentManager, "UploadProgressDialog")
            }
            return dialog
        }
    }

}
