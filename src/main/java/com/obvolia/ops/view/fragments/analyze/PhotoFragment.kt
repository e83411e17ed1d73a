package com.obvolia.ops.view.fragments.analyze

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.obvolia.ops.R
import com.obvolia.ops.data.model.image.PhotoModelRoom
import com.obvolia.ops.data.repository.file.FileRepository
import com.obvolia.ops.databinding.FragmentPhotoBinding
import com.obvolia.ops.view.activities.PhotoFullscreenActivity
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.interfaces.OnImageClickListener
import com.obvolia.ops.view.interfaces.OnImageLoadListener
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.util.image.ImageWrapper
import javax.inject.Inject

/**
 * Fragment used for handling photo display and interaction.
 * Provides a placeholder for images while they load.
 */
class PhotoFragment : BaseFragment(), OnImageLoadListener, OnImageClickListener {

    private var _binding: FragmentPhotoBinding? = null

    private val fragmentBinding get() = _binding!!

    @Inject
    lateinit var mFileRepository: FileRepository

    /**
     * ImageView used for displaying the loaded photo.
     */
    private var mImageView: ImageView? = null

    /**
     * ImageView used for displaying a placeholder while
     * the photo is being loaded.
     */
    private var mPlaceholder: ImageView? = null
    /**
     * Source of the displayed image. It comes from the file repository in photo mode, or from the
     * EXTRA_PHOTO_PATH argument otherwise.
     */
    private var mUri: Uri? = null
    private var mImageHeight = 0
    private var mImageWidth = 0
    /**
     * Set when a load was attempted offline without a local copy. onResume retries while it is
     * set, and a successful load clears it.
     */
    private var mShouldRefreshPhoto = false
    private var mActivity: FragmentActivity? = null
    private var mPhoto: PhotoModelRoom? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is cached here for use by ImageWrapper and the fullscreen intent.
        mActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPhotoBinding.inflate(inflater, container, false)

        initLayout()

        // Two modes. EXTRA_PHOTO carries a serialized PhotoModelRoom. Without it, EXTRA_PHOTO_PATH
        // is expected to hold the image path.
        if (requireArguments().containsKey("EXTRA_PHOTO")) {
            setUpPhotoLayout()
        } else {
            loadPlaceholderLayout()
        }
        mImageView!!.invalidate()
        displayImage()

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Retries only when a connection exists and an earlier offline load flagged the photo.
        if (Utils.isNetworkAvailable() && mShouldRefreshPhoto) {
            displayImage()
        }
    }

    /**
     * Load the image to be displayed in the ImageView using
     * the instance of ImageWrapper.
     */
    private fun displayImage() {
        // Offline, a retry is flagged unless the photo already has a local path. The load below
        // still runs either way.
        if (!Utils.isNetworkAvailable()) {
            if (mPhoto != null) { // If the photo is saved locally, we should
// not try to reload it, instead continue
// to display the local one.
                if (TextUtils.isEmpty(
                        mPhoto!!.localPath
                    )
                ) { // Local path is not saved. Load placeholder
// and reload the photo once network is present.
                    mShouldRefreshPhoto = true
                }
            } else { // Photo is null but we still want to retry
// loading once network is available.
                mShouldRefreshPhoto = true
            }
        }
        // Image size is the full screen. The icon drawable is passed to loadImage for the load.
        ImageWrapper(mActivity).setImageView(mImageView, mPlaceholder, mImageWidth, mImageHeight)
            .setUri(
                mUri
            ).setLoadListener(this).setClickListener(this)
            .loadImage(com.obvolia.ops.R.drawable.icon_picture_big)
    }

    /**
     * Initializes all necessary layout components for
     * displaying the appropriate view.
     */
    fun initLayout() {
        mImageView = fragmentBinding.imageViewGallery
        mPlaceholder = fragmentBinding.placeholder
        // The image is sized to the screen in pixels, for example 1080 by 2340 on a 1080x2340
        // display.
        mImageWidth = resources.displayMetrics.widthPixels
        mImageHeight = resources.displayMetrics.heightPixels
        mImageView!!.layoutParams.width = mImageWidth
    }

    /**
     * Configure and setup the layout for the photo view.
     */
    fun setUpPhotoLayout() {
        // In photo mode the height follows the loaded image.
        mImageView!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPhoto = requireArguments().getSerializable("EXTRA_PHOTO") as PhotoModelRoom?
        mUri = Uri.parse(
            if (mFileRepository.getImagePath(mPhoto) != null) mFileRepository.getImagePath(
                mPhoto
            ) else ""
        )
    }

    /**
     * Configure and setup the layout for the placeholder.
     */
    fun loadPlaceholderLayout() {
        mUri = Uri.parse(requireArguments().getString("EXTRA_PHOTO_PATH"))
        // In placeholder mode the placeholder fills its parent, and the image view is fixed to
        // screen height.
        mPlaceholder!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        mImageView!!.layoutParams.height = mImageHeight
    }

    override fun onImageLoadSuccess() {
        mShouldRefreshPhoto = false
    }

    /**
     * Only photo mode opens fullscreen. In placeholder mode clicks are ignored.
     */
    override fun onImageClick(view: View?) {
        if (requireArguments().containsKey(
                "EXTRA_PHOTO"
            )
        ) {
            val intent = Intent(mActivity, PhotoFullscreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // The fullscreen screen receives the URI as a string under the same EXTRA_PHOTO_PATH
            // key.
            intent.putExtra("EXTRA_PHOTO_PATH", "$mUri")
            startActivity(intent)
        }
    }
}
