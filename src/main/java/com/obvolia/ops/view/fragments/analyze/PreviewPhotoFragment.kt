/*
 * Previews a photo captured inside TakePhotoActivity, loading it from the file path passed in the
 * arguments. Retake deletes that file and pops one back-stack entry. Save branches on the
 * PHOTO_PREVIEW_EVENT argument. "UPLOAD" hands the path to the activity's upload list and finishes
 * the activity. "NOTE_EVENT" adds the path to the activity's photo list and, for a new
 * observation, unwinds the back stack through "TakePhotoFragment". Any other value makes Save do
 * nothing.
 */
package com.obvolia.ops.view.fragments.analyze

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.databinding.FragmentPreviewPhotoBinding
import com.obvolia.ops.view.activities.TakePhotoActivity
import com.obvolia.ops.view.fragments.BaseFragment
import java.io.File

class PreviewPhotoFragment : BaseFragment() {

    private var _binding: FragmentPreviewPhotoBinding? = null

    private val fragmentBinding get() = _binding!!

    private var mPreviewType: String? = null
    /**
     * Set by loadPreviewImage in onViewCreated. handleSaveGeneralPhoto relies on it, so Save only
     * works after the view is created.
     */
    private var path: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPreviewPhotoBinding.inflate(inflater, container, false)

        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPreviewType = requireArguments().getString("PHOTO_PREVIEW_EVENT")
        loadPreviewImage()
        init()
        viewInteractions()
    }

    private fun init() {
        setUpPreview()
    }

    private fun viewInteractions() {
        fragmentBinding.retakePhoto.setOnClickListener(
            {
                if (activity != null && arguments != null) {
                    val path = requireArguments().getString("EXTRA_PHOTO_PATH")
                    // Removes the discarded capture from disk before going back.
                    path?.let { File(it).delete() }
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        )
        fragmentBinding.savePhoto.setOnClickListener(
            {

                // The comparisons are exact and case-sensitive, and a null type matches neither
                // branch.
                if (mPreviewType == "UPLOAD") {
                    handleSaveGeneralPhoto()
                } else if (mPreviewType == "NOTE_EVENT") {
                    handleSaveEventPhoto()
                }
            }
        )
    }

    /**
     * Sets the colors of the bottom button container and its buttons.
     */
    private fun setUpPreview() {
        fragmentBinding.bottomContainer.setBackgroundColor(
            ContextCompat.getColor(
                Fbn.instance, R.color.white
            )
        )
        fragmentBinding.retakePhoto.setTextColor(
            ContextCompat.getColor(
                Fbn.instance, R.color.login_text_color
            )
        )
        fragmentBinding.savePhoto.setTextColor(
            ContextCompat.getColor(
                Fbn.instance, R.color.login_text_color
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The host must be TakePhotoActivity, because this cast is not nullable and fails for any
        // other activity.
        val mActivity = activity as TakePhotoActivity
        if (mActivity.supportActionBar != null) {
            var title = getString(R.string.preview_title)
            mActivity.title = title
            mActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            mActivity.hideGalleryButton()
        }
    }


    private fun handleSaveEventPhoto() {
        if (activity != null && arguments != null) {
            val path = requireArguments().getString("EXTRA_PHOTO_PATH")
            val mActivity = activity as TakePhotoActivity?
            path?.let { mActivity!!.addPhotoPath(it) }
            if (mActivity != null && mActivity.mIsFromNewObservation) {
                // Pops every entry down to and including the one named "TakePhotoFragment". When
                // the photo is not for a new observation, the back stack is left as it is.
                requireActivity().supportFragmentManager.popBackStack(
                    "TakePhotoFragment",
                    POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }

    private fun handleSaveGeneralPhoto() {
        if (activity != null) {
            val mActivity = activity as TakePhotoActivity?
            path?.let { mActivity!!.addUploadPath(it) }
            mActivity?.finishAndSendUploads()
        }
    }

    /**
     * Loads the photo at the path passed in the arguments into the preview image view.
     */
    private fun loadPreviewImage() {
        path = requireArguments().getString("EXTRA_PHOTO_PATH")
        fragmentBinding.previewPhoto.setImageURI(Uri.parse("file://$path"))
    }
}
